package app.recognitionfail

import app.actions.BaseRecognitionFragment
import com.laraun.plantapp.R

/** Base of the recognition fail screen: the recognition screens' base on its own layout. */
abstract class BaseRecognitionFailFragment : BaseRecognitionFragment(R.layout.fragment_recognition_fail)

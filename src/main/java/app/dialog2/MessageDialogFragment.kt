/*
 * Shows a message dialog whose title, message and up to two button labels come from public fields
 * or, when the fragment is re-created, from its arguments under the companion keys. onCreate fills
 * the fields. onViewCreated copies them into the bound views and reveals only the parts that are
 * non-null. onResume sizes and insets the window each time the dialog returns, and both buttons
 * only dismiss the dialog.
 */
package app.dialog2

import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.support.GoogleSignInHelper
import app.viewbinding.ConstraintQuadTextBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class MessageDialogFragment : DialogFragment() {

    var title: String? = null
    var message: String? = null
    var positiveButtonText: String? = null
    var listener: DialogInterface.OnClickListener? = null
    var binding: GoogleSignInHelper? = null

    var negativeButtonText: String? = null

    val viewBinding: ConstraintQuadTextBinding by viewBinding(ConstraintQuadTextBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fields are read from arguments only when the fragment is re-created with saved state and
        // arguments exist; on first creation the values already set on the fields are used as is.
        if (savedInstanceState != null && arguments != null) {
            title = requireArguments().getString(titleKey)
            message = requireArguments().getString(messageKey)
            positiveButtonText = requireArguments().getString(positiveButtonKey)
            requireArguments().getString(neutralButtonKey)
            negativeButtonText = requireArguments().getString(negativeButtonKey)
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        // The transparent background is inset by 40 dp on every side, converted with the system
        // display density; at density 2.0 that is 80 px.
        val insetDrawable = InsetDrawable(colorDrawable, (40f * Resources.getSystem().displayMetrics.density).toInt())
        dialog?.window?.setBackgroundDrawable(insetDrawable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is always assigned, so a null title leaves the text empty; the other views
        // change only when their value is non-null.
        viewBinding.fourthText.text = title
        message?.let {
            viewBinding.firstText.text = it
            viewBinding.firstText.visibility = View.VISIBLE
        }
        positiveButtonText?.let {
            viewBinding.thirdText.visibility = View.VISIBLE
            viewBinding.thirdText.text = it
            viewBinding.thirdText.setOnClickListener {
                dismiss()
            }
        }

        negativeButtonText?.let {
            viewBinding.secondText.visibility = View.VISIBLE
            viewBinding.secondText.text = it
            viewBinding.secondText.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * The argument keys read in onCreate; arguments must be built with these same strings.
     */
    companion object {
        /** The title key */
        const val titleKey = "title"

        /** The message key */
        const val messageKey = "message"

        /** The positiveButtonText key */
        const val positiveButtonKey = "positiveButtonText"

        /** The neutralButtonText key */
        const val neutralButtonKey = "neutralButtonText"

        /** The negativeButtonText key */
        const val negativeButtonKey = "negativeButtonText"

    }
}

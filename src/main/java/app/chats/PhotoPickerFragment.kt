/*
 * Adds photo selection to the base fragment. A dialog offers camera, gallery, tips and cancel
 * actions. Whichever result launcher returns an image passes its URI to the subclass's
 * onPhotoSelected. Both launchers are registered as property initializers, so registration happens
 * while the fragment is constructed.
 */
package app.chats

import android.app.Activity
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.fragment.app.activityViewModels
import app.core.TakePhotoClickListener
import app.dialog.ChoosePhotoDialog
import app.dialog2.ImageDialogCallback
import app.plant.recognition.RecognitionViewModel
import app.support.GoogleSignInHelper
import app.tips.TipsOnClickListener

abstract class PhotoPickerFragment constructor(@LayoutRes layoutId: Int) : BaseFragment(layoutId) {

    /**
     * Scoped to the activity, so fragments of the same activity share one instance.
     */
    val photoViewModel by activityViewModels<RecognitionViewModel>()

    val takePhotoLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // An OK result must carry a URI in its intent, or the !! throws. Any other result code
            // is ignored.
            onPhotoSelected(result.data?.data!!)
        }
    }

    val pickPhotoLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        if (uri != null) {
            onPhotoSelected(uri)
        }
    }

    abstract fun onPhotoSelected(uri: Uri)
    abstract fun onPhotoCleared()

    fun showChoosePhotoDialog(
            placement: String
    ) {
        val photoDialog = ChoosePhotoDialog().apply {
            takePhotoCallback = TakePhotoClickListener(this@PhotoPickerFragment)
            galleryCallback = ImportPhotoClickListener(this@PhotoPickerFragment)
            tipsListener = TipsOnClickListener(this@PhotoPickerFragment, placement)
            cancelCallback = ImageDialogCallback(GoogleSignInHelper(8)::dismissDialog)
        }

        // Shown through childFragmentManager so the dialog belongs to this fragment. The placement
        // string only reaches the tips listener.
        photoDialog.show(childFragmentManager, "createChoosePhotoDialog")
    }
}

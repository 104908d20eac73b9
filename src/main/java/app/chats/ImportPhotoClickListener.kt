/*
 * Photo-chooser callback that opens the owning fragment's visual-media picker, limited to images.
 */
package app.chats

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.fragment.app.DialogFragment
import app.dialog2.ImageDialogCallback

/** The photo chooser's import option: opens the system photo picker, images only. */
class ImportPhotoClickListener(private val fragment: PhotoPickerFragment) : ImageDialogCallback {
    override fun onPickImage(dialogFragment: DialogFragment?) {
        // Only starts the picker; the chosen image reaches the callback registered for
        // pickPhotoLauncher.
        fragment.pickPhotoLauncher.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
    }
}

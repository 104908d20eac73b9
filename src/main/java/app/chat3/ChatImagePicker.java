/*
 * Handles the image-pick choice of a dialog for the chat screen. It starts the ChatFragment's
 * media picker limited to images, then closes the dialog. A null dialog is allowed: the picker
 * still launches and nothing is dismissed.
 */
package app.chat3;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.DialogFragment;

import app.dialog2.ImageDialogCallback;

import com.app.plant.presentation.menu.chats.ChatFragment;

public final class ChatImagePicker implements ImageDialogCallback {
    public final ChatFragment chatFragment;

    public ChatImagePicker(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public final void onPickImage(DialogFragment dialogFragment) {
        this.chatFragment.getMediaPickerLauncher().launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }
}

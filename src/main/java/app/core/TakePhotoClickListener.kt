/*
 * Casts owner according to kind, so the two must be given together; a mismatched pair fails with
 * ClassCastException when the callback runs.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.fragment.app.DialogFragment
import app.chat3.ChatFragmentAction
import app.di.provider.AppComponent
import app.dialog2.ImageDialogCallback
import app.subscription.ActionHandler
import com.app.plant.presentation.menu.chats.ChatFragment
import dagger.hilt.android.internal.managers.ComponentSupplier

/**
 * Kind 13 supplies the application's component from the application context it is given; the other
 * kinds are the photo chooser's take-photo option, handing the camera intent to the owner's
 * launcher (29: the chat screen, else the recognition screens).
 */
class TakePhotoClickListener(private val owner: Any, private val kind: Int = 0) : ComponentSupplier, ImageDialogCallback {
    /**
     * Only kind 13 is handled; other kinds throw AssertionError carrying the kind, and every call
     * builds a new AppComponent.
     */
    override fun get(): Any = when (kind) {
        13 -> AppComponent(owner as Context)
        else -> throw AssertionError(kind)
    }

    override fun onPickImage(dialogFragment: DialogFragment?) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        when (kind) {
            // Kind 29 requires a ChatFragment owner; every other kind, the default 0 included,
            // goes to ActionHandler with code 6.
            29 -> ChatFragmentAction(owner as ChatFragment, kind).invoke(intent)
            else -> ActionHandler(owner, 6).invoke(intent)
        }
    }
}

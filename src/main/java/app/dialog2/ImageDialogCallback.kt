/*
 * A single-method interface, so each chooser option can be written as a Kotlin lambda.
 */
package app.dialog2

import androidx.fragment.app.DialogFragment

/** An option of the photo chooser: runs when the user taps it, with the dialog that showed it. */
fun interface ImageDialogCallback {
    fun onPickImage(dialogFragment: DialogFragment?)
}

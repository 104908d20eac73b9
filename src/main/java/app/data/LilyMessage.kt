/*
 * A text entry of kind Message, compared only by its text.
 */
package app.data

data class LilyMessage(val message: String) : Message()

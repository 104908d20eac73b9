/*
 * A text entry of kind Message, compared only by its text.
 */
package app.data

data class MeMessage(val message: String) : Message()

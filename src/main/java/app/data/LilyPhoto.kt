/*
 * A photo entry of kind Message, compared only by its url.
 */
package app.data

data class LilyPhoto(val url: String) : Message()

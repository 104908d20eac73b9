/*
 * A photo Message that may carry a url, a Uri, an id and a placeholder.
 */
package app.data

import android.net.Uri

data class MePhoto(
  val url: String?,
  val uri: Uri? = null,
  val id: String?,
  val placeholder: Int?
) : Message()

/*
 * Holds a mutable, optional link. Equality and hash follow the current link, and a null link
 * hashes to 0.
 */
package app.data

class ShareLink(var link: String? = null) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ShareLink) return false

    if (link != other.link) return false

    return true
  }

  /**
   * Changing link after storing the object in a hash set changes its hash.
   */
  override fun hashCode(): Int {
    return link?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "ShareLink(link=$link)"
  }
}

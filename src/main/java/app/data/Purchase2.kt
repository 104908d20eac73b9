/*
 * Describes a purchase with receipt, screen and item, which are assigned after construction, and a
 * platform fixed to google. Equals, hashCode and toString read all four fields, so they throw
 * until the three lateinit fields are set.
 */
package app.data

class Purchase2 {
  lateinit var receipt: String
  lateinit var screen: String
  val platform = "google"
  lateinit var item: String

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Purchase2) return false

    if (receipt != other.receipt) return false
    if (screen != other.screen) return false
    if (platform != other.platform) return false
    if (item != other.item) return false

    return true
  }

  override fun hashCode(): Int {
    var result = receipt.hashCode()
    result = 31 * result + screen.hashCode()
    result = 31 * result + platform.hashCode()
    result = 31 * result + item.hashCode()
    return result
  }

  /**
   * The printed label is Purchase rather than the class name.
   */
  override fun toString(): String {
    return "Purchase(receipt=$receipt, screen=$screen, platform=$platform, item=$item)"
  }
}

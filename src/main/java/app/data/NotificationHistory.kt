/*
 * Records one notification as a list item, with title, body, plant id, time and an optional image.
 * The only constructor assigns every field, so the lateinit fields are set before equals, hashCode
 * or toString read them.
 */
package app.data

class NotificationHistory : ListItem {
  lateinit var title: String
  lateinit var body: String
  lateinit var plantId: String
  /**
   * The default of 0 is always replaced, because the only constructor assigns time.
   */
  var time: Long = 0

  var image: String? = null

  constructor(title: String, body: String, plantId: String, time: Long, image: String?) {
    this.title = title
    this.body = body
    this.plantId = plantId
    this.time = time
    this.image = image
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NotificationHistory) return false

    if (title != other.title) return false
    if (body != other.body) return false
    if (plantId != other.plantId) return false
    if (time != other.time) return false
    if (image != other.image) return false

    return true
  }

  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + body.hashCode()
    result = 31 * result + plantId.hashCode()
    result = 31 * result + time.hashCode()
    // A null image adds 0, which matches equals treating two null images as equal.
    result = 31 * result + (image?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "NotificationHistory(title=$title, body=$body, plantId=$plantId, time=$time, image=$image)"
  }
}

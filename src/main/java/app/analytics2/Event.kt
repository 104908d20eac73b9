/*
 * Holds one analytics event: its type plus four optional property maps. Equality and hashing cover
 * all five fields, so two events built from equal maps compare and hash the same.
 */
package app.analytics2

class Event(
    val eventType: String,
    val eventProperties: LinkedHashMap<String, Any?>?,
    val userProperties: LinkedHashMap<String, Any?>?,
    val groups: LinkedHashMap<String, Any?>?,
    val groupProperties: LinkedHashMap<String, Any?>?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other == null || other !is Event) return false

        if (eventType != other.eventType) return false
        if (eventProperties != other.eventProperties) return false
        if (userProperties != other.userProperties) return false
        if (groups != other.groups) return false
        if (groupProperties != other.groupProperties) return false

        return true
    }

    /**
     * Combines the fields in declaration order with multiplier 31 and counts a null map as 0.
     * LinkedHashMap hashes by its entries, so insertion order does not change the result.
     */
    override fun hashCode(): Int {
        var result = eventType.hashCode()
        result = 31 * result + (eventProperties?.hashCode() ?: 0)
        result = 31 * result + (userProperties?.hashCode() ?: 0)
        result = 31 * result + (groups?.hashCode() ?: 0)
        result = 31 * result + (groupProperties?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Event(eventType=$eventType, eventProperties=$eventProperties, userProperties=$userProperties, groups=$groups, groupProperties=$groupProperties)"
    }
}

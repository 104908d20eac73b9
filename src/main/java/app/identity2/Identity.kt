/*
 * Pairs an optional user id and device id with value equality. Two identities are equal only when
 * both ids match; a null id matches only null and hashes as 0.
 */
package app.identity2

class Identity(
    val userId: String?,
    val deviceId: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other == null || other !is Identity) return false

        if (userId != other.userId) return false
        if (deviceId != other.deviceId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userId?.hashCode() ?: 0
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "Identity(userId=" + userId + ", deviceId=" + deviceId + ")"
}

/*
 * Carries a nullable user ID, a nullable device ID and an untyped property map, each defaulting to
 * null or empty.
 */
package app.identity

data class Identity(
    val userId: String? = null,
    val deviceId: String? = null,
    val userProperties: Map<*, *> = emptyMap<Any?, Any?>(),
)

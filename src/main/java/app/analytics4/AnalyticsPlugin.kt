/*
 * Each backend is set up by init and then told the user id, which may be null.
 */
package app.analytics4

/** One analytics backend that the AnalyticsDispatcher sends to. */
interface AnalyticsPlugin {
    fun init()
    fun setUserId(userId: String?)
}

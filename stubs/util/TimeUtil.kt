// Stand-in for a time helper, only the member that app/core/Wrapper.kt calls: microseconds to milliseconds.
package util

object TimeUtil {
    @JvmStatic
    fun toMillis(timeUs: Long): Long = timeUs / 1000
}

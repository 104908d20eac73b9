// Stand-in for a timeline window, only the members that app/core/Wrapper.kt uses; getWindow fills one in place.
package app.core

class TimelineWindow {
    var isLive: Boolean = false
    var isDynamic: Boolean = false
    var seekable: Boolean = false
    var durationUs: Long = 0L

    fun isSeekable(): Boolean = seekable
}

// Stand-in for a player implementation, only the members that app/core/Wrapper.kt uses: its player helpers cast
// the WrapperInternals to this type. Kind 0 makes the inherited value a scratch TimelineWindow.
package app.core

import java.util.BitSet

abstract class PlayerImpl : WrapperInternals(0) {
    var repeatMode: Int = 0
    var shuffleEnabled: Boolean = false
    var commands: Commands = Commands()
    var playbackState: PlaybackState = PlaybackState()
    val period: Period = Period()
    var windowIndex: Int = 0
    var positionMs: Long = 0L
    var playingAd: Boolean = false

    fun checkThread() {}

    fun getTimeline(): Timeline = playbackState.timeline

    fun getCurrentIndex(): Int = windowIndex

    fun getCurrentPosition(): Long = positionMs

    fun isPlayingAd(): Boolean = playingAd

    class Commands {
        val flagSet: FlagSet = FlagSet()
    }

    class FlagSet {
        val flags: BitSet = BitSet()
    }

    class PeriodRef(val uid: Any? = null, val groupIndex: Int = 0, val indexInGroup: Int = 0)

    class PlaybackState(val timeline: Timeline = Timeline(), val periodRef: PeriodRef = PeriodRef())

    class Period {
        fun getDuration(groupIndex: Int, indexInGroup: Int): Long = 0L
    }

    /** An empty timeline: no windows, so no neighbouring index (-1). */
    open class Timeline {
        open fun isEmpty(): Boolean = true

        open fun getWindow(index: Int, window: TimelineWindow, defaultPositionProjectionUs: Long): TimelineWindow = window

        open fun getNextIndex(index: Int, repeatMode: Int, shuffleEnabled: Boolean): Int = -1

        open fun getPreviousIndex(index: Int, repeatMode: Int, shuffleEnabled: Boolean): Int = -1

        open fun getPeriod(uid: Any?, period: Period): Period = period
    }
}

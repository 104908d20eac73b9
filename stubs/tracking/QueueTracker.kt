// Stand-in for a tracker of a media queue, only the members that app/core/DispatchTask.kt uses.
package tracking

import app.core.TimelinePeriod
import com.google.common.collect.ImmutableList
import media.MediaId

class QueueTracker {
    var queue: Any? = null
    var current: Any? = null
    var next: Any? = null
    var active: Any? = null
    var period: Any? = null

    fun update(timeline: Any?) {}

    interface Player {
        fun getTimeline(): Any?
    }

    companion object {
        /** The stand-in resolves no active entry. */
        @JvmStatic
        fun resolveActive(player: Player, queue: ImmutableList<*>?, current: MediaId?, period: TimelinePeriod?): Any? = null
    }
}

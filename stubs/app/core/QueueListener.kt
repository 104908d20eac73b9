// Stand-in for a media queue listener, only the members that app/core/DispatchTask.kt uses.
package app.core

import tracking.QueueTracker

class QueueListener(val tracker: Tracker) {
    class Tracker(val player: QueueTracker.Player, val queueTracker: QueueTracker)
}

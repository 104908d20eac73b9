// Stand-in for a player session, only the members that app/core/DispatchTask.kt uses.
package app.core

import media.MediaId

class PlayerSession(val tracker: Tracker) {
    open class Tracker {
        open fun reportError(index: Int?, mediaId: MediaId?, error: Exception?) {}
    }
}

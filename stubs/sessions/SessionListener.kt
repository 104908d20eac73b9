// Stand-in for a session error listener, only the members that app/core/DispatchTask.kt uses.
package sessions

import media.MediaId

interface SessionListener {
    fun onError(index: Int, mediaId: MediaId?, error: Exception?)
}

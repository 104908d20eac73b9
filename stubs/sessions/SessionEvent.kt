// Stand-in for a session event, only the members that app/core/DispatchTask.kt uses.
package sessions

import media.MediaId

class SessionEvent(val index: Int, val mediaId: MediaId?)

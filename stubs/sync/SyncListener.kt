// Stand-in for a snapshot listener that can be muted, only the members that app/core/DispatchTask.kt uses.
package sync

import com.google.firebase.firestore.EventListener

class SyncListener(val delegate: EventListener<Any?>) {
    var muted = false
}

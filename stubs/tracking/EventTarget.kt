// Stand-in for the target of a media event, only the members that app/core/DispatchTask.kt uses.
package tracking

class EventTarget(val index: Int, val mediaId: Any?)

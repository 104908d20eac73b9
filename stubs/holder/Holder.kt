// Stand-in for a holder of one object, only the members that app/core/DispatchTask.kt uses.
package holder

class Holder(val target: Any?)

// Stand-in for the parked app/chat/BitmapDecodeTask.kt task, only its constructor and invoke as app/session/SemaphoreGate.kt uses them.
package app.chat

class BitmapDecodeTask(private val payload: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}

package app.session

import app.chat.BitmapDecodeTask
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import u.Options
import kotlin.coroutines.EmptyCoroutineContext

class SemaphoreGate(
    val session: Session,
    val logger: Options,
    val semaphore: Semaphore,
    val onFailure: LegalTypeSwitchMap
) {
    suspend fun runLimited(): DatabaseHolder {
        // Acquired before the try, so a cancelled acquire, which holds no permit, never reaches
        // the release in finally.
        semaphore.acquire()
        try {
            // The task runs while a permit is held and can be interrupted on cancellation
            val result = runInterruptible(EmptyCoroutineContext, BitmapDecodeTask(this, 4))
            return result as DatabaseHolder
        } finally {
            semaphore.release()
        }
    }

}

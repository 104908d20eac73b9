// Stand-in for a measurement-library service-context interface, only the members that app/core/Wrapper.kt implements.
package measurement

import android.content.Context
import clock.ServiceClock
import settings.Settings

interface ServiceContext {
    fun getLog(): ServiceLog?

    fun getContext(): Context?

    fun getClock(): ServiceClock?

    fun getSettings(): Settings?

    fun getWorker(): ServiceWorker?
}

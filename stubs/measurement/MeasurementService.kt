// Stand-in for a measurement-library service, only the members that app/core/Wrapper.kt uses: it holds its parts,
// and the two checks throw if a part is missing.
package measurement

import android.content.Context
import clock.ServiceClock
import settings.Settings

class MeasurementService(
    val context: Context?,
    val clock: ServiceClock?,
    val settings: Settings?,
    val defaults: ServiceDefaults?,
    val storage: ServiceStorage,
    val timer: ServiceTimer,
    val worker: ServiceWorker,
    val log: ServiceLog,
) {
    companion object {
        @JvmStatic
        fun checkComponent(component: Any?) {
            if (component == null) throw IllegalStateException("Component not created")
        }

        @JvmStatic
        fun checkStarted(component: Any?) {
            if (component == null) throw IllegalStateException("Component not created")
        }
    }
}

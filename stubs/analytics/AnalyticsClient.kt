// Stand-in for an analytics client that logs events, only the members that app/core/DispatchTask.kt uses.
package analytics

import android.os.Bundle

interface AnalyticsClient : AnalyticsConnector {
    fun logEvent(origin: String, name: String, params: Bundle)
}

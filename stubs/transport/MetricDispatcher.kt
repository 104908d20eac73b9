// Stand-in for a dispatcher of metrics, only the members that app/core/DispatchTask.kt uses.
package transport

import metrics.Metric
import metrics.RecordContext

open class MetricDispatcher {
    open fun dispatch(builder: Metric.Builder, context: RecordContext) {}
}

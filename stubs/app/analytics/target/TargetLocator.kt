// Stand-in for an analytics-library view locator, only the member that app/analytics/target/ViewTargetLocator.kt implements.
package app.analytics.target

import android.view.View
import app.analytics.TargetType
import app.analytics.ViewInfo

interface TargetLocator {
    fun locate(view: View, targetPosition: Pair<Float, Float>, targetType: TargetType): ViewInfo?
}

// Stand-in for an analytics-library Compose locator, only the members that app/analytics/target/TargetLocatorsProvider.kt uses.
package app.analytics.target

import android.view.View
import app.analytics.TargetType
import app.analytics.ViewInfo
import app.logging.Logger

class ComposeViewTargetLocator(val logger: Logger) : TargetLocator {
    /** Finds nothing. */
    override fun locate(view: View, targetPosition: Pair<Float, Float>, targetType: TargetType): ViewInfo? = null
}

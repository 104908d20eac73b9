// Stand-in for an analytics-library located-view record, only the constructor that app/analytics/target/ViewTargetLocator.kt calls.
package app.analytics

import android.view.View

class ViewInfo(
    val view: View,
    val className: String,
    val resourceName: String?,
    val tag: String?,
    val text: String?,
    val source: String,
    val hierarchy: String,
)

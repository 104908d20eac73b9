/*
 * Builds the ordered list of view locators. A Compose locator is added first only when both named
 * classes are found, and the plain View locator is always added last.
 */
package app.analytics.target

import app.logging.Logger
import app.util.ClassFinder

object TargetLocatorsProvider : (Logger) -> List<TargetLocator> {

    override fun invoke(logger: Logger): List<TargetLocator> {
        return buildList {
            if (ClassFinder.hasClass("androidx.compose.ui.node.Owner", null) &&
                ClassFinder.hasClass("com.amplitude.android.internal.locators.ComposeViewTargetLocator", null)
            ) {
                add(ComposeViewTargetLocator(logger))
            }
            add(ViewTargetLocator())
        }
    }
}

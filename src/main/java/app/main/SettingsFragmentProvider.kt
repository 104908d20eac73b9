/*
 * A no-argument function that always returns the fragment it was built with.
 */
package app.main

import com.app.plant.presentation.menu.settings.SettingsFragment

/** The owner of the settings screen's view models: the screen itself. */
class SettingsFragmentProvider(private val fragment: SettingsFragment) : () -> Any {
    override fun invoke(): Any = fragment
}

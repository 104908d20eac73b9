/*
 * Supplies navigators: every call returns a new NavigatorImpl, whatever component is passed.
 */
package app.di.provider

import app.navigation.Navigator
import app.navigation.NavigatorImpl

/** Provides each screen its navigator. */
object ModuleProvider {
    @JvmStatic
    fun provide(component: Any?): Navigator = NavigatorImpl()

    @JvmStatic
    fun provideNavigator(component: Any?): Navigator = provide(component)
}

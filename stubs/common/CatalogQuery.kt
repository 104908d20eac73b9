// Stand-in for an SDK settings lookup, only the member that app/analytics/DeprecatedEventManager.kt calls.
package common

object CatalogQuery {
    /** Settings fetched for an app, as far as DeprecatedEventManager reads them. */
    class Settings(val eventConfigJson: String?)

    /** No settings are known here. */
    fun querySettings(appId: String?, forceRefresh: Boolean): Settings? = null
}

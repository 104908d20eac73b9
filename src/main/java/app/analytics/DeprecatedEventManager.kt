/*
 * Turns the event config JSON from the app's stored settings into a set of event names to drop and
 * a list of per-event parameter configs, then strips events in that set from outgoing lists.
 * filterDeprecatedEvents has names to match only after loadDeprecatedEvents has run, and it
 * filters only while enabled is true. Both methods return early when ExceptionGuard blocks this
 * object, and they hand unexpected throwables to it.
 */
package app.analytics

import common.CatalogQuery
import common.JsonUtils
import events.AppEvent
import guard.ExceptionGuard
import org.json.JSONArray
import org.json.JSONObject
import sdk.ResultState

object DeprecatedEventManager {
    var enabled = false
    val deprecatedEventParams = ArrayList<DeprecatedEventConfig>()
    val deprecatedEventNames = HashSet<String>()

    @JvmStatic
    fun filterDeprecatedEvents(events: ArrayList<AppEvent>) {
        if (ExceptionGuard.isBlocked(DeprecatedEventManager::class.java)) {
            return
        }

        try {
            if (!enabled) {
                return
            }
            val iterator = events.iterator()
            while (iterator.hasNext()) {
                if (deprecatedEventNames.contains(iterator.next().name)) {
                    iterator.remove()
                }
            }
        } catch (throwable: Throwable) {
            ExceptionGuard.handle(throwable, DeprecatedEventManager::class.java)
        }
    }

    @Synchronized
    fun loadDeprecatedEvents() {
        if (ExceptionGuard.isBlocked(this)) {
            return
        }
        try {
            val settings = CatalogQuery.querySettings(ResultState.getAppId(), false) ?: return
            val configJson = settings.eventConfigJson
            // A missing or empty config returns before anything is cleared, so earlier results
            // stay as they were.
            if (configJson == null || configJson.length <= 0) {
                return
            }
            val config = JSONObject(configJson)
            deprecatedEventParams.clear()
            val keys = config.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // A value that is not a JSON object makes this throw; the Exception handler then
                // ends the loop, keeping the entries already added.
                val eventConfig = config.getJSONObject(key)
                if (eventConfig != null) {
                    // For {"a":{"is_deprecated_event":true},"b":{"deprecated_param":["x"]}}, a
                    // goes into deprecatedEventNames and b becomes a config with params [x].
                    if (eventConfig.optBoolean("is_deprecated_event")) {
                        deprecatedEventNames.add(key)
                    } else {
                        val paramsArray: JSONArray? = eventConfig.optJSONArray("deprecated_param")
                        val params = ArrayList<String>()
                        val deprecatedEventConfig = DeprecatedEventConfig()
                        deprecatedEventConfig.eventName = key
                        deprecatedEventConfig.deprecateParams = params
                        if (paramsArray != null) {
                            deprecatedEventConfig.deprecateParams = JsonUtils.toStringList(paramsArray)
                        }
                        deprecatedEventParams.add(deprecatedEventConfig)
                    }
                }
            }
        } catch (e: Exception) {
            // malformed settings are ignored
        } catch (throwable: Throwable) {
            ExceptionGuard.handle(throwable, this)
        }
    }
}

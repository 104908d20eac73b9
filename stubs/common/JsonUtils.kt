// Stand-in for an SDK JSON helper, only the member that app/analytics/DeprecatedEventManager.kt calls.
package common

import org.json.JSONArray

object JsonUtils {
    /** Each element of the array as a string, in order. */
    fun toStringList(array: JSONArray): ArrayList<String> {
        val list = ArrayList<String>()
        for (i in 0 until array.length()) list.add(array.getString(i))
        return list
    }
}

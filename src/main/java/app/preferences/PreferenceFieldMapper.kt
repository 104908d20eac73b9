/*
 * Turns each emitted Preferences snapshot into one field value, picked by a case index fixed at
 * construction and read with the keys held by the given SplashPrefs.
 */
package app.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PreferenceFieldMapper constructor(private val downstream: FlowCollector<Any?>, private val keys: SplashPrefs, private val caseIndex: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Cases 4 and 7 fall back to false when the key is unset, case 6 falls back to 0, and any
        // index above 7 reads the new-push-token flag with a default of true. Cases 0, 1, 2, 3 and
        // 5 emit null for a missing key.
        when (caseIndex) {
            0 -> downstream.emit((value as Preferences).get(keys.chatUserIdKey))
            1 -> downstream.emit((value as Preferences).get(keys.emailKey))
            2 -> downstream.emit((value as Preferences).get(keys.pushTokenKey))
            3 -> downstream.emit((value as Preferences).get(keys.shareLinkKey))
            4 -> downstream.emit((value as Preferences).get(keys.showIntroKey) ?: false)
            5 -> downstream.emit((value as Preferences).get(keys.uuidKey))
            6 -> downstream.emit((value as Preferences).get(keys.chatVisibleMessagesKey) ?: 0)
            7 -> downstream.emit((value as Preferences).get(keys.isAuthorizedKey) ?: false)
            else -> downstream.emit((value as Preferences).get(keys.isNewPushTokenKey) ?: true)
        }
    }
}

package app.preferences

import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.repository.AuthStoreRepository
import kotlinx.coroutines.flow.map

/**
 * Account fields live in account_prefs, while the intro and authorized flags live in the separate
 * intro_prefs file.
 */
class SplashPrefs(
    private val context: Context
) : AuthStoreRepository {

    //preferences file
    private val Context.dataStore by preferencesDataStore(name = "account_prefs")
    private val Context.stateDataStore by preferencesDataStore(name = "intro_prefs")

    private val emailKey = stringPreferencesKey("field_email")
    private val shareLinkKey = stringPreferencesKey("field_share_link")
    private val pushToken = stringPreferencesKey("field_push_token")
    private val isNewPushToken = booleanPreferencesKey("field_is_new_push_token")
    private val chatUserId = longPreferencesKey("field_chat_user_id")
    private val chatVisibleMessages = intPreferencesKey("field_chat_visible_messages")
    private val uuid = stringPreferencesKey("field_uuid")
    private val showIntroKey = booleanPreferencesKey("field_show_intro")
    private val isAuthorized = booleanPreferencesKey("field_is_authorized")

    /**
     * Writes the flag to intro_prefs. edit suspends until the change is persisted.
     */
    suspend fun setAuthorized(isAuthorizedBoolean: Boolean) {
        context.stateDataStore.edit { prefs ->
            prefs[isAuthorized] = isAuthorizedBoolean
        }

        Log.d("SplashViewModel", "setAuthorized = $isAuthorizedBoolean")
        // The mapped flow is cold, so building it reads nothing until it is collected. A missing
        // key maps to null.
        val dataResult = context.stateDataStore.data.map { preferences ->
            preferences[isAuthorized]
        }
        Log.d("SplashViewModel", "setAuthorized = ${SafeFlow(dataResult)}")
    }
}

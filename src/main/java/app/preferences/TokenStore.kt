package app.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys
import androidx.datastore.preferences.preferencesDataStore
import app.storage.StoreProvider

class TokenStore(val context: Context) : StoreProvider {
    /**
     * These strings are the stored key names, so renaming one leaves earlier values unreadable
     * under the new name.
     */
    val accessTokenKey = PreferencesKeys.stringKey("field_access_token")
    val refreshTokenKey = PreferencesKeys.stringKey("field_refresh_token")
    val expireAccessTokenTimeKey = PreferencesKeys.longKey("field_expire_access_token_time")
    val authTypeKey = PreferencesKeys.intKey("field_auth_type")
    val firebaseTokenKey = PreferencesKeys.stringKey("field_firebase_token")

    /**
     * All fields share the "tokens_prefs" file, so a different name starts from an empty store.
     */
    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "tokens_prefs")

    suspend fun getExpireAccessTokenTime(): Long {
        // Takes the first value of the token field flow; 0 when the field is unset
        val expireTime = a7.O_2.j(TokenFieldFlow(context.dataStore.data, this, 2)) as Long?
        return expireTime ?: 0L
    }
}

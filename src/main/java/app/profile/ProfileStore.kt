/*
 * Reads and writes the profile_prefs DataStore through the context given at construction. Each
 * setter runs one edit transaction that replaces a single key, so setters touching different keys
 * do not overwrite each other. saveUserProfileSync stores the whole list as one Gson JSON string.
 * getSession wraps the store's data in PreferenceValueFlow with index 3, and getDataStore reaches
 * the profile_prefs store for another context.
 */
package app.profile

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import preferences.PreferenceValueFlow

/** profile_prefs: the subscription flag, the three server switches the paywall reads, the product list. */
class ProfileStore(val context: Context) {
    private val Context.profileDataStore by preferencesDataStore(name = "profile_prefs")

    val colorBaseKey = booleanPreferencesKey("field_color_base")
    val colorSchemeMothKey = booleanPreferencesKey("field_color_scheme_moth")
    val colorSchemeBlueKey = booleanPreferencesKey("field_color_scheme_blue")
    val sessionKey = booleanPreferencesKey("field_session")
    val userProfileKey = stringPreferencesKey("field_user_profile")

    fun getDataStore(ctx: Context) = ctx.profileDataStore

    fun getSession(): Flow<Boolean> = PreferenceValueFlow(context.profileDataStore.data, this, 3)

    suspend fun setFlag(value: Boolean) {
        context.profileDataStore.edit { it[sessionKey] = value }
    }

    suspend fun saveColorBase(value: Boolean) {
        context.profileDataStore.edit { it[colorBaseKey] = value }
    }

    suspend fun saveColorSchemeMoth(value: Boolean) {
        context.profileDataStore.edit { it[colorSchemeMothKey] = value }
    }

    suspend fun saveColorSchemeBlue(value: Boolean) {
        context.profileDataStore.edit { it[colorSchemeBlueKey] = value }
    }

    suspend fun saveUserProfileSync(items: List<Any>) {
        // A new Gson is made per call; an empty list is stored as "[]", and a later save replaces
        // the whole string.
        context.profileDataStore.edit { it[userProfileKey] = Gson().toJson(items) }
    }
}

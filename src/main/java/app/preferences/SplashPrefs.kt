/*
 * Keeps account values such as email, share link, push token and device uuid in one preferences
 * file, and the intro and authorization flags in a second file. Each getter wraps a file's data
 * flow in IndexedFlow with this object and a fixed index, then casts it to the value type. Each
 * setter builds an action object from the new value, turns it into an edit block with asEdit and
 * hands it to DataStore's edit, which suspends until the change is written.
 */
package app.preferences

import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.repository.AuthStoreRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class SplashPrefs(
    val context: Context
) : AuthStoreRepository {

    //preferences file
    private val Context.dataStore by preferencesDataStore(name = "account_prefs")
    /**
     * This is a separate file. getState and setAuthorized read and write it, not the account file.
     */
    private val Context.stateDataStore by preferencesDataStore(name = "intro_prefs")

    @JvmField val emailKey = stringPreferencesKey("field_email")
    @JvmField val shareLinkKey = stringPreferencesKey("field_share_link")
    @JvmField val pushTokenKey = stringPreferencesKey("field_push_token")
    @JvmField val isNewPushTokenKey = booleanPreferencesKey("field_is_new_push_token")
    @JvmField val chatUserIdKey = longPreferencesKey("field_chat_user_id")
    @JvmField val chatVisibleMessagesKey = intPreferencesKey("field_chat_visible_messages")
    @JvmField val uuidKey = stringPreferencesKey("field_uuid")
    @JvmField val showIntroKey = booleanPreferencesKey("field_show_intro")
    @JvmField val isAuthorizedKey = booleanPreferencesKey("field_is_authorized")

    /**
     * Both accessors return the delegated store for the context passed in, so callers outside this
     * class can read or edit either file.
     */
    fun dataStore(ctx: Context) = ctx.dataStore
    fun stateDataStore(ctx: Context) = ctx.stateDataStore

    override val shareUrl get() = IndexedFlow(context.dataStore.data, this, 3) as Flow<String?>

    override fun getEmail() = IndexedFlow(context.dataStore.data, this, 1) as Flow<String?>

    // The signed-in account, as GET user/profile and GET share answer.
    suspend fun setEmail(email: String) {
        context.dataStore.edit(SetEmailAction(this, email, null).asEdit())
    }

    suspend fun setChatUserId(id: Long) {
        context.dataStore.edit(SetChatUserIdAction(this, id, null).asEdit())
    }

    suspend fun setShareLink(link: String) {
        context.dataStore.edit(SetShareLinkAction(this, link, null).asEdit())
    }

    // The uuid of the device registration.
    override suspend fun setUuid(uuid: String) {
        context.dataStore.edit(SetUuidAction(this, uuid, null).asEdit())
    }

    /**
     * Reads the same account file through the same wrapper as getEmail and shareUrl; only the
     * index differs.
     */
    override fun getPushToken() = IndexedFlow(context.dataStore.data, this, 2) as Flow<String?>

    override suspend fun setPushToken(token: String) {
        context.dataStore.edit(SetPushTokenAction(this, token, null).asEdit())
    }

    override suspend fun setNewPushToken(isNew: Boolean) {
        context.dataStore.edit(SetNewPushTokenAction(this, isNew, null).asEdit())
    }

    // show_intro: false on a fresh install, so the splash goes to onboarding.
    override fun getState() = IndexedFlow(context.stateDataStore.data, this, 4) as Flow<Boolean>

    override suspend fun setAuthorized(isAuthorized: Boolean) {
        // edit completes before the read below, so the second log line shows the value as stored.
        context.stateDataStore.edit { prefs ->
            prefs[isAuthorizedKey] = isAuthorized
        }

        Log.d("SplashViewModel", "setAuthorized = $isAuthorized")
        // The result is null if the flag was never written. first() takes one snapshot and stops
        // collecting.
        val dataResult = context.stateDataStore.data.map { preferences ->
            preferences[isAuthorizedKey]
        }
        Log.d("SplashViewModel", "setAuthorized = ${dataResult.first()}")
    }
}

/** The compiled edit{} blocks (Set*Action, Clear*Action) as the block DataStore's edit takes. */
@Suppress("UNCHECKED_CAST")
internal fun Function2<*, *, *>.asEdit() = this as suspend (MutablePreferences) -> Unit

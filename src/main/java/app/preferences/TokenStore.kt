/*
 * Keeps authentication token fields in a Preferences DataStore named tokens_prefs and serves them
 * through the StoreProvider interface. Reads build a TokenFieldFlow over the store's data flow,
 * passing this instance and a case index. Writes build an action object from this instance and the
 * new value and hand it to DataStore.edit. getExpireAccessTokenTime returns a single snapshot
 * value, while the flow properties keep emitting on each change.
 */
package app.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.storage.StoreProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class TokenStore(val context: Context) : StoreProvider {
    @JvmField val accessTokenKey = stringPreferencesKey("field_access_token")
    @JvmField val refreshTokenKey = stringPreferencesKey("field_refresh_token")
    @JvmField val expireAccessTokenTimeKey = longPreferencesKey("field_expire_access_token_time")
    @JvmField val authTypeKey = intPreferencesKey("field_auth_type")
    @JvmField val firebaseTokenKey = stringPreferencesKey("field_firebase_token")

    /**
     * The preferencesDataStore delegate creates the store lazily on first access and then reuses
     * it, so every read and edit here works on the same tokens_prefs file.
     */
    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "tokens_prefs")

    fun dataStore(ctx: Context) = ctx.dataStore

    /**
     * Each access of the getter builds a new flow object, and the unchecked cast only retypes it.
     * Index 4 must therefore yield an Int or null, or collectors fail when they use the value.
     */
    override val authTypeFlow get() = TokenFieldFlow(context.dataStore.data, this, 4) as Flow<Int?>
    override val accessTokenFlow get() = TokenFieldFlow(context.dataStore.data, this, 0) as Flow<String?>

    /**
     * DataStore.edit applies the change as one atomic transaction and suspends until it has been
     * written to disk.
     */
    override suspend fun setAccessToken(token: String) {
        context.dataStore.edit(SetAccessTokenAction(this, token, null).asEdit())
    }

    override suspend fun setExpireAccessTokenTime(expiresAt: Long) {
        context.dataStore.edit(SetExpireAccessTokenTimeAction(this, expiresAt, null).asEdit())
    }

    override suspend fun setRefreshToken(refreshToken: String) {
        context.dataStore.edit(SetRefreshTokenAction(this, refreshToken, null).asEdit())
    }

    override suspend fun setFirebaseToken(firebaseToken: String) {
        context.dataStore.edit(SetFirebaseTokenAction(this, firebaseToken, null).asEdit())
    }

    override suspend fun setAuthType(authType: Int) {
        context.dataStore.edit(SetAuthTypeAction(this, authType, null).asEdit())
    }

    override suspend fun clear() {
        // Unlike the setters, this action is given neither this store nor a new value.
        context.dataStore.edit(ClearPreferencesAction(2, null).asEdit())
    }

    /**
     * The call suspends until the store delivers its current snapshot, then stops collecting. The
     * cast expects index 2 to yield a Long or null.
     */
    override suspend fun getExpireAccessTokenTime(): Long {
        // Takes the first value of the token field flow; 0 when the field is unset
        val expireTime = TokenFieldFlow(context.dataStore.data, this, 2).first() as Long?
        return expireTime ?: 0L
    }
}

/*
 * Reads one token field from every Preferences snapshot the given flow emits and exposes the
 * mapped flow as itself by delegation, so collecting it collects the store's data; an absent key
 * emits null.
 */
package app.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** One field of tokens_prefs: 0 access token, 1 refresh token, 2 expiry, 3 Firebase token, else auth type. */
class TokenFieldFlow(data: Flow<Preferences>, store: TokenStore, index: Int) : Flow<Any?> by data.map({
    when (index) {
        0 -> it[store.accessTokenKey]
        1 -> it[store.refreshTokenKey]
        2 -> it[store.expireAccessTokenTimeKey]
        3 -> it[store.firebaseTokenKey]
        else -> it[store.authTypeKey]
    }
})

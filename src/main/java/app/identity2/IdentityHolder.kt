/*
 * Wraps an IdentityStorage built from the configuration in G_2 at construction. The companion
 * holds a shared lock and a string-keyed map of holders.
 */
package app.identity2

import app.support.IdentityStorage
import com.google.android.gms.common.api.internal.G_2

class IdentityHolder(configuration: IdentityConfiguration) {
    val identityStorage: G_2

    init {
        val identityStorage = IdentityStorage(configuration)
        this.identityStorage = G_2(identityStorage)
    }

    companion object {
        val instanceLock: Any = Any()
        val instances = mutableMapOf<String, IdentityHolder>()
    }
}

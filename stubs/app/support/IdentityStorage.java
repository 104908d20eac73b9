// Stand-in for an identity store, only the constructor that app/identity2/IdentityHolder.kt calls.
package app.support;

import app.identity2.IdentityConfiguration;

public class IdentityStorage {
    public final IdentityConfiguration configuration;

    public IdentityStorage(IdentityConfiguration configuration) {
        this.configuration = configuration;
    }
}

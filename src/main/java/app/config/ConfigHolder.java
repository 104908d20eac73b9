/*
 * Wraps one measurement-library object in a public final field, set once at construction.
 */
package app.config;

import com.google.android.gms.internal.measurement.zzdy;

public final class ConfigHolder {
    public final zzdy config;

    public ConfigHolder(zzdy firebaseRemoteConfigService) {
        config = firebaseRemoteConfigService;
    }
}

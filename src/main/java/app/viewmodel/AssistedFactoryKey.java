package app.viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * There is no equals override, so lookups match only the same instance:
 * AssistedViewModelFactory.ASSISTED_KEY.
 */
public final class AssistedFactoryKey implements CreationExtras.Key {
    // used as marker key in CreationExtras for assisted ViewModel creation
}

// Stand-in for the made-up name app/listeners/ProviderLambda.kt gives a repository around a preferences DataStore.
package app.dialog2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

class DataStoreRepository(val dataStore: DataStore<Preferences>)

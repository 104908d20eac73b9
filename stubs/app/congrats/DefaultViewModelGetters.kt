// Stand-in for the getter-call form in which app/congrats/ViewModel*Lambda.kt read the default view-model factory and
// creation extras (the library declares them as Kotlin properties, so Kotlin code can't call their getters by name).
package app.congrats

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

fun HasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
    defaultViewModelProviderFactory

fun HasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras(): CreationExtras =
    defaultViewModelCreationExtras

package app.core

import android.content.Context
import app.di.provider.AppComponent
import dagger.hilt.android.internal.managers.ComponentSupplier

/** Kind 13 supplies the application's component from the application context it is given. */
class TakePhotoClickListener(private val owner: Any, private val kind: Int = 0) : ComponentSupplier {
    override fun get(): Any = when (kind) {
        13 -> AppComponent(owner as Context)
        else -> throw AssertionError(kind)
    }
}

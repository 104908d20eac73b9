/*
 * A shared flag gates delivery: setting a value raises it, and an observer runs only if it can
 * lower the flag first.
 */
package app.events

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData that view models post one-off events to: each value set reaches one observer once, so a
 * screen that observes again (its view made anew, or a new screen) is not handed an event already handled.
 */
open class MutableEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { if (pending.compareAndSet(true, false)) observer.onChanged(it) }
    }

    override fun setValue(value: T) {
        // The flag is raised before the value is stored, so the dispatch inside super.setValue
        // finds it set.
        pending.set(true)
        super.setValue(value)
    }
}

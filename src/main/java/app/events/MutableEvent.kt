package app.events

import androidx.lifecycle.MutableLiveData

/** A LiveData that view models post one-off events to. */
open class MutableEvent<T> : MutableLiveData<T>()

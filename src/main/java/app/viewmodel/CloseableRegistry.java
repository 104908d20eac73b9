package app.viewmodel;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

public final class CloseableRegistry {
    public final HashSet closeables = new HashSet();

    /**
     * Throws IllegalStateException unless called on the main thread. The main thread is the main
     * Looper's.
     */
    public final void clear() {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator it = this.closeables.iterator();
        // With an empty set, clear returns without doing anything.
        if (it.hasNext()) {
            // the set is expected to stay empty
            it.next().getClass();
            throw new ClassCastException();
        }
    }
}

package app.viewmodel;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

public final class CloseableRegistry {
    public final HashSet closeables = new HashSet();

    /**
     * Throws IllegalStateException unless called on the main thread. The main thread is looked up
     * once and cached.
     */
    public final void clear() {
        if (O1.l_2.d == null) {
            O1.l_2.d = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != O1.l_2.d) {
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

// Stand-in for an obfuscated timeout-node class, only the members that app/support/ServiceFactory.kt uses.
package q7;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class e {
    public static final ReentrantLock h = new ReentrantLock();
    public static final Condition i = h.newCondition();
    /** How long an idle wait lasts, in milliseconds and in nanoseconds. */
    public static final long j = 1000L;
    public static final long k = TimeUnit.MILLISECONDS.toNanos(j);
    public static e l;

    public e f;
    public long g;
    public int e_2;

    public e() {
    }

    /** The deadline, in System.nanoTime() units; the stand-in has none and gives 0. */
    public long c() {
        return 0L;
    }
}

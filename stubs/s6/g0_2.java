// Stand-in for an obfuscated utility class, only the member that app/support/ServiceFactory.kt uses.
package s6;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class g0_2 {
    private g0_2() {
    }

    /** A factory of daemon threads named from the format with a running count. */
    public static ThreadFactory e(String nameFormat) {
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, String.format(nameFormat, count.getAndIncrement()));
            thread.setDaemon(true);
            return thread;
        };
    }
}

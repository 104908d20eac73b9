// Stand-in for an obfuscated media utility class, only the members that app/support/AuthBytes.kt and ServiceFactory.kt use.
package H5;

import java.io.Closeable;
import java.io.IOException;

public final class I_2 {
    private I_2() {
    }

    /** The address for a local port; the stand-in keeps the port number itself. */
    public static Object o(int port) {
        return port;
    }

    /** Closes the given object if it can be closed, ignoring errors. */
    public static void c(Object channel) {
        if (channel instanceof Closeable) {
            try {
                ((Closeable) channel).close();
            } catch (IOException ignored) {
                // closed quietly
            }
        }
    }
}

// Stand-in for a utility holder, only the member app/session/CloseableSession.kt calls: closes and ignores failures.
package app.imageloading;

import java.io.Closeable;

public final class ImageUtils {
    private ImageUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}

// Stand-in for an obfuscated path-parsing helper, only the member that app/support/GoogleSignInHelper.kt uses.
package r7;

import app.nio.C_2;
import okio.Buffer;

public final class c {
    private c() {
    }

    /** A path from the buffer's text; remote is not used by the stand-in. */
    public static C_2 d(Buffer buffer, boolean remote) {
        return new C_2(buffer.readUtf8());
    }
}

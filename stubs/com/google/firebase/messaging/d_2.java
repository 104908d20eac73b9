// Stand-in for an obfuscated Firebase Cloud Messaging input stream, only the members that app/loader/ClassLoaderUtils.kt uses.
package com.google.firebase.messaging;

import java.io.InputStream;

public class d_2 extends InputStream {
    /** An empty stream. */
    @Override
    public int read() {
        return -1;
    }
}

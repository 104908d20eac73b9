// Stand-in for an obfuscated RPC-library network monitor (that library is not on the classpath), only the member
// that app/network2/NetworkCallbackDispatcher.kt calls.
package io.grpc.okhttp.internal;

import android.net.Network;

public class f {
    /** Tells the monitor that the network came up or went away; it does nothing here. */
    public static void i(f monitor, Network network, boolean available) {}
}

// Stand-in for the connection type app/session/CloseableSession.kt holds and closes.
package app.nio;

public interface Connection extends java.io.Closeable {
}

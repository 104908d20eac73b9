// Stand-in for an obfuscated lock type, only as the app/sync2/*DataContinuation.java frames use it (a field type).
package app.lock;

public class AsyncLock {
}

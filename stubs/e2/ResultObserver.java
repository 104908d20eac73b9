// Stand-in for an obfuscated config type, only as app/session/CloseableSession.kt holds and returns it.
package e2;

public class ResultObserver {
}

// Stand-in for the session base that app/session/CloseableSession.kt extends, only the members it overrides.
package app.session;

public abstract class Session {
    public abstract e2.ResultObserver getConfig();

    public abstract void close();

    public abstract app.nio.Connection getConnection();
}

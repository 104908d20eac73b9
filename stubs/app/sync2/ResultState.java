// Stand-in for an obfuscated status holder type, only as app/sync2/SuccessStatus.java and TimeoutStatus.java use it.
package app.sync2;

public interface ResultState {
}

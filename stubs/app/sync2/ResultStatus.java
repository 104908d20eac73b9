// Stand-in for an obfuscated status enum, only the constants that app/sync2/SuccessStatus.java and TimeoutStatus.java use.
package app.sync2;

public enum ResultStatus {
    SUCCESS,
    TIMEOUT
}

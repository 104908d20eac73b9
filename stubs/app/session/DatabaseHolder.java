// Stand-in for the result type app/session/SemaphoreGate.kt returns; no members are used.
package app.session;

public class DatabaseHolder {
}

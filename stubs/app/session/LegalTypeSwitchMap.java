// Stand-in for the failure handler type app/session/SemaphoreGate.kt holds; no members are used.
package app.session;

public class LegalTypeSwitchMap {
}

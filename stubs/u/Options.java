// Stand-in for an obfuscated options type, only as app/session/SemaphoreGate.kt holds it.
package u;

public class Options {
}

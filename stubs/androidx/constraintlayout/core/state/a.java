// Stand-in for an obfuscated callback class, only as the type that dao/BackgroundTask.kt names.
package androidx.constraintlayout.core.state;

public interface a {
}

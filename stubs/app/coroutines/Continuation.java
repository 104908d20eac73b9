// Stand-in for an obfuscated continuation type, only named by app/sequences/AbstractStepBuilder.java.
package app.coroutines;

public interface Continuation {
}

// Stand-in for the obfuscated name of Kotlin's Continuation, only as the app/preferences/*Continuation.java frames use it.
package E6;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}

// Stand-in for an obfuscated name of Kotlin's Continuation, only as the app/chat3 frames and flows use it.
package E6;

public interface e extends kotlin.coroutines.Continuation<Object> {
}

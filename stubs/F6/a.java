// Stand-in for the obfuscated name of Kotlin's coroutine-state marker, only the member app/chat3/IndexedFlow.java and RemainingCountFunction.java use.
package F6;

public enum a {
    COROUTINE_SUSPENDED
}

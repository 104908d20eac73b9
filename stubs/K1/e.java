// Stand-in for an obfuscated result helper, only the member app/chat3/RemainingCountFunction.java calls: throws a failed result's error.
package K1;

public final class e {
    private e() {
    }

    public static void o(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

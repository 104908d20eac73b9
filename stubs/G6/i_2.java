// Stand-in for the obfuscated name of Kotlin's compiled suspend-lambda base, as app/chat3/RemainingCountFunction.java extends it.
package G6;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda {
    public i_2(int arity, E6.e completion) {
        super(arity, completion);
    }
}

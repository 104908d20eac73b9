// Stand-in for an obfuscated flow-operator holder, only the member app/chat3/ChatLifecycleCollector.kt calls; hands the flow on as it is.
package a7;

import kotlinx.coroutines.flow.Flow;

public final class O_2 {
    private O_2() {
    }

    @SuppressWarnings("unchecked")
    public static Flow<Object> h(Flow<?> flow) {
        return (Flow<Object>) flow;
    }
}

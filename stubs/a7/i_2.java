// Stand-in for an obfuscated name of a flow collector, as app/chat3/IndexedFlow.java and EmitContinuation.java use it.
package a7;

import kotlinx.coroutines.flow.FlowCollector;

public interface i_2 extends FlowCollector<Object> {
}

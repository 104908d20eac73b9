// Stand-in for an obfuscated name of a flow, only the members app/chat3/IndexedFlow.java implements and calls.
package a7;

import kotlinx.coroutines.flow.FlowCollector;

public interface h {
    Object collect(i_2 collector, E6.e continuation);

    // A plain collector is adapted to i_2.
    default Object collect(FlowCollector<Object> collector, E6.e continuation) {
        i_2 adapted = collector::emit;
        return collect(adapted, continuation);
    }
}

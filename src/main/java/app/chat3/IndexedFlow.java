/*
 * Wraps a source flow so that each collection runs through a PlantDbListMapper built around the
 * caller's collector, with the mapper's mode chosen by index. The index is fixed at construction
 * and the mapper is built again on each collect call, so one IndexedFlow can be collected more
 * than once with the same mapping.
 */
package app.chat3;

import app.preferences.PlantDbListMapper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlow implements Flow<Object> {
    public final int index;
    public final Flow<Object> source;

    public IndexedFlow(Flow<Object> source, int i) {
        this.index = i;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector<? super Object> flowCollector, Continuation<? super Unit> continuation) {
        // Indices 0 to 5 pass index + 1 to the mapper and any other index passes 7: index 3 gives
        // 4, while 6, 9 or -1 all give 7.
        switch (index) {
            case 0: {
                Object collect = source.collect(new PlantDbListMapper(flowCollector, 1), continuation);
                // A source that suspends returns COROUTINE_SUSPENDED, which is passed up so the
                // caller resumes later; any other result means collection finished, and that is
                // reported as Unit.
                return collect != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : collect;
            }
            case 1: {
                Object collect = this.source.collect(new PlantDbListMapper(flowCollector, 2), continuation);
                return collect != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : collect;
            }
            case 2: {
                Object collect = this.source.collect(new PlantDbListMapper(flowCollector, 3), continuation);
                return collect != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : collect;
            }
            case 3: {
                Object collect = this.source.collect(new PlantDbListMapper(flowCollector, 4), continuation);
                return collect != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : collect;
            }
            case 4: {
                Object collect = this.source.collect(new PlantDbListMapper(flowCollector, 5), continuation);
                return collect != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : collect;
            }
            case 5: {
                Object collect = this.source.collect(new PlantDbListMapper(flowCollector, 6), continuation);
                return collect != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : collect;
            }
            default: {
                Object collect = this.source.collect(new PlantDbListMapper(flowCollector, 7), continuation);
                return collect != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : collect;
            }
        }
    }
}

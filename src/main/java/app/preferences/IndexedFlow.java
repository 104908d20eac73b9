/*
 * A cold Flow that wraps the downstream collector in a PreferenceFieldMapper, built from the
 * stored SplashPrefs and a selector number, and then collects the upstream through that wrapper.
 * The upstream, mapper and index are fixed at construction. Each collect call builds its own
 * wrapper, so separate collections share no wrapper object. The upstream's result is handed back
 * as is when it is the suspension marker, and otherwise it is replaced by Unit.
 */
package app.preferences;

import kotlin.Unit;

/**
 * Flow that collects the upstream through a {@link PreferenceFieldMapper}
 * selected by {@code index}.
 */
public final class IndexedFlow implements kotlinx.coroutines.flow.Flow {

    /**
     * Passed unchanged to every PreferenceFieldMapper this flow creates. This class never reads it
     * directly.
     */
    public final SplashPrefs mapper;
    public final kotlinx.coroutines.flow.Flow upstream;
    /**
     * Picks the selector given to the wrapper. Values 0 to 7 pass through unchanged, and any other
     * value, negative or above 7, becomes 8.
     */
    public final int index;

    public IndexedFlow(kotlinx.coroutines.flow.Flow upstream, SplashPrefs mapper, int index) {
        this.index = index;
        this.upstream = upstream;
        this.mapper = mapper;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // The branches differ only in the integer given to the wrapper. For example, index 3
        // builds new PreferenceFieldMapper(collector, mapper, 3), while index 12 or -1 falls to
        // default and builds one with 8.
        switch (index) {
            case 0: {
                PreferenceFieldMapper fieldMapper = new PreferenceFieldMapper(collector, mapper, 0);
                Object result = upstream.collect(fieldMapper, continuation);
                // COROUTINE_SUSPENDED must go back to the caller untouched so the coroutine can be
                // parked. Any finished value collapses to Unit, since Flow.collect produces no
                // useful result.
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 1: {
                PreferenceFieldMapper fieldMapper = new PreferenceFieldMapper(collector, mapper, 1);
                Object result = upstream.collect(fieldMapper, continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 2: {
                PreferenceFieldMapper fieldMapper = new PreferenceFieldMapper(collector, mapper, 2);
                Object result = upstream.collect(fieldMapper, continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 3: {
                PreferenceFieldMapper fieldMapper = new PreferenceFieldMapper(collector, mapper, 3);
                Object result = upstream.collect(fieldMapper, continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 4: {
                PreferenceFieldMapper fieldMapper = new PreferenceFieldMapper(collector, mapper, 4);
                Object result = upstream.collect(fieldMapper, continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 5: {
                PreferenceFieldMapper fieldMapper = new PreferenceFieldMapper(collector, mapper, 5);
                Object result = upstream.collect(fieldMapper, continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 6: {
                PreferenceFieldMapper fieldMapper = new PreferenceFieldMapper(collector, mapper, 6);
                Object result = upstream.collect(fieldMapper, continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 7: {
                PreferenceFieldMapper fieldMapper = new PreferenceFieldMapper(collector, mapper, 7);
                Object result = upstream.collect(fieldMapper, continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            // Covers every index outside 0 to 7, so no constructor value makes collect fail here.
            // All such indexes behave the same as 8.
            default: {
                PreferenceFieldMapper fieldMapper = new PreferenceFieldMapper(collector, mapper, 8);
                Object result = upstream.collect(fieldMapper, continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}

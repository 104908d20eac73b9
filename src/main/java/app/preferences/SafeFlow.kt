/*
 * Wraps either an upstream flow or a builder block as one Flow of nullable values, choosing which
 * by mode at collect time.
 */
package app.preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class SafeFlow private constructor(
    private val mode: Int,
    private val source: Any
) : Flow<Any?> {

    constructor(upstream: Flow<Any?>) : this(0, upstream)

    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(1, block)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The two public constructors pair mode 0 with a flow and mode 1 with a block, so the
        // casts hold. Each collect builds a fresh flow, so the block runs again for every
        // collector.
        when (mode) {
            // passes the upstream values on
            0 -> (source as Flow<Any?>).collect(collector)
            // runs the builder block against the downstream collector
            else -> flow(source as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
        }
    }
}

/*
 * Implements one Flow whose behaviour depends on an integer mode fixed at construction: mode 0
 * re-collects the upstream while a predicate allows it, and modes 1 and 3 collect through a
 * ModeCollector. Mode 2 hands an array of flows to DiagnosticsHelper.runWithTimeout, and any other
 * mode collects a ZipFlow through a MappingCollector. Upstream and transform are stored untyped,
 * so each branch casts them, and a mode paired with the wrong kind of upstream fails with a
 * ClassCastException.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class ModeSwitchingFlow private constructor(
    private val mode: Int,
    private val upstream: Any?,
    private val transform: Any?
) : Flow<Any?> {

    /**
     * Any mode is accepted here, so the caller must pair it with an upstream and a transform of
     * the types that branch casts to.
     */
    constructor(upstream: Flow<*>, transform: Any?, mode: Int) : this(mode, upstream, transform)

    // Combines several flows; always runs in mode 2
    constructor(flows: Array<Flow<*>>, transform: Function4<Any?, Any?, Any?, Any?, Any?>) : this(2, flows, transform)

    override suspend fun collect(collector: FlowCollector7) {
        when (mode) {
            0 -> {
                // Re-collects the upstream for as long as the predicate allows a retry
                val predicate = transform
                @Suppress("UNCHECKED_CAST")
                val pred = predicate as (suspend (FlowCollector7, Throwable, Long) -> Boolean)?
                @Suppress("UNCHECKED_CAST")
                val flowUp = upstream as Flow<Any?>
                var attempt = 0L
                while (true) {
                    val e = FlowUtils.collectCatching(flowUp, collector) ?: break
                    // The attempt count starts at 0 and rises once per granted retry, so the
                    // predicate sees 0 on the first failure. The loop ends when collectCatching
                    // returns null, and a null transform fails at the !! operator.
                    val retry = pred!!(collector, e as Throwable, attempt)
                    if (retry) {
                        attempt++
                    } else {
                        throw e
                    }
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val flowUp = upstream as Flow<Any?>
                // Mode 1 passes 2, not 1, to the ModeCollector.
                flowUp.collect(ModeCollector(collector, transform, 2))
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                DiagnosticsHelper.runWithTimeout(
                    flowCollector = collector,
                    executorService = xx5.j,
                    lambdaFunction = FlowEmitLambda(null, transform as Function4<Any?, Any?, Any?, Any?, Any?>),
                    flows = upstream as Array<Flow<Any?>>
                )
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val flowUp = upstream as Flow<Any?>
                flowUp.collect(ModeCollector(collector, transform, 3))
            }
            else -> {
                (upstream as ZipFlow).collect(MappingCollector(collector, transform as PreferencesRepository))
            }
        }
    }
}

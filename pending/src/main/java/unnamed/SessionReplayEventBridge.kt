/*
 * Creates an event flow that drops the latest item when full, and on construction launches an
 * EventPipelineWorker in the given coroutine scope.
 */
package unnamed

class SessionReplayEventBridge(
    coroutineScope: com.amplitude.android.sessionreplay.a,
    val logger: LoggerDelegate
) {
    val eventFlow: us1 = rsf.b(1, 4, ls1.DROP_LATEST)

    init {
        val dispatcher: jr4 = oc5.a
        r43.A(coroutineScope, ltb.a, null, EventPipelineWorker(2, this, null), 2)
    }
}

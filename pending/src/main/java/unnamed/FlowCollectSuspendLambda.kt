/*
 * Collects rememberSuspendFlow's flow, passing every emission to a ChildCancellingCollector built
 * from the given scope, onEachImpl and a reference created for each call.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class FlowCollectSuspendLambda(
    private val rememberSuspendFlow: SuspendFlowCoroutine,
    private val onEachImpl: FlowCollector3,
) {
    suspend operator fun invoke(
        coroutineScope: CollectorScope,
    ) {
        // Created fresh on each invoke, so nothing held in it outlives a single collection.
        val lifecycleRef = Ref.ObjectRef<Any?>()
        rememberSuspendFlow.flow.collect(
            ChildCancellingCollector(
                itemsRef = lifecycleRef,
                coroutineScope = coroutineScope,
                rememberSuspendFlow = rememberSuspendFlow,
                onEachImpl = onEachImpl,
            ),
        )
    }
}

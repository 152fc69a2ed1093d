/*
 * Runs a suspend lambda over an upstream flow as a ChannelFlowTransformer. create rebuilds the
 * transformer with a new context, capacity and overflow mode, keeping the lambda and flow.
 * flowCollect passes this instance and the collector to bt3.c inside a FlowCollectSuspendLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.flow.Flow

class SuspendFlowCoroutine(suspendLambda: Function3<*, *, *>, flow: Flow, coroutineContext: CoroutineContext, i: Int, bufferOverflow: ls1) : ChannelFlowTransformer(i, bufferOverflow, flow, coroutineContext) {
    /**
     * Throws ClassCastException during construction unless the lambda is a SuspendLambda.
     */
    val suspendLambda: SuspendLambda = suspendLambda as SuspendLambda

    override fun create(coroutineContext: CoroutineContext, i: Int, bufferOverflow: ls1): yb2 {
        return SuspendFlowCoroutine(this.suspendLambda as Function3<*, *, *>, this.flow, coroutineContext, i, bufferOverflow)
    }

    override suspend fun flowCollect(flowCollector: FlowCollector3) {
        bt3.c(FlowCollectSuspendLambda(this, flowCollector, null))
    }
}

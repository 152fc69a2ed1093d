/*
 * A suspend block shaped like a flow transform, where index picks which flow each input is
 * switched to. With index 0, the input is a ChannelStateHolder2, and ten flows from it and from
 * the owning MessageListController are merged through QueryFlow. With any other index, a
 * MessageActions input selects one of the controller's two mode state flows, and every value from
 * that flow is forwarded.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

class CombineFlowLambda(
    val index: Int,
    val owner: MessageListController
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Any?>,
        input: Any?
    ) {

        when (index) {

            0 -> {
                val state = input as ChannelStateHolder2
                val flows = arrayOf<Flow<*>>(
                    state.channelUpdates,
                    state.downstates,

                    owner.upstates,
                    owner.readUpdates,

                    owner.deliveredUpdates,
                    owner.downChanges,

                    owner.hiddenUpdates,
                    owner.upChanges,

                    owner.reactionEvents,
                    state.internalEvents
                )

                // distinctUntilChanged drops a merged value equal to the one just before it, so
                // collectors see only changes.
                collector.emitAll(QueryFlow(flows, owner, 6).distinctUntilChanged())
            }

            else -> {
                // Every MessageActions that is not a MessageModeEvent gets the default mode flow.
                // An input of any other type fails the cast with ClassCastException.
                val flow = if ((input as MessageActions) is MessageModeEvent)
                    owner.modeEventState
                else
                    owner.defaultModeState
                collector.emitAll(flow)
            }
        }
    }

}

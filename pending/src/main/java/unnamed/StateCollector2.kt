/*
 * Acts as one FlowCollector with three behaviours chosen by kind. Kind 0 turns (muted list,
 * ChannelFilter) pairs into a new ChannelListViewModel state and emits it downstream. Kind 1
 * applies a Boolean to TargetsViewModel state and, when true, selects a preset. Kind 2 forwards
 * each value downstream inside a saved coroutine context. The first constructor takes kind 0 or 1
 * with three untyped slots, and the second always builds kind 2. The slots are cast on every emit,
 * so a kind that does not match its slot contents fails with ClassCastException.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.obdavex.mva.meditation.targets.domain.model.TargetPreset
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class StateCollector2 : FlowCollector<Any?> {
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(first: Any?, viewModel: ViewModel, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = viewModel
        this.third = third
    }

    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) {
        kind = 2
        first = context
        second = threadContextElements(context)
        val emitDownstream: suspend (Any?) -> Unit = { downstream.emit(it) }
        third = emitDownstream
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val state = (second as ChannelListViewModel).state
                val downstream = first as FlowCollector<Any?>
                val pair = value as Pair<*, *>
                val muted = pair.first as List<*>
                val newState = when (val filter = pair.second as ChannelFilter<*>) {
                    // All and None show loading and clear the query. Empty shows the empty state
                    // with no items. Filtered filters its items against the muted list and reads
                    // the feature flag from the settings.
                    ChannelFilter.All, ChannelFilter.None ->
                        state.value.copy(isLoading = true, isEmpty = false, searchQuery = "")
                    ChannelFilter.Empty ->
                        state.value.copy(isLoading = false, isEmpty = true, channelItems = emptyList(), searchQuery = "")
                    is ChannelFilter.Filtered -> {
                        val current = state.value
                        val channelItems = filterChannelItems(filter.items, muted)
                        val isFeatureEnabled = (third as ChannelSettings).isFeatureEnabled.value
                        current.copy(false, false, isFeatureEnabled, false, channelItems, "")
                    }
                }
                downstream.emit(newState)
            }
            1 -> {
                val enabled = value as Boolean
                val viewModel = second as TargetsViewModel
                // A failed state update is swallowed, so the preset is still selected when
                // enabled.
                runCatching {
                    viewModel.state.update { it.copy(false, enabled, !enabled) }
                }
                if (enabled) {
                    viewModel.selectPreset(third as TargetPreset, false)
                }
            }
            else -> {
                // Emits downstream within the collected context without dispatching
                withContextUndispatched(
                    first as CoroutineContext,
                    value,
                    second,
                    third as suspend (Any?) -> Unit
                )
            }
        }
    }
}

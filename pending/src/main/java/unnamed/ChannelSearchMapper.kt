/*
 * Maps each value that reaches one collector into a new value for downstream, with mode choosing
 * both the mapping and how primary, secondary and tertiary are cast. Mode 0 and every mode other
 * than 0, 1 or 2 turn a pair of channel mutes and a channel-loading state into a search or
 * channel-list UI state. Mode 1, which the secondary constructor always picks, passes each
 * response to pu9.a and forwards the result. Mode 2 merges a first payload and later incremental
 * payloads into one map held in a shared Ref. After each merge it emits a parsed response unless
 * the merger's f flag is set.
 */
package unnamed

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ChannelMute
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector shared by several flows. [mode] selects how an emitted value is mapped
 * before it is passed on to [downstream].
 */
@Suppress("UNCHECKED_CAST")
class ChannelSearchMapper(
    val downstream: FlowCollector<Any?>,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val mode: Int,
) : FlowCollector<Any?> {

    /**
     * Transport, request and response become primary, secondary and tertiary, and mode is fixed at
     * 1.
     */
    constructor(
        downstream: FlowCollector<Any?>,
        transport: pu9,
        request: ow,
        response: wu9,
        startMillis: Long,
    ) : this(downstream, transport, request, response, 1)

    /**
     * Every branch casts its slots and the value without checks, so a mode that does not match the
     * flow's value types throws ClassCastException on the first emission.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val searchQuery = secondary as String
                val viewModel = primary as ChannelSearchViewModel
                val uiState = viewModel.uiState
                val pair = value as Pair<*, *>
                val mutes = pair.first as List<ChannelMute>
                val newState: ChannelSearchState = when (val channelsState = pair.second as ki2) {
                    hi2, gi2 -> {
                        // The loading state keeps the previous channelItems, so earlier results
                        // stay in the state while a new query loads.
                        val loadingState = uiState.value.copy(isLoading = true, searchQuery = searchQuery)
                        val logger = viewModel.logger
                        val priority = zif.DEBUG
                        // The message is logged only when the logger's check for DEBUG passes.
                        if (logger.c.d(priority, logger.a)) {
                            logger.b.a(priority, logger.a, "Loading state for query", null)
                        }
                        loadingState
                    }
                    ii2 -> {
                        val logger = viewModel.logger
                        val priority = zif.DEBUG
                        if (logger.c.d(priority, logger.a)) {
                            logger.b.a(priority, logger.a, "No offline results. Channels are empty", null)
                        }
                        uiState.value.copy(isLoading = false, channelItems = emptyList(), searchQuery = searchQuery)
                    }
                    is ji2 -> {
                        val logger = viewModel.logger
                        val priority = zif.DEBUG
                        if (logger.c.d(priority, logger.a)) {
                            logger.b.a(priority, logger.a, "Received result for state of channels", null)
                        }
                        val current = uiState.value
                        val channels: Iterable<Channel> = channelsState.a
                        // Example: one mute for cid messaging:a and channels messaging:a and
                        // messaging:b give items (a, muted) and (b, not muted).
                        val mutedCids = mutes.map { mute -> mute.channel.cid }.toSet()
                        val items = channels.map { channel ->
                            ChannelSearchItem(channel, mutedCids.contains(channel.cid))
                        }
                        // The toggle value is read again on each emission and cast to Boolean, so
                        // a non-Boolean value throws.
                        val enabled = (tertiary as FeatureToggle).enabled.value as Boolean
                        // These arguments are positional, so their order must match
                        // ChannelSearchState's copy parameters.
                        current.copy(searchQuery, items, false, enabled)
                    }
                }
                // One state is emitted for each incoming pair, loading states included.
                downstream.emit(newState)
            }
            1 -> {
                val response = value as q20
                // The UUID read from the request, the response and the wu9 slot go to pu9.a, and
                // its result is forwarded unchanged.
                val result = pu9.a(primary as pu9, response, (secondary as ow).j as UUID, tertiary as wu9)
                downstream.emit(result)
            }
            2 -> {
                // The Ref persists across emissions, so the merger created on the first payload
                // accumulates every later one, and any holder of the same Ref sees that state.
                val mergerRef = tertiary as Ref.ObjectRef<ft4?>
                val payload = value as at1
                if (mergerRef.element == null) {
                    mergerRef.element = ft4()
                }
                val merger = mergerRef.element!!
                val payloadMap = gc4.s(bt1(payload)) as Map<String, Any?>
                val merged = merger.a
                val mergedData = merger.b
                // An empty accumulated map marks the first payload, which is copied in whole;
                // incremental and hasNext are not read for it.
                if (mergedData.isEmpty()) {
                    merged.putAll(payloadMap)
                } else {
                    val incremental = payloadMap["incremental"] as? List<*>
                    if (incremental == null) {
                        // A later payload with no incremental list sets f, and that blocks the
                        // emission below.
                        merger.f = true
                    } else {
                        merger.f = false
                        val errors = ArrayList<Any?>()
                        val extensions = ArrayList<Map<*, *>>()
                        for (item in incremental as List<Map<String, Any?>>) {
                            val data = item["data"] as Map<String, Any?>?
                            val path = item["path"] as List<Any>
                            // Each item starts at the root data map, so every path is resolved
                            // from the top, not from the previous item.
                            var node: Any? = mergedData["data"] as Map<String, Any?>
                            if (data != null) {
                                // Walk the path down to the node the incremental data belongs to
                                for (segment in path) {
                                    // Integer segments index lists and all others are map keys:
                                    // path [hero, friends, 0] reaches data[hero][friends][0], and
                                    // a segment of the wrong type throws.
                                    node = if (node is List<*>) {
                                        node[segment as Int]
                                    } else {
                                        (node as Map<String, Any?>)[segment]
                                    }
                                }
                                // The item's data is merged into the target node in place, so the
                                // node must be a mutable map, and the change lands inside the
                                // accumulated data.
                                ft4.a(node as MutableMap<String, Any?>, data)
                                merger.c.add(et4(path, item["label"] as String?))
                            }
                            // Errors and extensions are collected even from items that carry no
                            // data.
                            val itemErrors = item["errors"] as? List<*>
                            if (itemErrors != null) {
                                errors.addAll(itemErrors)
                            }
                            val itemExtensions = item["extensions"] as? Map<*, *>
                            if (itemExtensions != null) {
                                extensions.add(itemExtensions)
                            }
                        }
                        // Errors reflect only this payload's items: errors stored by an earlier
                        // payload are replaced or removed.
                        if (errors.isNotEmpty()) {
                            merged["errors"] = errors
                        } else {
                            merged.remove("errors")
                        }
                        if (extensions.isNotEmpty()) {
                            // Extensions go under an incremental key as one map per item that had
                            // any.
                            merged["extensions"] = mapOf("incremental" to extensions)
                        } else {
                            merged.remove("extensions")
                        }
                    }
                    // A missing hasNext counts as false, which marks the response built below as
                    // the last.
                    merger.e = payloadMap["hasNext"] as Boolean? ?: false
                }
                val fragmentIds = mergerRef.element!!.d
                val isLast = !mergerRef.element!!.e
                // When f is set no response is built, and nothing is emitted for this payload.
                val response: q20? = if (mergerRef.element!!.f) {
                    null
                } else {
                    val operation = primary as w8e
                    val jsonReader = oxb(mergedData, emptyList())
                    val adapters = secondary as n94
                    val adaptersBuilder = adapters.e()
                    val contextBuilder = adapters.a.e()
                    // The merger's d is put into the adapter context before parsing, so the parser
                    // sees every fragment id collected so far.
                    contextBuilder.j = fragmentIds
                    adaptersBuilder.i = contextBuilder.m()
                    val builder = uw3.R(operation, jsonReader, adaptersBuilder.c()).a()
                    // isLast is the inverse of e, which later payloads set from hasNext.
                    builder.a = isLast
                    builder.b()
                }
                if (response != null) {
                    downstream.emit(response)
                }
            }
            else -> {
                // Any mode other than 0, 1 or 2 lands here and builds a channel list state from
                // the same three channel cases.
                val viewModel = primary as ChannelListViewModel
                val pair = value as Pair<*, *>
                val mutes = pair.first as List<ChannelMute>
                val newState: ChannelListState = when (val channelsState = pair.second as ki2) {
                    hi2, gi2 -> viewModel.currentState.copy(
                        isLoading = true,
                        isEmpty = false,
                        searchQuery = secondary as String,
                    )
                    // Unlike mode 0, the empty case also sets isEmpty, and the loading case clears
                    // it.
                    ii2 -> viewModel.currentState.copy(
                        isLoading = false,
                        isEmpty = true,
                        channelItems = emptyList(),
                        searchQuery = secondary as String,
                    )
                    is ji2 -> {
                        val current = viewModel.currentState
                        val items = buildChannelItems(channelsState.a, mutes)
                        val enabled = (tertiary as FeatureToggle).enabled.value as Boolean
                        val query = secondary as String
                        // These arguments are positional, so their order must match
                        // ChannelListState's copy parameters.
                        current.copy(false, false, enabled, false, items, query)
                    }
                }
                downstream.emit(newState)
            }
        }
    }
}

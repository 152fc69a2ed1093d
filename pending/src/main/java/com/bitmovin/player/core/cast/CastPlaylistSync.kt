/*
 * Pairs each player source with a cast media queue item id, matching them by position. It watches
 * the store's connection state on a main scope. On Connected it clears the mapping, registers as a
 * queue listener and builds the mapping; on Disconnected it unregisters. Every queue change
 * rebuilds the mapping, and each assignment calls the registered callback.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.source.Source
import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.core.connection.ConnectionState
import com.bitmovin.player.core.scope.CoroutineScopeProvider
import com.bitmovin.player.core.source2.ActivatableSource
import com.bitmovin.player.core.source2.SourceProvider
import com.bitmovin.player.core.store.PlayerStore
import com.google.android.gms.common.internal.Preconditions
import kotlin.properties.Delegates
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.CastContextWrapper
import unnamed.IntListUtils
import unnamed.MediaQueueHolder
import unnamed.MediaQueueListener

/**
 * Maps the sources of the player to the item ids of the cast media queue.
 */
internal class CastPlaylistSync(
    private val castContext: CastContextWrapper,
    private val sourceProvider: SourceProvider,
    private val store: PlayerStore,
    coroutineScope: CoroutineScopeProvider,
) : MediaQueueListener(), CastSourceMapping {
    private val scope = coroutineScope.createMainScope()
    var callback: (() -> Unit)? = null
        private set
    /**
     * The observable delegate calls the callback on every assignment, even when the new map equals
     * the old one, such as emptyMap after emptyMap.
     */
    private var sourceCastIdMapping: Map<ActivatableSource, Int> by Delegates.observable(mapOf()) { _, _, _ ->
        callback?.invoke()
    }

    init {
        // Collection runs on the main scope until destroy cancels it.
        scope.launch {
            store.state.connection.connectionState.collect { handleConnectionState(it) }
        }
    }

    private fun handleConnectionState(connectionState: ConnectionState) {
        when (connectionState) {
            ConnectionState.Connected -> {
                // The mapping is cleared before registering, so lookups fail until the sync below
                // rebuilds it.
                sourceCastIdMapping = emptyMap()
                registerListener()
                syncSourcesWithItems()
            }
            ConnectionState.Disconnected -> {
                unregisterListener()
            }
            ConnectionState.Connecting,
            ConnectionState.Disconnecting,
            -> {
                // do nothing, only the connected and disconnected states are of interest
            }
        }
    }

    /**
     * Returns early when there is no media queue. The listener is removed before it is added, so
     * repeated Connected states do not leave two registrations.
     */
    private fun registerListener() {
        val mediaQueue: MediaQueueHolder = CastContextUtils.getMediaQueue(castContext) ?: return

        val callbacks = mediaQueue.callbacks
        Preconditions.checkMainThread("Must be called from the main thread.")
        callbacks.remove(this)
        Preconditions.checkMainThread("Must be called from the main thread.")
        callbacks.add(this)
    }

    private fun unregisterListener() {
        val mediaQueue: MediaQueueHolder = CastContextUtils.getMediaQueue(castContext) ?: return

        Preconditions.checkMainThread("Must be called from the main thread.")
        mediaQueue.callbacks.remove(this)
    }

    private fun syncSourcesWithItems() {
        val mediaQueue: MediaQueueHolder = CastContextUtils.getMediaQueue(castContext) ?: return

        val sources = sourceProvider.getSources()
        // Get ItemIds from the Cast lib
        Preconditions.checkMainThread("Must be called from the main thread.")
        val mediaQueueItemIdSet = IntListUtils.toIntArray(mediaQueue.itemIds).toTypedArray()

        // In case the source and item amounts differ, we can't be sure of the state, so we don't map anything
        if (mediaQueueItemIdSet.size != sources.size) {
            sourceCastIdMapping = emptyMap()
            return
        }

        // Sources are mapped to the mediaQueue items by their order.
        sourceCastIdMapping = sources
            .zip(mediaQueueItemIdSet)
            .toMap()
    }

    /**
     * Unregisters first so queue events cannot rebuild the mapping. It then clears the mapping,
     * which fires the callback once more, and stops the connection collector.
     */
    override fun destroy() {
        unregisterListener()

        sourceCastIdMapping = emptyMap()

        scope.cancel()
    }

    /**
     * All four queue notifications ignore their arguments and rebuild the whole mapping.
     */
    override fun itemsInsertedInRange(insertIndex: Int, insertCount: Int) {
        syncSourcesWithItems()
    }

    override fun mediaQueueChanged() {
        syncSourcesWithItems()
    }

    override fun itemsUpdatedAtIndexes(indexes: IntArray) {
        syncSourcesWithItems()
    }

    override fun itemsRemovedAtIndexes(indexes: IntArray) {
        syncSourcesWithItems()
    }

    override fun setCallback(f: (() -> Unit)?) {
        this.callback = f
    }

    /**
     * With zero sources the mapping is empty, so this returns false.
     */
    override fun hasAllSourcesMapped(): Boolean {
        return sourceCastIdMapping.isNotEmpty() && sourceCastIdMapping.size == sourceProvider.getSources().size
    }

    /**
     * Reverse lookup scans the entries in order and returns the first source with the id, or null.
     */
    override fun getSourceForItemId(itemId: Int): ActivatableSource? {
        return sourceCastIdMapping.entries.firstOrNull { it.value == itemId }?.key
    }

    override fun getItemIdForSource(source: Source): Int? {
        return sourceCastIdMapping[source]
    }
}

package com.bitmovin.player.core.cast

import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.core.scope.CoroutineScopeProvider
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.common.internal.Preconditions
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import unnamed.MediaQueueHolder
import unnamed.MediaQueueListener

/**
 * Wraps the cast mediaQueue and allows to wait for items that have not yet been received from the
 * Google Cast SDK.
 */
internal class MediaQueueWrapper(
    private val mediaQueue: MediaQueueHolder,
    private val coroutineScope: CoroutineScopeProvider,
) : MediaQueueListener(), MediaItemSource {
    private val scope = coroutineScope.createMainScope("MediaQueueWrapper")

    /**
     * This channel has no buffer, so each send suspends until getItemAt receives. Updates queue up
     * in launched coroutines while nobody waits.
     */
    private val itemChannel = Channel<Int>()

    override val itemCount: Int
        get() {
            Preconditions.checkMainThread("Must be called from the main thread.")
            return mediaQueue.itemIds.size
        }

    /**
     * Range has been inserted into MediaQueue.
     */
    override fun itemsInsertedInRange(insertIndex: Int, insertCount: Int) {
        // no-op
    }

    /**
     * Items have been removed from MediaQueue.
     */
    override fun itemsRemovedAtIndexes(indexes: IntArray) {
        // no-op
    }

    /**
     * Items have been updated inside MediaQueue.
     * This indicates that items in the provided indexes are now ready to receive from the MediaQueue.
     */
    override fun itemsUpdatedAtIndexes(indexes: IntArray) {
        // Sends are launched so this listener callback never suspends.
        scope.launch {
            indexes.forEach {
                itemChannel.send(it)
            }
        }
    }

    override fun mediaQueueWillChange() {
        // no-op
    }

    override fun mediaQueueChanged() {
        // no-op
    }

    override fun itemsReloaded() {
        // no-op
    }

    init {
        Preconditions.checkMainThread("Must be called from the main thread.")
        // Registered on construction. Only release removes it.
        mediaQueue.callbacks.add(this)
    }

    /**
     * Attempts to retrieve the MediaQueueItem at the given index from the casted MediaQueue.
     * If the given MediaQueueItem is already available, it will simply return this item.
     * Otherwise it awaits until the cast SDK has this item ready to receive.
     */
    override suspend fun getItemAt(index: Int): MediaQueueItem? {
        return withContext(coroutineScope.dispatchers.main) {

            // Directly return item if available
            val mediaQueueItem = mediaQueue.getItem(index)

            if (mediaQueueItem != null) {
                return@withContext mediaQueueItem
            }

            // A negative index can't be resolved
            if (index < 0) {
                return@withContext null
            }

            // If the given index is higher than the currently available items,
            // we can return early, otherwise we risk getting stuck within the receive() function.
            Preconditions.checkMainThread("Must be called from the main thread.")
            // Without this check, an index past the end would wait for an update that never
            // arrives.
            if (index >= mediaQueue.itemIds.size) {
                return@withContext null
            }

            // Wait within the item channel until the given index has been received
            // from the MediaQueue.
            var currentIndex = itemChannel.receive()
            // Indexes other than the requested one are consumed and dropped, e.g. waiting for 2
            // discards received 0 and 1.
            while (currentIndex != index) {
                yield()
                currentIndex = itemChannel.receive()
            }

            // This can still be null if the item was not filled in after the update.
            mediaQueue.getItem(index)
        }
    }

    /**
     * Releases all resources of this wrapper.
     */
    override fun close() {
        release()
    }

    fun release() {
        Preconditions.checkMainThread("Must be called from the main thread.")
        mediaQueue.callbacks.remove(this)
        // Closing makes a getItemAt still waiting in receive() throw ClosedReceiveChannelException
        // instead of hanging.
        itemChannel.close()
        scope.cancel()
    }
}

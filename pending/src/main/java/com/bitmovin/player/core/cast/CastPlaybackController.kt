/*
 * Drives a Cast receiver from the player: it loads a whole playlist, inserts one source into the
 * remote queue, or jumps to a source already queued. Each entry point first looks up the current
 * session through CastSessionHelper and returns silently when there is none. Playlist loading goes
 * to CastMediaLoader. The queue operations also need the remote media client and an active media
 * session, and they hand request objects to CastMediaClient.submitRequest.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.core.media.PlayerComponentFactory
import com.bitmovin.player.core.playlist.toSourceConfigs
import com.bitmovin.player.core.source2.ActivatableSource
import com.bitmovin.player.core.source2.SourceProvider
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.common.internal.Preconditions
import unnamed.CastMediaClient
import unnamed.CastSdkContext
import unnamed.QueueInsertRequest
import unnamed.QueueItemBuilder
import unnamed.QueueJumpRequest

class CastPlaybackController(
    private val playerConfig: PlayerConfig,
    private val dependencyCreator: PlayerComponentFactory,
    private val sourceProvider: SourceProvider,
    private val castContext: CastSdkContext,
    private val castMediaLoader: CastMediaLoader,
    private val castSourcesMapper: CastSourcesMapper,
) {
    fun loadPlaylist(
        playlistConfig: PlaylistConfig,
        fromSeconds: Double,
        autoplay: Boolean? = null,
        position: Int? = null,
        startOffset: Double? = null,
        isLive: Boolean = false,
    ) {
        // Read first because it supplies the default item position and start offset below; it may
        // be null.
        val currentSource = sourceProvider.activeSource()

        val session = CastSessionHelper.currentSession(castContext) ?: return

        val sources = playlistConfig.toSourceConfigs()
        val controlConfig = playerConfig.remoteControlConfig
        // An explicit autoplay argument wins over the player's playback config.
        val startMediaAutomatically = autoplay ?: playerConfig.playbackConfig.isAutoplayEnabled
        // A null or unlisted active source gives indexOf -1, which is raised to 0, so loading
        // starts at the first item.
        val itemPosition =
            position ?: playlistConfig.sources.indexOf(currentSource).coerceAtLeast(0)
        // Falls back to the active source's own start offset, and stays null if neither exists.
        val kStartOffset = startOffset ?: currentSource?.config?.options?.startOffsetOrNull()

        castMediaLoader.loadMedia(
            session = session,
            sources = sources,
            remoteControlConfig = controlConfig,
            startMediaAutomatically = startMediaAutomatically,
            fromSeconds = fromSeconds,
            itemPosition = itemPosition,
            startOffset = kStartOffset,
            isLive = isLive,
        )
    }

    fun loadSourceAt(source: ActivatableSource, itemPosition: Int) {
        val session = CastSessionHelper.currentSession(castContext) ?: return
        val remoteMediaClient = session.remoteMediaClient() ?: return

        val mediaInfo =
            dependencyCreator
                .createRemoteControlSource(source.config, playerConfig.remoteControlConfig)
                .buildMediaInfo()

        val mediaItem = QueueItemBuilder(mediaInfo).build()
        val mediaQueue = remoteMediaClient.mediaQueue()

        Preconditions.checkMainThread("Must be called from the main thread.")
        // A position outside the queue's ids, such as 5 in a three-item queue, gives
        // MediaQueueItem.INVALID_ITEM_ID instead of throwing.
        val itemId =
            if (itemPosition in mediaQueue.itemIds.indices) {
                mediaQueue.itemIds[itemPosition]
            } else {
                MediaQueueItem.INVALID_ITEM_ID
            }

        Preconditions.checkMainThread("Must be called from the main thread.")
        if (!remoteMediaClient.hasMediaSession()) {
            CastMediaClient.createFailedResult()
            return
        }
        val insertionRequest = QueueInsertRequest(remoteMediaClient, arrayOf(mediaItem), itemId, 0)
        CastMediaClient.submitRequest(insertionRequest)
    }

    fun jumpToSource(source: Source) {
        val session = CastSessionHelper.currentSession(castContext) ?: return
        val remoteMediaClient = session.remoteMediaClient() ?: return

        // A source the mapper cannot place in the Cast queue yields null, and the jump is skipped.
        val sourceIndex = castSourcesMapper.getSourceIndex(source) ?: return

        Preconditions.checkMainThread("Must be called from the main thread.")
        if (!remoteMediaClient.hasMediaSession()) {
            CastMediaClient.createFailedResult()
            return
        }
        val seekRequest = QueueJumpRequest(remoteMediaClient, sourceIndex, 1)
        CastMediaClient.submitRequest(seekRequest)
    }
}

/*
 * Owns the list of sources and, for each, a source-scoped player built from the playlist component
 * and stored by source id. initialize must run first and adds the playlist's sources. addSource
 * and removeSource then keep the list, the player store, the per-source players and the error
 * listeners in step, emitting SourceAdded, SourceRemoved and Unloaded events. Error events of
 * inactive sources are re-emitted on the player emitter.
 */
package com.bitmovin.player.core.source2

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.injection.PlaylistComponent
import com.bitmovin.player.core.playlist.toSources
import com.bitmovin.player.core.source3.PlayerAction
import com.bitmovin.player.core.source3.PlayerStore
import com.bitmovin.player.core.source3.SourceAction
import com.bitmovin.player.core.source3.SourceStore

internal class SourceRegistry(
    private val playerEventEmitter: EventEmitter3,
    private val store: PlayerStore,
    private val playlistConfig: PlaylistConfig,
    private val playerConfig: PlayerConfig,
) : SourceRegistryApi {

    /**
     * Being lateinit, its initialization state doubles as the registry's initialized flag.
     */
    private lateinit var playbackSessionComponent: PlaylistComponent
    private val errorListeners: MutableMap<String, (SourceEvent.Error) -> Unit> = mutableMapOf()
    private val sourcePlayers: MutableMap<String, ChildContainerInterface> = mutableMapOf()
    /**
     * Replaced with a new list on each change rather than mutated, so a list returned by
     * getSources is not changed by later adds or removals.
     */
    private var sources: List<Source2> = emptyList()

    override fun initialize(playbackSessionComponent: PlaylistComponent) {
        check(!isInitialized()) { "Source registry is already initialized" }

        this.playbackSessionComponent = playbackSessionComponent

        // Appends in playlist order; silent skips the AddSourceId dispatch for these initial
        // sources.
        playlistConfig.toSources().forEach { insertSource(it, sources.lastIndex + 1, true) }
    }

    override fun dispose() {
        // Iterates the list taken before removals start, which stays intact as removeSource
        // reassigns the field. Before initialize the list is empty, so the initialized check in
        // removeSource is never reached.
        sources.forEach(::removeSource)
    }

    override fun getSources(): List<Source2> = sources

    override fun removeSource(source: Source2) {
        check(isInitialized()) { "Source registry is not initialized" }

        if (source !in sources) {
            return
        }

        unregisterErrorListener(source)
        sourcePlayers.remove(source.id)?.dispose()

        // The active flag, loading state and index are read before the store is updated and the
        // source is dropped from the list.
        val activeSource = source.isActive
        val loadingState = source.loadingState
        val index = sources.indexOf(source)
        val newLoadingState = LoadingState.Unloaded

        store.dispatch(SourceAction.UpdateLoadingState(source.id, newLoadingState))
        store.dispatch(PlayerAction.RemoveSourceId(source.id))
        store.removeStateStore(SourceStore::class, source.id)
        sources = sources - source
        source.detach()

        // Unloaded is emitted only when the source was not already unloaded, and reaches the
        // player emitter only for the active source.
        if (loadingState !== newLoadingState) {
            val event = SourceEvent.Unloaded()
            source.eventEmitter.emit(event)

            if (activeSource) {
                playerEventEmitter.emit(event)
            }
        }

        playerEventEmitter.emit(PlayerEvent.SourceRemoved(source, index))
    }

    override fun addSource(source: Source2, index: Int) = insertSource(source, index, false)

    private fun insertSource(source: Source2, index: Int, silent: Boolean) {
        check(isInitialized()) { "Source registry is not initialized" }

        // Validation runs before any registration, so if it throws, nothing has been registered
        // yet.
        source.validate()

        registerErrorListener(source)

        // The index must lie in 0..size; add throws otherwise.
        sources = sources.toMutableList().apply { add(index, source) }.toList()

        if (!silent) {
            store.dispatch(PlayerAction.AddSourceId(source.id, index))
        }

        val liveConfig = getMergedLiveConfig(source.config.liveConfig, playerConfig.liveConfig)
        // Builds the source's scoped player from its id, emitter and merged live config; it is
        // kept so removeSource can dispose it.
        val scopedPlayer = playbackSessionComponent
            .sourceScopedFeatureFactory()
            .create(
                source.id,
                source.eventEmitter,
                liveConfig,
            )
            .init()
        source.attach(scopedPlayer)
        sourcePlayers[source.id] = scopedPlayer

        playerEventEmitter.emit(PlayerEvent.SourceAdded(source, index))
    }

    private fun registerErrorListener(source: Source2) {
        val errorListener = createErrorListener(source)
        errorListeners[source.id] = errorListener
        source.eventEmitter.on(SourceEvent.Error::class, errorListener)
    }

    private fun unregisterErrorListener(source: Source2) {
        errorListeners.remove(source.id)?.let(source.eventEmitter::off)
    }

    private fun createErrorListener(source: Source2): (SourceEvent.Error) -> Unit = { errorEvent ->
        forwardErrorIfInactive(source, this, errorEvent)
    }

    private fun isInitialized(): Boolean {
        return this::playbackSessionComponent.isInitialized
    }

    companion object {

        // Errors of the active source reach the player by another path; only inactive sources are forwarded here.
        private fun forwardErrorIfInactive(source: Source2, registry: SourceRegistry, errorEvent: SourceEvent.Error) {
            if (!source.isActive) {
                registry.playerEventEmitter.emit(errorEvent)
            }
        }
    }
}

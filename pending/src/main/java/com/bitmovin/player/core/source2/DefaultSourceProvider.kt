/*
 * Looks up sources by pairing ids from the store's playback state with the source objects held by
 * the registry.
 */
package com.bitmovin.player.core.source2

import com.bitmovin.player.core.source3.PlayerStore

internal class DefaultSourceProvider(
    private val store: PlayerStore,
    private val sourceRegistry: SourceRegistryApi,
) : SourceProvider {

    override fun requireActiveSource(): Source2 = getActiveSource() ?: error("There is no active source")

    override fun getActiveSource(): Source2? = findSourceById(store.playbackState.activeSourceId.value)

    /**
     * Follows the store's id order; an id missing from the registry throws here, whereas
     * findSourceById gives null.
     */
    override fun getSources(): List<Source2> = store.playbackState.sourceIds.value.map(::getSourceById)

    override fun getSourceById(id: String): Source2 = sourceRegistry.getSources().first { it.id == id }

    override fun findSourceById(id: String): Source2? = sourceRegistry.getSources().find { it.id == id }
}

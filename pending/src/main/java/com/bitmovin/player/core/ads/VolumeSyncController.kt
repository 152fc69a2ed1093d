/*
 * Mirrors the player's volume state onto the advertising service. On construction it collects the
 * store's volume state flow on a main scope made from the given provider, and for each value sets
 * the ad volume level and then mutes or unmutes. dispose cancels that scope, which ends the sync.
 */
package com.bitmovin.player.core.ads

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.core.coroutines.CastCoroutineScopeProvider
import com.bitmovin.player.core.source3.PlayerStore
import com.bitmovin.player.core.state.Volume
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class VolumeSyncController(
    coroutineScope: CastCoroutineScopeProvider,
    private val store: PlayerStore,
    private val advertisingService: AdvertisingService,
) : Disposable {
    private val scope = coroutineScope.createMainScope()

    init {
        store.playerState.volume.getAsStateFlow()
            .onEach(::processVolumeChange)
            .launchIn(scope)
    }

    override fun dispose() = scope.cancel()

    private fun processVolumeChange(volumeState: Volume) {
        // The level is set in both branches before the mute state, so the ad volume level still
        // follows the player while muted.
        if (volumeState.isMuted) {
            advertisingService.setVolume(volumeState.level)
            advertisingService.mute()
        } else {
            advertisingService.setVolume(volumeState.level)
            advertisingService.unmute()
        }
    }
}

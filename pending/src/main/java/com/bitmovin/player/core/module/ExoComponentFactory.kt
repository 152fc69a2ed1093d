/*
 * Static helpers for building player components. One creates a fresh BaseUrlExclusionList on each
 * call. linkEmitters attaches the source emitter binding to the player emitter and returns that
 * same object typed as a SourceEventEmitter.
 */
package com.bitmovin.player.core.module

import com.bitmovin.media3.exoplayer.dash.BaseUrlExclusionList
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.events.SourceEventEmitter
import com.bitmovin.player.core.events.SourceEventEmitterBinding

internal abstract class ExoComponentFactory {
    companion object {
        fun createBaseUrlExclusionList(): BaseUrlExclusionList {
            return BaseUrlExclusionList()
        }

        fun linkEmitters(
            sourceEventEmitter: SourceEventEmitterBinding,
            playerEventEmitter: PlayerEventEmitter,
        ): SourceEventEmitter {
            sourceEventEmitter.attach(playerEventEmitter)
            return sourceEventEmitter
        }
    }
}

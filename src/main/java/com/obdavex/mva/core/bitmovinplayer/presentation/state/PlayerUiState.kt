/*
 * Groups the player, its view configuration, the media id and URL, and flags for readiness,
 * buffering, picture-in-picture and auto-start into one value; every field defaults to null or
 * false.
 */
package com.obdavex.mva.core.bitmovinplayer.presentation.state

import android.content.res.Configuration

import com.bitmovin.player.api.Player
import com.bitmovin.player.api.ui.PlayerViewConfig

data class PlayerUiState(
    val player: Player? = null,
    val viewConfig: PlayerViewConfig? = null,
    val mediaId: String? = null,
    val videoUrl: String? = null,
    val isReady: Boolean = false,
    val isBuffering: Boolean = false,
    val isInPIPMode: Boolean = false,
    val configuration: Configuration? = null,
    val shouldAutoStartNextLoad: Boolean = false,
)

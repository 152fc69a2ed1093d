// Stand-in for the Bitmovin Player (not served on Maven Central): only the members this app calls.
package com.bitmovin.player.api

import com.bitmovin.player.api.media.AdaptationConfig

data class PlayerConfig(
    val playbackConfig: PlaybackConfig,
    val adaptationConfig: AdaptationConfig,
)

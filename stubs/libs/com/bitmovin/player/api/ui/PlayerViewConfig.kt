// Stand-in for the Bitmovin Player (not served on Maven Central): only the members this app calls.
package com.bitmovin.player.api.ui

data class PlayerViewConfig(
    val uiConfig: UiConfig,
)

// Stand-in for the Bitmovin Player (not served on Maven Central): only the members this app calls.
package com.bitmovin.player.api.ui

/** Held only: this stand-in's PlayerView shows media3's controls, not a web UI. */
sealed class UiConfig {
  class WebUi(
      val cssLocation: String?,
      val supplementalCssLocation: String?,
      val jsLocation: String?,
      val variant: Variant,
  ) : UiConfig() {
    sealed class Variant {
      class Custom(val uiManagerFactoryFunction: String) : Variant()
    }
  }
}

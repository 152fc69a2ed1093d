// Stand-in for the Bitmovin Player (not served on Maven Central): only the members this app calls.
package com.bitmovin.player.api.media

/** Held only; the media3 player behind this stand-in uses its own adaptation. */
class AdaptationConfig private constructor(
    val isRebufferingAllowed: Boolean,
) {
  class Builder {
    private var rebufferingAllowed = true

    fun setRebufferingAllowed(allowed: Boolean) = apply { rebufferingAllowed = allowed }

    fun build() = AdaptationConfig(rebufferingAllowed)
  }
}

// Stand-in for the legacy Braze "Appboy" API (com.appboy) (not served on Maven Central): only the members
// the served Segment Appboy integration (appboy-segment-integration 7.0.0) calls, handed on to the served com.braze SDK.
package com.appboy.configuration

import com.appboy.enums.SdkFlavor
import com.braze.configuration.BrazeConfig

class AppboyConfig private constructor(internal val brazeConfig: BrazeConfig) {
  class Builder {
    private val builder = BrazeConfig.Builder()

    fun setApiKey(apiKey: String): Builder = apply { builder.setApiKey(apiKey) }

    fun setCustomEndpoint(endpoint: String): Builder = apply { builder.setCustomEndpoint(endpoint) }

    fun setSdkFlavor(flavor: SdkFlavor): Builder = apply {
      builder.setSdkFlavor(com.braze.enums.SdkFlavor.valueOf(flavor.name))
    }

    fun build(): AppboyConfig = AppboyConfig(builder.build())
  }
}

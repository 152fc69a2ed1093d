package com.bitmovin.player.api.advertising.interstitials

import android.os.Parcelable

import com.bitmovin.player.api.advertising.interstitials.tracking.macro.InterstitialMacroValueProvider

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Provides additional configuration for the playback of interstitials.
 */
@Parcelize
data class InterstitialsConfig(
    /**
     * Allows to map custom attributes for HLS interstitials.
     */
    @IgnoredOnParcel
    val customAttributesMapping: CustomAttributesMappingHandler? = null,

    /**
     * Allows to override macro values for tracking events.
     */
    @IgnoredOnParcel
    val macroValueProvider: InterstitialMacroValueProvider? = null,
) : Parcelable {

    /**
     * Builder for creating an [InterstitialsConfig].
     */
    class Builder {
        /**
         * Starting from DEFAULT makes an unconfigured builder build the same as
         * InterstitialsConfig().
         */
        private var customAttributesMapping: CustomAttributesMappingHandler? = DEFAULT.customAttributesMapping
        private var macroValueProvider: InterstitialMacroValueProvider? = DEFAULT.macroValueProvider

        /**
         * Creates an [InterstitialsConfig] instance from this builder.
         */
        fun build(): InterstitialsConfig {
            // Arguments are positional, so this order must match the constructor.
            return InterstitialsConfig(
                customAttributesMapping,
                macroValueProvider,
            )
        }

        /**
         * Sets custom data mapping handler according to [CustomAttributesMappingHandler].
         */
        fun setCustomAttributesMapping(customDataMapping: CustomAttributesMappingHandler) =
            apply { this.customAttributesMapping = customDataMapping }

        /**
         * Allows overriding specific macro values of tracking notifications.
         *
         * See [InterstitialMacroValueProvider] for more details.
         */
        fun setMacroValueProvider(macroValueProvider: InterstitialMacroValueProvider) =
            apply { this.macroValueProvider = macroValueProvider }
    }
}

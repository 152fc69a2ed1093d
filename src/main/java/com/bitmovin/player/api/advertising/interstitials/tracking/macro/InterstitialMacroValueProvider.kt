package com.bitmovin.player.api.advertising.interstitials.tracking.macro

/**
 * Interface for defining custom tracking macro replacement strategies.
 */
interface InterstitialMacroValueProvider {
    /**
     * Provides replacement values for a given macro.
     * @param macro The macro to provide a replacement value for
     * @return List of replacement values for the macro
     */
    fun provideMacroValues(macro: InterstitialMacro): List<String>
}

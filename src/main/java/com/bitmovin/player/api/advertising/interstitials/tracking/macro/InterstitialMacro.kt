package com.bitmovin.player.api.advertising.interstitials.tracking.macro

/**
 * Represents a tracking macro with its name and values.
 * @property name The name/identifier of the macro
 * @property values The replacement values for the macro
 */
data class InterstitialMacro(
    val name: String,
    val values: List<String>,
)

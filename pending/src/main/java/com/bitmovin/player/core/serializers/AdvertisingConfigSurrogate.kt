/*
 * Serializable shape pairing an ad schedule surrogate with an optional list of IMA UI elements.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.ima.ImaUiElement

import kotlinx.serialization.Serializable

@Serializable
internal data class AdvertisingConfigSurrogate(
    val schedule: ScheduleSurrogate,
    val imaUiElements: List<ImaUiElement>?
)

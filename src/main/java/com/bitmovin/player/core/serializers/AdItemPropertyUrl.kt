package com.bitmovin.player.core.serializers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wraps one ad source tag as an object with a url field.
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.AdItemPropertyUrl")
internal data class AdItemPropertyUrl(val url: String)

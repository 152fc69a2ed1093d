package com.bitmovin.player.core.serializers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A URL link frame metadata representation.
 *
 * @property url The link URL. Always present.
 * @property description URL link description or `null` if not present.
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.UrlLinkFrameSurrogate")
internal data class UrlLinkFrameSurrogate(
    val description: String?,
    val url: String,
    val id: String,
    val type: String,
)

/*
 * Serializable record of a source config, content ID and root folder under one-letter serial
 * names; the config uses a contextual serializer that must be registered in the module.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.source.SourceConfig
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.V2OfflineContentSurrogate")
internal data class V2OfflineContentSurrogate(
    @Contextual @SerialName("a") val sourceConfig: SourceConfig,
    @SerialName("b") val contentID: String,
    @SerialName("c") val rootFolder: String
)

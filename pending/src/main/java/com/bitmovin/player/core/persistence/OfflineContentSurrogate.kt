/*
 * Serializable record of offline content. The content id, root folder and contextual source config
 * are written as JSON, while the callbacks travel as opaque parceled bytes.
 */
package com.bitmovin.player.core.persistence

import com.bitmovin.player.api.source.SourceConfig
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.offline.persistence.OfflineContentSurrogate")
internal data class OfflineContentSurrogate(
    val version: Int = 0,
    val contentId: String,
    val rootFolder: String,
    @Contextual
    val sourceConfig: SourceConfig,
    /**
     * The callbacks are stored separately as parceled data.
     */
    val parceledCallbacks: ParceledOfflineContentCallbacks
)

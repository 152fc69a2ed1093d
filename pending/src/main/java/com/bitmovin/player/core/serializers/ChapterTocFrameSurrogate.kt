/*
 * Serializable flat record, under a fixed serial name, for an Id3 frame that carries child element
 * ids and nested Id3Frame values, with root and order flags plus its frame id and type.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.id3.Id3Frame
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.ChapterTocFrameSurrogate")
internal data class ChapterTocFrameSurrogate(
    val elementId: String,
    val isRoot: Boolean,
    val isOrdered: Boolean,
    val children: Array<String>,
    val subFrames: Array<Id3Frame>,
    val subFrameCount: Int,
    val id: String,
    val type: String
)

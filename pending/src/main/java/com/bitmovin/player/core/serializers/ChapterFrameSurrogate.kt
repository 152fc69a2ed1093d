/*
 * Private serializable data class, under a fixed serial name, that holds an ID3 chapter frame's
 * fields: chapter id, start and end times in milliseconds, start and end offsets, sub-frames with
 * their count, id and type.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.id3.Id3Frame
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.ChapterFrameSurrogate")
private data class ChapterFrameSurrogate(
    val chapterId: String,
    val startTimeMs: Int,
    val endTimeMs: Int,
    val startOffset: Long,
    val endOffset: Long,
    val subFrames: Array<Id3Frame>,
    val subFrameCount: Int,
    val id: String,
    val type: String,
)

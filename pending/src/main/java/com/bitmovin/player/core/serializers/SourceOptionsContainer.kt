/*
 * Declares a serializable holder for three optional source options: a persistent-poster flag, a
 * start offset, and the offset's timeline reference point. Each defaults to null, and
 * EncodeDefault NEVER keeps a field out of the output whenever it still holds that default.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.source.TimelineReferencePoint
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@OptIn(ExperimentalSerializationApi::class)
@SerialName("com.bitmovin.player.json.serializers.SourceOptionsContainer")
@Serializable
private data class SourceOptionsContainer(
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var persistentPoster: Boolean? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var startOffset: Double? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    @Serializable(with = TimelineReferencePointSerializer::class)
    var startOffsetTimelineReference: TimelineReferencePoint? = null,
)

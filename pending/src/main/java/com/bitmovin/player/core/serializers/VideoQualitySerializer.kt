package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.media.video.quality.VideoQuality
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

// Descriptor, serialize and deserialize are generated from VideoQuality's primary constructor properties;
// every element is required.
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = VideoQuality::class)
internal object VideoQualitySerializer : KSerializer<VideoQuality>

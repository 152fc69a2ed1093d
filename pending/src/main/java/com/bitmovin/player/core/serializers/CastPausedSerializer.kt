/*
 * Converts PlayerEvent.CastPaused to and from an empty structure, because its descriptor declares
 * no elements. serialize delegates to writeCastPaused, which only opens and closes the structure.
 * deserialize builds a fresh CastPaused with no arguments after confirming that the input carries
 * no fields.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
internal object CastPausedSerializer : KSerializer<PlayerEvent.CastPaused> {

    private val _descriptor_: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "com.bitmovin.player.api.event.PlayerEvent.CastPaused"
    )
    override val descriptor: SerialDescriptor
        get() = _descriptor_
    override fun serialize(encoder: Encoder, `value`: PlayerEvent.CastPaused) = writeCastPaused(encoder, value)
    override fun deserialize(decoder: Decoder): PlayerEvent.CastPaused {
        var inputComposite: CompositeDecoder = decoder.beginStructure(descriptor)
        // A sequential decoder has nothing to read. Otherwise the first index must be -1, and any
        // field present in the input throws UnknownFieldException instead of being ignored.
        if (!inputComposite.decodeSequentially()) {
            loop@while (true) {
                val loopIndex = inputComposite.decodeElementIndex(descriptor)
                when (loopIndex) {
                    -1 -> break@loop
                    else -> throw UnknownFieldException(loopIndex)
                }
            }
        }
        inputComposite.endStructure(descriptor)
        return PlayerEvent.CastPaused()
    }
    /**
     * beginStructure and endStructure still run, so the format writes an empty structure for the
     * event rather than nothing at all.
     */
    fun writeCastPaused(encoder: Encoder, value: PlayerEvent.CastPaused) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}

/*
 * Converts PlayerEvent.FullscreenEnabled to and from a structure with no elements.
 * writeFullscreenEnabled, reached through serialize, opens and closes an empty structure.
 * deserialize returns a new FullscreenEnabled built with no arguments.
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
internal object FullscreenEnabledSerializer : KSerializer<PlayerEvent.FullscreenEnabled> {

    private val _descriptor_: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "com.bitmovin.player.api.event.PlayerEvent.FullscreenEnabled"
    )
    override val descriptor: SerialDescriptor
        get() = _descriptor_
    override fun serialize(encoder: Encoder, `value`: PlayerEvent.FullscreenEnabled) = writeFullscreenEnabled(encoder, value)
    override fun deserialize(decoder: Decoder): PlayerEvent.FullscreenEnabled {
        var inputComposite: CompositeDecoder = decoder.beginStructure(descriptor)
        // When the decoder is not sequential, the loop expects -1 straight away, and any element
        // index in the input ends decoding with UnknownFieldException.
        if (!inputComposite.decodeSequentially()) {
            loop@while (true) {
                val loopIndex = inputComposite.decodeElementIndex(descriptor)
                when (loopIndex) {
                    -1 -> break@loop
                    else -> throw UnknownFieldException(loopIndex)
                }
            }
        }
        // endStructure runs on both paths, so the decoder's position is left just after the empty
        // structure.
        inputComposite.endStructure(descriptor)
        return PlayerEvent.FullscreenEnabled()
    }
    fun writeFullscreenEnabled(encoder: Encoder, value: PlayerEvent.FullscreenEnabled) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}

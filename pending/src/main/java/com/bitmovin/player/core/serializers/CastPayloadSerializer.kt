/*
 * Converts CastPayload to and from a two-element structure: the current time as a Double and a
 * nullable device name. serialize delegates to writeCastPayload, which always writes both elements
 * in descriptor order. deserialize reads them sequentially or by index and records each one in a
 * bit mask, which must reach 0x3 before the payload is constructed.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.data.CastPayload
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.serialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object CastPayloadSerializer : KSerializer<CastPayload> {

    private val _descriptor_: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "com.bitmovin.player.api.event.data.CastPayload"
    ) {
        // Both elements are non-optional, so deviceName must be present in the input even when its
        // value is null.
        element("currentTime", serialDescriptor<kotlin.Double>(), isOptional = false)
        element("deviceName", serialDescriptor<kotlin.String?>(), isOptional = false)
    }
    override val descriptor: SerialDescriptor
        get() = _descriptor_
    override fun serialize(encoder: Encoder, `value`: CastPayload) = writeCastPayload(encoder, value)
    override fun deserialize(decoder: Decoder): CastPayload {
        // Bit n is set once element n has been read
        var seenMask: Int = 0
        var currentTime: Double = 0.0
        var deviceName: String? = null
        var inputComposite: CompositeDecoder = decoder.beginStructure(descriptor)
        // Sequential decoders guarantee both elements in order, so the mask is set to 0x3 at once.
        if (inputComposite.decodeSequentially()) {
            currentTime = inputComposite.decodeDoubleElement(descriptor, 0)
            deviceName = inputComposite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            seenMask = 0x3
        } else {
            loop@while (true) {
                val loopIndex = inputComposite.decodeElementIndex(descriptor)
                when (loopIndex) {
                    -1 -> break@loop
                    0 -> {
                        currentTime = inputComposite.decodeDoubleElement(descriptor, 0)
                        seenMask = seenMask or 0x1
                    }
                    1 -> {
                        // Passing the earlier deviceName gives the decoder the previous value if
                        // the key repeats.
                        deviceName = inputComposite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), deviceName)
                        seenMask = seenMask or 0x2
                    }
                    else -> throw UnknownFieldException(loopIndex)
                }
            }
        }
        inputComposite.endStructure(descriptor)
        // For example, input with only currentTime leaves the mask at 0x1, and 3 and 0x1 is 1. The
        // missing-field exception is then raised, so the 0.0 and null placeholders never reach the
        // constructor.
        if ((3 and seenMask) != 3) {
            throwMissingFieldException(seenMask, 3, descriptor)
        }
        return CastPayload(currentTime = currentTime, deviceName = deviceName)
    }
    fun writeCastPayload(encoder: Encoder, value: CastPayload) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeDoubleElement(descriptor, 0, value.currentTime)
        // deviceName is written even when it is null, which matches its required status on the
        // reading side.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.deviceName)
        compositeEncoder.endStructure(descriptor)
    }
}

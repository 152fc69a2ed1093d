/*
 * Converts VrConfig to and from a six-field structure in which every field is optional. The
 * descriptor fixes field names and indices. Deserialize reads whichever fields arrive, records
 * each one in a bitmask and fills the rest with defaults. Serialize skips any field equal to that
 * same default unless the encoder asks for defaults. Because both directions use the same defaults
 * (content type None, not stereo, start position 0.0, interval 0.25, threshold 5.0, default
 * viewing window), an omitted field decodes back to the value it was omitted for.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.vr.VrConfig
import com.bitmovin.player.api.vr.VrContentType
import com.bitmovin.player.api.vr.VrViewingWindowConfig
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object VrConfigSerializer : KSerializer<VrConfig> {
    override val descriptor: SerialDescriptor = run {
        // Element order here defines indices 0 to 5, which both deserialize and serialize use.
        // Adding or reordering an element means updating both methods, the bitmask bits and the
        // element count of 6. The true flag marks each element optional, so an absent key is not
        // an error.
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.bitmovin.player.api.vr.VrConfig", null, 6).apply {
            addElement("contentType", true)
            addElement("stereo", true)
            addElement("startPosition", true)
            addElement("viewingDirectionChangeEventInterval", true)
            addElement("viewingDirectionChangeThreshold", true)
            addElement("viewingWindow", true)
        }
        serialDescriptor
    }

    override fun deserialize(decoder: Decoder): VrConfig {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var local0: VrContentType? = null
        var local1: Boolean = false
        var local2: Double = 0.0
        var local3: Double = 0.0
        var local4: Double = 0.0
        var local5: VrViewingWindowConfig? = null
        // Bit n is set once element n has been read; a clear bit later selects that element's
        // default.
        var bitMask0 = 0
        // When the decoder reports sequential mode, all six elements are read in index order
        // without keys, and every bit is set at once as 0x3F.
        if (compositeDecoder.decodeSequentially()) {
            local0 = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, VrContentType.serializer(), null) as VrContentType?
            local1 = compositeDecoder.decodeBooleanElement(descriptor, 1)
            local2 = compositeDecoder.decodeDoubleElement(descriptor, 2)
            local3 = compositeDecoder.decodeDoubleElement(descriptor, 3)
            local4 = compositeDecoder.decodeDoubleElement(descriptor, 4)
            // VrViewingWindowConfig is resolved through the format's serializers module, since no
            // fallback serializer is given.
            local5 = compositeDecoder.decodeSerializableElement(descriptor, 5, ContextualSerializer(VrViewingWindowConfig::class, null, emptyArray()), null) as VrViewingWindowConfig
            bitMask0 = 0x0000003F
        } else {
            loop@ while (true) {
                // In keyed mode elements may come in any order or not at all; a repeated key is
                // decoded again and the later result is kept.
                when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        local0 = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, VrContentType.serializer(), local0) as VrContentType?
                        bitMask0 = bitMask0 or 0x00000001
                    }
                    1 -> {
                        local1 = compositeDecoder.decodeBooleanElement(descriptor, 1)
                        bitMask0 = bitMask0 or 0x00000002
                    }
                    2 -> {
                        local2 = compositeDecoder.decodeDoubleElement(descriptor, 2)
                        bitMask0 = bitMask0 or 0x00000004
                    }
                    3 -> {
                        local3 = compositeDecoder.decodeDoubleElement(descriptor, 3)
                        bitMask0 = bitMask0 or 0x00000008
                    }
                    4 -> {
                        local4 = compositeDecoder.decodeDoubleElement(descriptor, 4)
                        bitMask0 = bitMask0 or 0x00000010
                    }
                    5 -> {
                        local5 = compositeDecoder.decodeSerializableElement(descriptor, 5, ContextualSerializer(VrViewingWindowConfig::class, null, emptyArray()), local5) as VrViewingWindowConfig
                        bitMask0 = bitMask0 or 0x00000020
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)

        // Example: input holding only stereo and startPosition gives bitMask0 0x06, so
        // contentType, both viewing-direction values and viewingWindow take the defaults below.
        val local0Tmp = if ((bitMask0 and 0x00000001) == 0) {
            VrContentType.None
        } else {
            local0
        }
        val local1Tmp = if ((bitMask0 and 0x00000002) == 0) {
            false
        } else {
            local1
        }
        val local2Tmp = if ((bitMask0 and 0x00000004) == 0) {
            0.0
        } else {
            local2
        }
        val local3Tmp = if ((bitMask0 and 0x00000008) == 0) {
            0.250
        } else {
            local3
        }
        val local4Tmp = if ((bitMask0 and 0x00000010) == 0) {
            5.0
        } else {
            local4
        }
        val local5Tmp = if ((bitMask0 and 0x00000020) == 0) {
            VrViewingWindowConfig()
        } else {
            // Bit 0x20 is set only after local5 was assigned from a non-null cast, so the !! has a
            // value to unwrap here.
            local5!!
        }
        return VrConfig(local0Tmp, local1Tmp, local2Tmp, local3Tmp, local4Tmp, local5Tmp)
    }

    override fun serialize(encoder: Encoder, value: VrConfig) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Each field is written only if the encoder wants defaults or the value differs from the
        // default used in deserialize, which keeps both sides in step.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.vrContentType != VrContentType.None) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, VrContentType.serializer(), value.vrContentType)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.isStereo) {
            compositeEncoder.encodeBooleanElement(descriptor, 1, value.isStereo)
        }
        // Double.compareTo counts -0.0 as different from 0.0, so a start position of -0.0 is still
        // written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.startPosition.compareTo(0.0) != 0) {
            compositeEncoder.encodeDoubleElement(descriptor, 2, value.startPosition)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.viewingDirectionChangeEventInterval.compareTo(0.250) != 0) {
            compositeEncoder.encodeDoubleElement(descriptor, 3, value.viewingDirectionChangeEventInterval)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.viewingDirectionChangeThreshold.compareTo(5.0) != 0) {
            compositeEncoder.encodeDoubleElement(descriptor, 4, value.viewingDirectionChangeThreshold)
        }
        // Compares against a freshly built default VrViewingWindowConfig through its equals.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.viewingWindow != VrViewingWindowConfig()) {
            compositeEncoder.encodeSerializableElement(descriptor, 5, ContextualSerializer(VrViewingWindowConfig::class, null, emptyArray()), value.viewingWindow)
        }
        compositeEncoder.endStructure(descriptor)
    }
}

/*
 * Encodes and decodes TriggerEvent with kotlinx.serialization across five elements: type, nudgeId,
 * trigger, source and overrides. Decoding fills local variables plus a bitmask of which elements
 * were read, then hands both to TriggerEvent's constructor. Encoding always writes the three
 * required elements and writes the two optional ones only when non-null or when the encoder asks
 * for defaults. Element indices 0 to 4 must agree between the descriptor, childSerializers and
 * both methods.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object TriggerEventSerializer : GeneratedSerializer<TriggerEvent> {
    /**
     * Order matches element indices 0 to 4; nudgeId and overrides use nullable serializers because
     * those elements accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            IntSerializer.nullable,
            TriggerSerializer,
            TriggerSourceSerializer,
            TriggerEventOverridesSerializer.nullable
        )
    }

    override val descriptor: SerialDescriptor
        get() = _descriptor
    /**
     * The count 5 fixes the number of elements; the boolean in addElement marks an element
     * optional, here nudgeId and overrides, which may be missing from input.
     */
    private val _descriptor = PluginGeneratedSerialDescriptor("com.amplitude.android.engagement.types.TriggerEvent", this, 5).apply {
        addElement("type", false)
        addElement("nudgeId", true)
        addElement("trigger", false)
        addElement("source", false)
        addElement("overrides", true)
    }

    override fun deserialize(decoder: Decoder): TriggerEvent {
        var type: String? = null
        var nudgeId: Int? = null
        var trigger: Trigger? = null
        var source: TriggerSource? = null
        var overrides: TriggerEventOverrides? = null
        val dec = decoder.beginStructure(descriptor)
        var seenMask0 = 0
        // When the decoder reports it delivers elements in index order, all five are read directly
        // and every bit is set: 0x1f covers bits 0 to 4.
        if (dec.decodeSequentially()) {
            type = dec.decodeStringElement(descriptor, 0)
            nudgeId = dec.decodeNullableSerializableElement(descriptor, 1, IntSerializer, null)
            trigger = dec.decodeSerializableElement(descriptor, 2, TriggerSerializer, null)
            source = dec.decodeSerializableElement(descriptor, 3, TriggerSourceSerializer, null)
            overrides = dec.decodeNullableSerializableElement(descriptor, 4, TriggerEventOverridesSerializer, null)
            seenMask0 = 0x0000001f
        } else {
            while (true) {
                val index = dec.decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) break
                // Each decoded index ORs in its own bit, so reading only type and source gives
                // 0x01 | 0x08 = 0x09; a repeated element overwrites its value, with the earlier
                // value passed as the previous one.
                seenMask0 = seenMask0 or when (index) {
                    0 -> {
                        type = dec.decodeStringElement(descriptor, 0)
                        0x00000001
                    }
                    1 -> {
                        nudgeId = dec.decodeNullableSerializableElement(descriptor, 1, IntSerializer, nudgeId)
                        0x00000002
                    }
                    2 -> {
                        trigger = dec.decodeSerializableElement(descriptor, 2, TriggerSerializer, trigger)
                        0x00000004
                    }
                    3 -> {
                        source = dec.decodeSerializableElement(descriptor, 3, TriggerSourceSerializer, source)
                        0x00000008
                    }
                    4 -> {
                        overrides = dec.decodeNullableSerializableElement(descriptor, 4, TriggerEventOverridesSerializer, overrides)
                        0x00000010
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure must follow all reads so the decoder can finish the object before the
        // result is built.
        dec.endStructure(descriptor)
        // The mask goes first, followed by all five values; elements never read are still null
        // here.
        return TriggerEvent(
            seenMask0,
            type,
            nudgeId,
            trigger,
            source,
            overrides
        )
    }

    override fun serialize(encoder: Encoder, value: TriggerEvent) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.type)
        // nudgeId is omitted when null unless the encoder is configured to encode defaults.
        if (enc.shouldEncodeElementDefault(this.descriptor, 1) || value.nudgeId != null) {
            enc.encodeNullableSerializableElement(descriptor, 1, IntSerializer, value.nudgeId)
        }
        enc.encodeSerializableElement(
            descriptor,
            2,
            TriggerSerializer,
            value.trigger
        )
        enc.encodeSerializableElement(
            descriptor,
            3,
            TriggerSourceSerializer,
            value.source
        )
        // The same rule as nudgeId applies: a null overrides is written only when defaults are
        // encoded.
        if (enc.shouldEncodeElementDefault(this.descriptor, 4) || value.overrides != null) {
            enc.encodeNullableSerializableElement(descriptor, 4, TriggerEventOverridesSerializer, value.overrides)
        }
        enc.endStructure(descriptor)
    }

    /**
     * TriggerEvent has no type parameters, so no serializers are supplied for them.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}

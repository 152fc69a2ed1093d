/*
 * Encodes and decodes SprigSettings with kotlinx.serialization as a structure with one string
 * element, envId, at index 0. Decoding reads either sequentially or by element index and records
 * in a bit mask whether envId was seen. encodeing delegates element writes to
 * SprigSettings.write$Self between beginStructure and endStructure.
 */
package unnamed

import com.userleap.destination.SprigSettings
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object SprigSettingsSerializer : GeneratedSerializer<SprigSettings> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.userleap.destination.SprigSettings", this, 1).apply {
        // false marks envId as required, not optional.
        addElement("envId", false)
    }
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())
    public override fun deserialize(decoder: Decoder): SprigSettings {
        val decoder = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        var envId: String? = null
        // When the format promises elements in declared order, index 0 is read directly without
        // asking for an index.
        if (decoder.decodeSequentially()) {
            envId = decoder.decodeStringElement(descriptor, 0)
            bitMask0 = 1
        } else {
            @Suppress("NAME_SHADOWING") loop@ while(true) {
                // decodeElementIndex returns -1 when no elements remain; any index other than 0 is
                // an unknown field and is rejected.
                val index = decoder.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> break@loop
                    0 -> {
                        envId = decoder.decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        decoder.endStructure(descriptor)
        // Bit 0 is set only once envId was decoded; for example, an empty object leaves bitMask0
        // at 0 and throws MissingFieldException here.
        if ((bitMask0 and 1) != 1) {
            throw MissingFieldException("envId", descriptor.serialName)
        }
        return SprigSettings(envId = envId!!)
    }
    public override fun serialize(encoder: Encoder, value: SprigSettings) {
        val encoder = encoder.beginStructure(descriptor)
        SprigSettings.`write$Self`(value, encoder, descriptor)
        encoder.endStructure(descriptor)
    }
}

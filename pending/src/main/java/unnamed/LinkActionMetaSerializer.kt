/*
 * Serializes LinkActionMeta with kotlinx.serialization as a structure holding one required string
 * element, command. deserialize reads either sequentially or by element index and hands
 * LinkActionMeta a bitmask of the elements it saw. serialize always writes command.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object LinkActionMetaSerializer : kx7<LinkActionMeta> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.amplitude.android.engagement.types.LinkActionMeta", this, 1).apply {
            // false marks command as not optional, so it is a required element of the descriptor.
            addElement("command", false)
        }


    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        o6j,
    )


    override fun deserialize(decoder: Decoder): LinkActionMeta {
        // Sequential decoding reads every element, so the mask starts with bit 0 set. The indexed
        // path resets it to 0 and sets bit 0 only when command arrives, which leaves a mask of 0
        // and a null command if it never does.
        var bitMask0 = 1
        val descriptor: SerialDescriptor = this.descriptor
        val beginStructure = decoder.beginStructure(descriptor)
        var command: String? = null
        if (beginStructure.decodeSequentially()) {
            command = beginStructure.decodeStringElement(descriptor, 0)
        } else {
            bitMask0 = 0
            var decode = true
            while (decode) {
                // -1 means no elements remain and ends the loop. Any index other than 0 throws
                // UnknownFieldException.
                when (val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)) {
                    -1 -> decode = false
                    0 -> {
                        command = beginStructure.decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or 0x00000001
                    }
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        beginStructure.endStructure(descriptor)
        return LinkActionMeta(
            bitMask0,
            command,
        )
    }

    override fun serialize(encoder: Encoder, value: LinkActionMeta) {
        val descriptor: SerialDescriptor = this.descriptor
        val beginStructure = encoder.beginStructure(descriptor)
        beginStructure.encodeStringElement(descriptor, 0, value.command)
        beginStructure.endStructure(descriptor)
    }


    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return CommonUtils4.emptySerializers
    }

}

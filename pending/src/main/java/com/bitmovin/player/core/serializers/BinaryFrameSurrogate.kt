/*
 * Holds the three parts of a BinaryFrame, its bytes, id and type, in a form kotlinx.serialization
 * writes and reads as a structure of three required elements. writeSelf emits the elements in
 * index order inside a structure that encodeValue opens and closes. deserialize reads them either
 * in one sequential pass or by index in any order, tracking in a bit mask which ones arrived.
 * equals, hashCode and toString go by the byte contents of data rather than by array identity.
 */
@file:OptIn(InternalSerializationApi::class)

package com.bitmovin.player.core.serializers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ByteArraySerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import unnamed.wgl

internal class BinaryFrameSurrogate(val data: ByteArray, val id: String, val type: String) {
    companion object {
        fun serializer(): KSerializer<BinaryFrameSurrogate> = BinaryFrameSurrogateSerializer

        @JvmStatic
        fun writeSelf(self: BinaryFrameSurrogate, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Element indices 0, 1 and 2 must match the order of the addElement calls and of
            // childSerializers.
            output.encodeSerializableElement(serialDesc, 0, ByteArraySerializer(), self.data)
            output.encodeStringElement(serialDesc, 1, self.id)
            output.encodeStringElement(serialDesc, 2, self.type)
        }
    }

    object BinaryFrameSurrogateSerializer : GeneratedSerializer<BinaryFrameSurrogate> {
        override val descriptor = PluginGeneratedSerialDescriptor(
            "com.bitmovin.player.json.serializers.BinaryFrameSurrogate",
            this,
            3
        ).apply {
            // Passing false marks each element as not optional, which is why deserialize demands
            // all three bits.
            addElement("data", false)
            addElement("id", false)
            addElement("type", false)
        }

        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(
                ByteArraySerializer(),
                String.serializer(),
                String.serializer()
            )
        }

        override fun deserialize(decoder: Decoder): BinaryFrameSurrogate {
            val desc = descriptor
            val composite = decoder.beginStructure(desc)

            var data: ByteArray?
            var id: String?
            var type: String?
            var bitMask = 0

            // A decoder in sequential mode supplies every element in order, so all three are read
            // directly and the mask is set to 7, meaning all bits are present.
            if (composite.decodeSequentially()) {
                data = composite.decodeSerializableElement(desc, 0, ByteArraySerializer(), null)
                id = composite.decodeStringElement(desc, 1)
                type = composite.decodeStringElement(desc, 2)
                bitMask = 7
            } else {
                data = null
                id = null
                type = null

                var complete = true
                while (complete) {
                    val index = composite.decodeElementIndex(desc)
                    when (index.toChar()) {
                        '\uffff' -> complete = false

                        '\u0000' -> {
                            // The array read so far is passed as the previous value, so a repeated
                            // data element is decoded with the earlier array at hand.
                            data = composite.decodeSerializableElement(desc, index, ByteArraySerializer(), data)
                            bitMask = bitMask or 1
                        }

                        '\u0001' -> {
                            id = composite.decodeStringElement(desc, index)
                            bitMask = bitMask or 2
                        }

                        '\u0002' -> {
                            type = composite.decodeStringElement(desc, index)
                            bitMask = bitMask or 4
                        }

                        else -> throw UnknownFieldException(index)
                    }
                }
            }

            composite.endStructure(desc)

            // All three elements are required
            return if (7 != (bitMask and 7)) {
                // Example: input holding data and id but no type leaves the mask at 3, and 3 and 7
                // gives 3, not 7, so this branch is taken instead of building a surrogate.
                wgl.M(desc, bitMask, 7)
            } else {
                // The non-null assertions hold because all three bits being set means each
                // variable was assigned.
                BinaryFrameSurrogate(data!!, id!!, type!!)
            }
        }

        override fun serialize(encoder: Encoder, value: BinaryFrameSurrogate) = encodeValue(encoder, value)

        fun encodeValue(encoder: Encoder, value: BinaryFrameSurrogate) {
            val desc = descriptor
            val composite = encoder.beginStructure(desc)
            BinaryFrameSurrogate.writeSelf(value, composite, desc)
            composite.endStructure(desc)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is BinaryFrameSurrogate) {
            return false
        } else if (!data.contentEquals(other.data)) {
            return false
        } else if (id != other.id) {
            return false
        } else if (type != other.type) {
            return false
        } else {
            return true
        }
    }

    override fun hashCode(): Int {
        // contentHashCode keeps the hash consistent with the content-based equals.
        var result = data.contentHashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "BinaryFrameSurrogate(" +
            "data=${data.contentToString()}, " +
            "id=$id, type=$type)"
    }
}

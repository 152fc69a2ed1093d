/*
 * Reads and writes a SurveyListBlock as a structure named survey_list with two required elements:
 * a uuid string at index 0 and a meta object at index 1, handled by SurveyListMetaSerializer.
 * Decoding collects the values plus a bit mask of which elements appeared, and passes all three to
 * the SurveyListBlock constructor. Encoding always writes both elements in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// PluginGeneratedSerialDescriptor is internal to kotlinx.serialization, hence the file-level suppression
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object SurveyListSerializer : GeneratedSerializer<SurveyListBlock> {
    override val descriptor: SerialDescriptor

    init {
        // The element count of 2 matches the two addElement calls, whose order fixes the indexes
        // used in decode and encode; the false flag marks each element as required.
        val pluginDescriptor = PluginGeneratedSerialDescriptor("survey_list", this, 2)
        pluginDescriptor.addElement("uuid", false)
        pluginDescriptor.addElement("meta", false)
        descriptor = pluginDescriptor
    }

    /**
     * The order follows the element indexes: the string serializer for 0 and the meta serializer
     * for 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), SurveyListMetaSerializer)

    override fun deserialize(decoder: Decoder): SurveyListBlock {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        var uuid: String? = null
        var meta: SurveyListMeta? = null
        // Bit mask of the elements that were read
        var seen: Int
        // In sequential mode the format delivers every element in order, so both are read directly
        // and the mask is set to 3, meaning bits 1 and 2 are both set.
        if (composite.decodeSequentially()) {
            uuid = composite.decodeStringElement(descriptor, 0)
            meta = composite.decodeSerializableElement(descriptor, 1, SurveyListMetaSerializer, null)
            seen = 3
        } else {
            var reading = true
            seen = 0
            while (reading) {
                // Otherwise elements may arrive in any order or be absent, and each read sets its
                // own bit, so input without meta leaves the mask at 1.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        uuid = composite.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        // The meta read so far is passed as the previous value for this element.
                        meta = composite.decodeSerializableElement(descriptor, 1, SurveyListMetaSerializer, meta)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // Missing elements reach the constructor as null with their bit clear in seen, and this
        // method does not check for them itself.
        return SurveyListBlock(seen, uuid, meta)
    }

    override fun serialize(encoder: Encoder, value: SurveyListBlock) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.uuid)
        composite.encodeSerializableElement(descriptor, 1, SurveyListMetaSerializer, value.meta)
        composite.endStructure(descriptor)
    }
}

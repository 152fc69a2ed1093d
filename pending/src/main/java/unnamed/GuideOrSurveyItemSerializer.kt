/*
 * Reads and writes a GuideOrSurveyItem as a three-element structure: an Int at index 0, a String
 * at index 1, and a nullable, optional lifeCycleState at index 2. Decoding records which elements
 * were read in a bit mask and passes that mask to the GuideOrSurveyItem constructor along with the
 * values. Encoding always writes the first two elements and writes the third only when it is
 * non-null or the format asks for defaults.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object GuideOrSurveyItemSerializer : GeneratedSerializer<GuideOrSurveyItem> {
    /**
     * The order must match the element indices in the descriptor: Int, String, then nullable
     * LifeCycleState.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Int.serializer(), String.serializer(), LifeCycleStateSerializer.nullable)

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.amplitude.android.engagement.types.GuideOrSurveyItem", this, 3).apply {
            addElement("variantId", false)
            addElement("title", false)
            // Passing true marks lifeCycleState as optional so input may leave it out, while
            // variantId and title are registered as required.
            addElement("lifeCycleState", true)

        }

    public override fun deserialize(decoder: Decoder): GuideOrSurveyItem {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)

        // Bit mask of the elements that were read
        var seen = 0
        var variantId = 0
        var title: String? = null
        var lifeCycleState: LifeCycleState? = null

        // In sequential mode the format supplies all three elements in index order, so every bit
        // is set at once: 1 or 2 or 4 gives 7.
        if (composite.decodeSequentially()) {
            variantId = composite.decodeIntElement(descriptor, 0)
            title = composite.decodeStringElement(descriptor, 1)
            lifeCycleState =
                composite.decodeNullableSerializableElement(descriptor, 2, LifeCycleStateSerializer, null)
            seen = 7
        } else {
            // Otherwise elements may arrive in any order or be absent, and each one sets its own
            // bit; for example, input with only variantId and title leaves seen at 3.
            while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        variantId = composite.decodeIntElement(descriptor, 0)
                        seen = seen or 1
                    }

                    1 -> {
                        title = composite.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }

                    2 -> {
                        lifeCycleState =
                            composite.decodeNullableSerializableElement(descriptor, 2, LifeCycleStateSerializer, lifeCycleState)
                        seen = seen or 4
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }

        composite.endStructure(descriptor)
        // When an element was not read, its variable keeps its initial value (0 for variantId,
        // null for title and lifeCycleState), and the matching bit in seen stays clear.
        return GuideOrSurveyItem(seen, variantId, title, lifeCycleState)
    }

    public override fun serialize(encoder: Encoder, value: GuideOrSurveyItem) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)

        composite.encodeIntElement(descriptor, 0, value.variantId)
        composite.encodeStringElement(descriptor, 1, value.title)
        // A null lifeCycleState is left out of the output unless the format requests defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.lifeCycleState != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, LifeCycleStateSerializer, value.lifeCycleState)
        }

        composite.endStructure(descriptor)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
}

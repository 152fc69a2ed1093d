/*
 * Describes a class-like serialized structure whose element data is copied out of a
 * ClassSerialDescriptorBuilder into fixed arrays at construction. Index-based lookups read those
 * arrays directly, and name lookups go through a map from name to index. Equality and the lazily
 * cached hash both depend on the serial name, the type parameters' serial names and the element
 * descriptors' serial names.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.encoding.CompositeDecoder

@OptIn(ExperimentalSerializationApi::class)
internal class BuiltSerialDescriptor(
    override val serialName: String,
    override val kind: SerialKind,
    override val elementsCount: Int,
    typeParameters: List<SerialDescriptor>,
    builder: ClassSerialDescriptorBuilder
) : SerialDescriptor, NullableMarker {

    override val annotations: List<Annotation> = builder.annotations

    /**
     * Copied into a HashSet so membership checks on names do not depend on the builder's list.
     */
    override val elementNames: Set<String> = builder.elementNames.toHashSet()

    private val elementNamesArray = builder.elementNames.toTypedArray()
    private val elementDescriptors = builder.elementDescriptors.toDescriptorArray()
    private val elementAnnotations = builder.elementAnnotations.toTypedArray()
    private val elementOptional = builder.elementOptional.toBooleanArray()
    /**
     * Maps each element name to its position, so for names a, b this gives a→0, b→1; a duplicate
     * name keeps the later index.
     */
    private val elementIndices = elementNamesArray.withIndex().map { it.value to it.index }.toMap()
    private val typeParameterDescriptors = typeParameters.toDescriptorArray()

    /**
     * A cache of the [hashCode] for this descriptor, computed on first use.
     */
    private val hashCodeLazy = lazy {
        val result = serialName.hashCode()
        val typeParamsHash = typeParameterDescriptors.fold(0) { partialHash, descriptor ->
            partialHash * 31 + descriptor.serialName.hashCode()
        }
        // With no type parameters and serialName hash h, this is h*31; one element with name hash
        // e then gives h*31*31 + e.
        val elementsHash = result * 31 + typeParamsHash
        elementDescriptors.fold(elementsHash) { partialHash, descriptor ->
            partialHash * 31 + descriptor.serialName.hashCode()
        }
    }

    override fun getElementDescriptor(index: Int) = elementDescriptors[index]

    override fun getElementName(index: Int) = elementNamesArray[index]

    override fun getElementAnnotations(index: Int) = elementAnnotations[index]

    /**
     * Names not declared in the builder yield CompositeDecoder.UNKNOWN_NAME rather than throwing.
     */
    override fun getElementIndex(name: String): Int = elementIndices[name] ?: CompositeDecoder.UNKNOWN_NAME

    override fun isElementOptional(index: Int): Boolean = elementOptional[index]

    /**
     * Element names, annotations and optionality are not compared, only each element descriptor's
     * serial name and kind.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuiltSerialDescriptor) return false
        if (serialName != other.serialName) return false
        if (!typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)) return false
        if (elementsCount != other.elementsCount) return false
        for (index in 0 until elementsCount) {
            if (elementDescriptors[index].serialName != other.getElementDescriptor(index).serialName ||
                elementDescriptors[index].kind != other.getElementDescriptor(index).kind) return false
        }
        return true
    }

    override fun hashCode(): Int {
        return hashCodeLazy.value
    }

    /**
     * For serialName P with element x of descriptor kotlin.Int, this gives "P(x: kotlin.Int)".
     */
    override fun toString(): String = (0 until elementsCount).joinToString(", ", "$serialName(", ")") { i ->
        "${getElementName(i)}: ${getElementDescriptor(i).serialName}"
    }
}

/*
 * Implements a kotlinx.serialization descriptor for a primitive kind, identified by its serial
 * name and kind. elementsCount is zero, and every per-element query throws.
 */
package unnamed

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Descriptor of a primitive kind; it has no elements.
 */
internal class PrimitiveSerialDescriptor(override val serialName: String, override val kind: PrimitiveKind) :
    SerialDescriptor {

    override val elementsCount: Int
        get() = 0

    override fun getElementName(index: Int): String =
        throwNoElements()

    override fun getElementIndex(name: String): Int =
        throwNoElements()

    override fun getElementAnnotations(index: Int): List<Annotation> =
        throwNoElements()

    override fun getElementDescriptor(index: Int): SerialDescriptor =
        throwNoElements()

    override fun isElementOptional(index: Int): Boolean =
        throwNoElements()

    /**
     * Its Nothing return type lets each element accessor use this call as its body, whatever that
     * accessor's declared type.
     */
    fun throwNoElements(): Nothing {
        throw IllegalStateException("Primitive descriptor $serialName does not have elements")
    }

    /**
     * Equality needs both serialName and kind to match, and hashCode combines the same two fields,
     * so equal descriptors hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrimitiveSerialDescriptor) return false
        return (serialName == other.serialName) && (kind == other.kind)
    }

    override fun hashCode(): Int {
        return serialName.hashCode() + 31 * kind.hashCode()
    }

    /**
     * Shows only the serial name, so descriptors that differ only in kind print the same.
     */
    override fun toString(): String {
        return "PrimitiveDescriptor($serialName)"
    }
}

/*
 * Presents a wrapped SerialDescriptor as its nullable form: it reports isNullable as true, appends
 * "?" to the serial name, and passes every element and kind query through to the wrapped
 * descriptor.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

internal class NullableSerialDescriptor(
    private val original: SerialDescriptor,
) : SerialDescriptor, NullableMarker {

    /**
     * A wrapped name "Foo" becomes "Foo?".
     */
    override val serialName: String = original.serialName + "?"

    /**
     * Computed once at construction rather than on each read.
     */
    override val serialNames: Set<String> = original.cachedSerialNames()

    override val kind: SerialKind
        get() = original.kind
    override val elementsCount: Int
        get() = original.elementsCount

    override fun getElementName(index: Int): String = original.getElementName(index)

    override fun getElementIndex(name: String): Int = original.getElementIndex(name)

    override fun getElementAnnotations(index: Int): List<Annotation> =
        original.getElementAnnotations(index)

    override fun getElementDescriptor(index: Int): SerialDescriptor =
        original.getElementDescriptor(index)

    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)

    override val isNullable: Boolean
        get() = true

    override val annotations: List<Annotation>
        get() = original.annotations


    override val isInline: Boolean
        get() = original.isInline

    /**
     * Equality rests only on the wrapped descriptor, so two wrappers of equal descriptors match.
     * Because of the type check, a wrapper never equals the bare descriptor.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if ((other !is NullableSerialDescriptor))
            return  false
        if(original != other.original) return false
        return true
    }

    override fun hashCode(): Int {
        return original.hashCode() * 31
    }

    override fun toString(): String {
        return "$original?"
    }
}

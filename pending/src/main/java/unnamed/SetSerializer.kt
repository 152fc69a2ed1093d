/*
 * Serializes sets through a generic collection serializer base. Kind 0 builds a HashSet and every
 * other kind builds a LinkedHashSet, which keeps insertion order. The element descriptor is
 * wrapped once at construction and reused as this serializer's descriptor.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

class SetSerializer(
    eSerializer: KSerializer<Any?>,
    val kind: Int
) : vz2<Any?, Any?, Any?>(eSerializer) {

    val delegate: z2b

    init {
        val elementDescriptor = eSerializer.descriptor
        val arrayKind = if (kind == 1) 2 else 1
        this.delegate = u60(elementDescriptor, arrayKind)
    }

    override val descriptor: SerialDescriptor
        get() = delegate as u60

    /**
     * Produces an empty builder whose type matches the one the other overrides cast to.
     */
    override fun a(): Any? {
        return if (kind == 0) HashSet<Any?>() else LinkedHashSet<Any?>()
    }

    override fun b(collection: Any?): Int {
        return if (kind == 0) {
            (collection as HashSet<*>).size
        } else {
            (collection as LinkedHashSet<*>).size
        }
    }

    /**
     * Only checks the builder's type and changes nothing; a builder of the wrong set type throws
     * ClassCastException.
     */
    override fun c(index: Int, builder: Any?) {
        if (kind == 0) {
            builder as HashSet<*>
        } else {
            builder as LinkedHashSet<*>
        }
    }

    // The given collection is copied into a new set of the kind's type.
    override fun i(collection: Any?): Any? {
        return if (kind == 0) {
            HashSet<Any?>(collection as Collection<Any?>)
        } else {
            LinkedHashSet<Any?>(collection as Collection<Any?>)
        }
    }

    /**
     * The index is ignored, and because add goes to a set, a duplicate element is dropped without
     * error.
     */
    override fun k(index: Int, builder: Any?, element: Any?) {
        if (kind == 0) {
            (builder as HashSet<Any?>).add(element)
        } else {
            (builder as LinkedHashSet<Any?>).add(element)
        }
    }

    /**
     * Returns the same object after checking its type, so the builder itself serves as the result.
     */
    override fun j(obj: Any?): Any? {
        return if (kind == 0) {
            obj as HashSet<*>
        } else {
            obj as LinkedHashSet<*>
        }
    }
}

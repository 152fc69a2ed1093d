/*
 * Pairs a type parameter with erasure attributes as one value that is equal and hashed by both
 * fields, so it can key hashed collections.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes

class EraseUpperBoundData(
    val typeParameter: TypeParameterDescriptor,
    val typeAttr: ErasureTypeAttributes
) {
    override fun equals(other: Any?): Boolean {
        if (other !is EraseUpperBoundData) return false
        return other.typeParameter == typeParameter && other.typeAttr == typeAttr
    }

    override fun hashCode(): Int {
        val hash = typeParameter.hashCode()
        // Works out to typeAttr's hash plus 32 times the parameter's hash: with hashes 1 and 5, it
        // gives 5 + 32 = 37.
        return typeAttr.hashCode() + hash * 31 + hash
    }

    override fun toString(): String =
        "DataToEraseUpperBound(typeParameter=$typeParameter, typeAttr=$typeAttr)"
}

/*
 * Represents an array whose component is any reflective Type; equality and hash depend only on
 * that component, and the name appends "[]" to typeToString of it.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

class GenericArrayTypeImpl(val elementType: Type) : GenericArrayType {
    override fun getGenericComponentType(): Type = elementType

    override fun equals(other: Any?): Boolean =
        other is GenericArrayType &&
            elementType == other.genericComponentType

    override fun hashCode(): Int = elementType.hashCode()

    override fun getTypeName(): String = typeToString(elementType) + "[]"

    override fun toString(): String = typeName
}

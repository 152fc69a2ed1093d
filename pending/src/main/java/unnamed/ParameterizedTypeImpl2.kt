/*
 * Implements ParameterizedType from a raw class, an optional owner and a list of type arguments
 * that is copied into a new array.
 */
package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayList

import kotlin.reflect.TypesJVMKt

class ParameterizedTypeImpl2(
    private val rawType: Class<*>,
    private val ownerType: Type?,
    typeArguments: ArrayList<Type>
) : ParameterizedType, Type {
    private val typeArguments: Array<Type> = typeArguments.toTypedArray()

    override fun getActualTypeArguments(): Array<Type> = typeArguments
    override fun getRawType(): Type = rawType
    override fun getOwnerType(): Type? = ownerType

    /**
     * Accepts any ParameterizedType, so it equals another implementation that has the same raw
     * type, the same owner and the same arguments in the same order.
     */
    override fun equals(other: Any?) = 
        other is ParameterizedType
        && rawType == other.rawType
        && ownerType == other.ownerType
        && typeArguments.contentEquals(other.actualTypeArguments)

    /**
     * A null owner contributes 0, because Kotlin's hashCode on a nullable value returns 0 for
     * null.
     */
    override fun hashCode() = rawType.hashCode() xor ownerType.hashCode() xor typeArguments.contentHashCode()

    /**
     * With an owner, the owner's text from TypesJVMKt.a is followed by $ and the raw class's
     * simple name; otherwise only the raw type's text is used. Arguments, if there are any, are
     * joined with a comma and a space inside angle brackets.
     */
    override fun getTypeName(): String {
        return buildString {
            if (ownerType != null) {
                append(TypesJVMKt.a(ownerType))
                append("\$")
                append(rawType.simpleName)
            } else {
                append(TypesJVMKt.a(rawType))
            }
            if (typeArguments.isNotEmpty()) {
                typeArguments.joinTo(this, ", ", "<", ">", transform = TypeNameFunction.INSTANCE)
            }
        }
    }

    override fun toString(): String = typeName

}

/*
 * Pairs a Name with an optional JavaClass; equality and hashing use only the name, ignoring
 * javaClass.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.name.Name

class ClassNameKey(
    val name: Name,
    val javaClass: JavaClass?,
) {
    override fun equals(other: Any?): Boolean = other is ClassNameKey && name == other.name
    override fun hashCode(): Int = name.hashCode()
}

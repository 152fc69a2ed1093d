/*
 * Pairs a class id with optional class data, and treats two entries as equal whenever their ids
 * match, whatever data each one carries.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData

internal class ClassEntry(
    val classId: ClassId,
    val classData: ClassData?,
) {
    override fun equals(other: Any?): Boolean {
        return other is ClassEntry && classId == other.classId
    }

    override fun hashCode(): Int {
        return classId.hashCode()
    }
}

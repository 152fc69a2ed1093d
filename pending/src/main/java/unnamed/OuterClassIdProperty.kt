/*
 * Read-only property reference returning outerClassId of a ClassId receiver; any other receiver
 * type throws ClassCastException.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.ClassId

internal object OuterClassIdProperty : kotlin.jvm.internal.PropertyReference1Impl(ClassId::class.java, "outerClassId", "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ClassId).outerClassId
    }
}

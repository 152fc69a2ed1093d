/*
 * Kotlin property reference for ClassId.outerClassId, built on PropertyReference1Impl; the
 * companion holds one shared instance with the name and JVM getter signature.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.name.ClassId

class OuterClassIdProperty2 : PropertyReference1Impl {
    constructor(clazz: Class<*>?, name: String, signature: String, flags: Int) : super(
        clazz,
        name,
        signature,
        flags
    )

    override fun get(p0: Any?): Any? {
        // Any receiver that is not a ClassId throws ClassCastException.
        return (p0 as ClassId).outerClassId
    }

    companion object {
        val OUTER_CLASS_ID = OuterClassIdProperty2(
            ClassId::class.java, "outerClassId",
            "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;", 0
        )
    }
}

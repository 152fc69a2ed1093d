/*
 * Property reference whose get casts the receiver to OsExitInfo and returns its internalReason.
 * INSTANCE is one shared reference that names that getter by property name and JVM signature.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference1Impl

class InternalReasonProperty(
    c: Class<*>,
    name: String,
    desc: String,
    flags: Int
) : PropertyReference1Impl(c, name, desc, flags) {
    override fun get(receiver: Any?): Any? {
        return (receiver as OsExitInfo).internalReason
    }

    companion object {
        @JvmField val INSTANCE: InternalReasonProperty =
            InternalReasonProperty(
                OsExitInfo::class.java,
                "internalReason",
                "getInternalReason()I",
                0
            )
    }
}

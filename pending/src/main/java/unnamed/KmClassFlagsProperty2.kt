/*
 * Lets reflection read and write the flags of a KmClass through a standard mutable property
 * reference.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.km.KmClass

// Mutable property reference to KmClass.flags.
class KmClassFlagsProperty2(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    override fun get(receiver: Any?): Any = (receiver as KmClass).flags
    /**
     * Any Number is narrowed to Int, and a non-Number value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmClass).flags = (value as Number).toInt()
    }

    companion object {
        /**
         * One shared instance, exposed as a static field to Java callers.
         */
        @JvmField
        val INSTANCE = KmClassFlagsProperty2(KmClass::class.java, "flags", "getFlags\$kotlin_metadata()I", 0)
    }
}

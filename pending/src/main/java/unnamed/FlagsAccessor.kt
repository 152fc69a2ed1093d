/*
 * Exposes the flags Int of a KmPropertyAccessorAttributes as a mutable property reference, so code
 * can read and write it through the shared INSTANCE.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.km.KmPropertyAccessorAttributes

class FlagsAccessor(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : MutablePropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? = (receiver as KmPropertyAccessorAttributes).flags

    /**
     * Accepts any Number and narrows it with toInt; a value that is not a Number throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmPropertyAccessorAttributes).flags = (value as Number).toInt()
    }

    companion object {
        @JvmField
        val INSTANCE = FlagsAccessor(KmPropertyAccessorAttributes::class.java, "flags", "getFlags\$kotlin_metadata()I", 0)
    }
}

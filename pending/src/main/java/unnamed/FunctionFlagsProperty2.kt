/*
 * A mutable property reference that reads and writes the flags Int of a KmFunction, with one
 * shared instance in the companion. get returns the receiver's flags, and set casts the value to
 * Number and stores its Int.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.km.KmFunction

class FunctionFlagsProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : MutablePropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? = (receiver as KmFunction).flags

    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmFunction).flags = (value as Number).toInt()
    }

    companion object {
        @JvmField
        val flagsReference = FunctionFlagsProperty(KmFunction::class.java, "flags", "getFlags\$kotlin_metadata()I", 0)
    }
}

/*
 * Mutable property reference that reads and writes the flags Int of a KmFunction given as
 * receiver; INSTANCE is one shared reference built with the getter signature string and flags 0.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.km.KmFunction

class FunctionFlagsReference(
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
        val INSTANCE = FunctionFlagsReference(KmFunction::class.java, "flags", "getFlags\$kotlin_metadata()I", 0)
    }
}

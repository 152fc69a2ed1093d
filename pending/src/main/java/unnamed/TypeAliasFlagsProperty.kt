/*
 * Mutable property reference to the flags of a KmTypeAlias: get reads the value, and set writes
 * the int value of any Number, so a Long 3 is stored as 3. FLAGS is the shared instance.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.km.KmTypeAlias

class TypeAliasFlagsProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmTypeAlias).flags = (value as Number).toInt()
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as KmTypeAlias).flags
    }

    companion object {
        @JvmField
        val FLAGS = TypeAliasFlagsProperty(
            KmTypeAlias::class.java, "flags", "getFlags\$kotlin_metadata()I",
            0
        )
    }
}

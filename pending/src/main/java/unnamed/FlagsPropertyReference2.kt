/*
 * Mutable property reference that reads and writes the flags value of a KmProperty, with one
 * shared instance kept in the companion.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.km.KmProperty

internal class FlagsPropertyReference2(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    companion object {
        val flagsReference = FlagsPropertyReference2(
            KmProperty::class.java,
            "flags",
            "getFlags\$kotlin_metadata()I",
            0,
        )
    }
    /**
     * Any receiver other than a KmProperty throws ClassCastException; set accepts any Number and
     * truncates it, so 3.9 becomes 3.
     */
    override fun get(receiver: Any?): Any? = (receiver as KmProperty).flags
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmProperty).flags = (value as Number).toInt()
    }
}

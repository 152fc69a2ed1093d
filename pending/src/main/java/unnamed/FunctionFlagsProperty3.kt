/*
 * Exposes the flags of a KmFunction as a mutable property reference, so reflective code can read
 * and write them through get and set; one shared instance lives in the companion.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.km.KmFunction

class FunctionFlagsProperty3(
    klass: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : MutablePropertyReference1Impl(klass, name, signature, flags) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmFunction).flags
    }

    /**
     * Any Number is accepted and narrowed with toInt.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmFunction).flags = (value as Number).toInt()
    }

    companion object {
        @JvmField
        public val flagsProperty: FunctionFlagsProperty3 =
            FunctionFlagsProperty3(
                KmFunction::class.java,
                "flags",
                "getFlags\$kotlin_metadata()I",
                0
            )
    }
}

/*
 * Exposes KmFunction's flags as a mutable property reference object, whose get and set cast the
 * receiver to KmFunction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.km.KmFunction

object FunctionFlagsProperty : MutablePropertyReference1Impl(
    KmFunction::class.java,
    "flags",
    "getFlags\$kotlin_metadata()I",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as KmFunction).flags

    /**
     * The value must be a Number and is stored through toInt.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmFunction).flags = (value as Number).toInt()
    }
}

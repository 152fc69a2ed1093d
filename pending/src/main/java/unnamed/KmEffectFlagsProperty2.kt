/*
 * Exposes KmEffectExpression.flags as a reflective mutable property reference, casting the
 * receiver on each access.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.km.KmEffectExpression

internal object KmEffectFlagsProperty2 : kotlin.jvm.internal.MutablePropertyReference1Impl(KmEffectExpression::class.java, "flags", "getFlags\$kotlin_metadata()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmEffectExpression).flags
    }

    /**
     * Accepts any Number, narrowed with toInt.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmEffectExpression).flags = (value as Number).toInt()
    }
}

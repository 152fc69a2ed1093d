/*
 * Exposes KmEffectExpression's a field as a mutable property reference named flags, and the
 * companion holds a shared instance of it.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.km.KmEffectExpression

class KmEffectFlagsProperty(
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int
) : MutablePropertyReference1Impl(owner, name, signature, flags) {

        override fun get(receiver: Any?): Any? = (receiver as KmEffectExpression).a

        /**
         * The value must be a Number; it is narrowed with toInt before being stored.
         */
        override fun set(receiver: Any?, value: Any?) {
                (receiver as KmEffectExpression).a = (value as Number).toInt()
        }

        companion object {
                @JvmField
                val instance = KmEffectFlagsProperty(
                        KmEffectExpression::class.java,
                        "flags",
                        "getFlags\$kotlin_metadata()I",
                        0
                )
        }
}

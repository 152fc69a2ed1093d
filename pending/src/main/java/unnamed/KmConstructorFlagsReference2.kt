/*
 * Exposes the flags of a KmConstructor as a Kotlin mutable property reference that reads and
 * writes the value on a receiver typed Any?.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.km.KmConstructor

/**
 * Mutable property reference to the flags of a [KmConstructor].
 */
public class KmConstructorFlagsReference2(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : MutablePropertyReference1Impl(owner, name, signature, flags) {

    /**
     * Any receiver that is not a KmConstructor throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as KmConstructor).flags

    /**
     * Accepts any Number and stores its toInt value, so a Long, for example, is truncated to an
     * Int.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmConstructor).flags = (value as Number).toInt()
    }

    public companion object {
        /**
         * A single shared reference with flags 0; JvmField makes it a plain static field for Java
         * callers.
         */
        @JvmField
        public val INSTANCE: KmConstructorFlagsReference2 =
            KmConstructorFlagsReference2(KmConstructor::class.java, "flags", "getFlags\$kotlin_metadata()I", 0)
    }
}

/*
 * A mutable property reference whose get and set cast the receiver to KmValueParameter and access
 * its flags field directly. A single shared instance is exposed through the companion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.km.KmValueParameter

/**
 * Property reference to [KmValueParameter.flags].
 * Its `get`/`set` accessors read and write the underlying `flags` field directly.
 */
class KmValueParameterFlagsProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : MutablePropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? = (receiver as KmValueParameter).flags

    /**
     * The value must be a Number; toInt() narrows it, so a Long outside the Int range loses its
     * high bits. A non-Number value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmValueParameter).flags = (value as Number).toInt()
    }

    companion object {
        /**
         * Built once with the getter's JVM signature and flags 0, and shared by all callers.
         */
        @JvmField
        val INSTANCE = KmValueParameterFlagsProperty(
            KmValueParameter::class.java,
            "flags",
            "getFlags\$kotlin_metadata()I",
            0,
        )
    }
}

/*
 * Gives a mutable property reference whose get and set read and write the flags integer of a
 * KmProperty receiver. FLAGS_PROPERTY is one shared instance bound to that flags getter signature.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.km.KmProperty

class KmPropertyFlagsReference2(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {
    override operator fun get(receiver: Any?): Any? = (receiver as KmProperty).flags
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as KmProperty).flags = (value as Number).toInt()
    }
    companion object {
        @JvmField
        val FLAGS_PROPERTY: KmPropertyFlagsReference2 =
            KmPropertyFlagsReference2(KmProperty::class.java, "flags", "getFlags\$kotlin_metadata()I", 0)
    }
}

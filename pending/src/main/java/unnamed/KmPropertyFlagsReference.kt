/*
 * Gives reflective get and set access to a KmProperty's integer flags. It casts the receiver and,
 * on set, casts the value to Int.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.km.KmProperty
import kotlin.jvm.internal.MutablePropertyReference1Impl

object KmPropertyFlagsReference : MutablePropertyReference1Impl(
    KmProperty::class.java,
    "flags",
    "getFlags\$kotlin_metadata()I",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as KmProperty).flags
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmProperty).flags = value as Int
    }
}

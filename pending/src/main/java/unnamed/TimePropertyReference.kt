/*
 * A singleton reference to DispatchEvent's time property. Its getter signature "getTime()J" names
 * a long-returning getter. get casts the receiver, so other types throw ClassCastException.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference1Impl

class TimePropertyReference(owner: Class<*>, propertyName: String, signature: String, flags: Int): PropertyReference1Impl(owner, propertyName, signature, flags) {
    companion object {
        @JvmField
        val INSTANCE = TimePropertyReference(DispatchEvent::class.java, "time", "getTime()J", 0)
    }
    override fun get(receiver: Any): Any {
        return (receiver as DispatchEvent).time
    }
}

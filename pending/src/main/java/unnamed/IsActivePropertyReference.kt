/*
 * Reflective property reference for Activatable.isActive: get casts its receiver to Activatable
 * and returns isActive, and INSTANCE is a single shared reference exposed as a static field.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference1Impl

class IsActivePropertyReference(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : PropertyReference1Impl(owner, name, signature, flags) {
    override fun get(receiver: Any?): Any? = (receiver as Activatable).isActive

    companion object {
        @JvmField
        val INSTANCE = IsActivePropertyReference(Activatable::class.java, "isActive", "isActive()Z", 0)
    }
}

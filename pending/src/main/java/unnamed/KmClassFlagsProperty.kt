/*
 * Gives reflective get and set access to a KmClass's flags through the shared INSTANCE. The getter
 * returns the Int boxed. The setter accepts any Number and narrows it with toInt, so a Long larger
 * than an Int is truncated.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.km.KmClass

// Mutable property reference to `KmClass.flags`.
class KmClassFlagsProperty(
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int
) : MutablePropertyReference1Impl(owner, name, signature, flags) {
  override fun get(receiver: Any?): Any? {
    val kmClass = receiver as KmClass
    return kmClass.flags
  }

  override fun set(receiver: Any?, value: Any?) {
    val kmClass = receiver as KmClass
    kmClass.flags = (value as Number).toInt()
  }

  companion object {
    @JvmField
    val INSTANCE = KmClassFlagsProperty(
      KmClass::class.java,
      "flags",
      "getFlags\$kotlin_metadata()I",
      0
    )
  }
}

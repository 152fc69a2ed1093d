/*
 * Builds one reusable mutable property reference named flags. Reads and writes go to the integer
 * field a of KmPropertyAccessorAttributes receivers.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.km.KmPropertyAccessorAttributes

class FlagsPropertyReference(
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : MutablePropertyReference1Impl(owner, name, signature, flags) {

  override fun get(receiver: Any?): Any? = (receiver as KmPropertyAccessorAttributes).a

  /**
   * Any Number is narrowed with toInt, so a Long or Double value is truncated to an Int.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as KmPropertyAccessorAttributes).a = (value as Number).toInt()
  }

  companion object {
    @JvmField
    val INSTANCE = FlagsPropertyReference(
      KmPropertyAccessorAttributes::class.java,
      "flags",
      "getFlags\$kotlin_metadata()I",
      0,
    )
  }
}

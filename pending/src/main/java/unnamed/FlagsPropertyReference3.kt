/*
 * Gives reflective get and set access to the flags property of KmTypeParameter, with one shared
 * INSTANCE for callers.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.km.KmTypeParameter

// Mutable property reference to KmTypeParameter.flags
class TypeParameterFlagsReference(
  ownerClass: Class<*>,
  name: String,
  signature: String,
  referenceFlags: Int
) : MutablePropertyReference1Impl(ownerClass, name, signature, referenceFlags) {

  override fun get(receiver: Any?): Any? = (receiver as KmTypeParameter).flags

  /**
   * A receiver that is not a KmTypeParameter, or a value that is not a Number, fails the cast and
   * throws; any Number is narrowed with toInt.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as KmTypeParameter).flags = (value as Number).toInt()
  }

  companion object {
    @JvmField
    val INSTANCE = TypeParameterFlagsReference(
      KmTypeParameter::class.java,
      "flags",
      "getFlags\$kotlin_metadata()I",
      0
    )
  }
}

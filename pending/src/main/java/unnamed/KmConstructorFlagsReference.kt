/*
 * Lets code read and write a KmConstructor's flags through one shared reflective property
 * reference, so the flags can be handled as a mutable property value.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.km.KmConstructor

// Mutable property reference to KmConstructor.flags.
class KmConstructorFlagsReference(
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : MutablePropertyReference1Impl(owner, name, signature, flags) {
  override fun get(receiver: Any?): Any? = (receiver as KmConstructor).flags

  /**
   * The value must be a Number; it is narrowed to Int, so a Long above Int range wraps.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as KmConstructor).flags = (value as Number).toInt()
  }

  companion object {
    /**
     * Shared instance bound to KmConstructor and its flags getter signature.
     */
    @JvmField
    val INSTANCE = KmConstructorFlagsReference(KmConstructor::class.java, "flags", "getFlags\$kotlin_metadata()I", 0)
  }
}

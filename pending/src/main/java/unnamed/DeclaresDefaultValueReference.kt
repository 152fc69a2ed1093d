/*
 * Predicate object that reports whether a value parameter descriptor declares a default value, by
 * asking the descriptor.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor

internal object DeclaresDefaultValueReference :
  (ValueParameterDescriptor) -> Boolean {

  override fun invoke(p0: ValueParameterDescriptor): Boolean {
    return p0.declaresDefaultValue()
  }
}

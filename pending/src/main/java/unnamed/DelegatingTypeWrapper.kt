package unnamed

import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleType
import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleTypeImpl
import kotlin.reflect.jvm.internal.impl.types.SimpleType

/**
 * Wraps a type and fixes its nullability: [kind] 0 is not nullable, any other value is nullable.
 */
internal class DelegatingTypeWrapper(
  delegate: SimpleType,
  private val kind: Int,
) : DelegatingSimpleTypeImpl(delegate) {

  /**
   * The delegate's own nullability is ignored; only kind decides.
   */
  override val isMarkedNullable: Boolean
    get() = when (kind) {
      0 -> false
      else -> true
    }

  /**
   * The new wrapper keeps the same nullability. Any nonzero kind becomes 1.
   */
  override fun replaceDelegate(delegate: SimpleType): DelegatingSimpleType =
    when (kind) {
      0 -> DelegatingTypeWrapper(delegate, 0)
      else -> DelegatingTypeWrapper(delegate, 1)
    }
}

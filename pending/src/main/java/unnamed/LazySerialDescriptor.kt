/*
 * Lets a descriptor be referenced before it can be built. The supplied lambda runs on the first
 * member access, and every later read reuses the value it produced.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

/**
 * Descriptor that builds the wrapped [SerialDescriptor] on first use and delegates every call to it.
 */
@OptIn(ExperimentalSerializationApi::class)
public class LazySerialDescriptor(delegate: () -> SerialDescriptor) : SerialDescriptor {
  /**
   * Kotlin's default `lazy` is synchronized, so concurrent first accesses run the lambda once. If
   * the lambda throws, nothing is cached and the next access runs it again.
   */
  @JvmField
  public val delegate: Lazy<SerialDescriptor> = lazy(delegate)

  /**
   * Every override reads through this getter, so any call builds the descriptor, even a read of
   * `serialName` or `kind`.
   */
  public val descriptor: SerialDescriptor
    get() = delegate.value

  override fun getElementIndex(name: String): Int = descriptor.getElementIndex(name)

  override fun getElementDescriptor(index: Int): SerialDescriptor =
      descriptor.getElementDescriptor(index)

  override val elementsCount: Int
    get() = descriptor.elementsCount

  override fun getElementName(index: Int): String = descriptor.getElementName(index)

  override fun getElementAnnotations(index: Int): List<Annotation> =
      descriptor.getElementAnnotations(index)

  override val kind: SerialKind
    get() = descriptor.kind

  override val serialName: String
    get() = descriptor.serialName

  override fun isElementOptional(index: Int): Boolean = descriptor.isElementOptional(index)

  override val isNullable: Boolean
    get() = descriptor.isNullable

  override val isInline: Boolean
    get() = descriptor.isInline

  override val annotations: List<Annotation>
    get() = descriptor.annotations
}

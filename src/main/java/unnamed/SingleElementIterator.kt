/*
 * Yields its single value once; later next calls throw NoSuchElementException, and remove is
 * unsupported.
 */
package unnamed

internal class SingleElementIterator<T : Any?> (val value: T) : MutableIterator<T> {
  private var unconsumed: Boolean = true

  override fun hasNext() = unconsumed

  override fun next(): T {
    if (!unconsumed) throw NoSuchElementException()
    unconsumed = false
    return value
  }

  override fun remove() { throw UnsupportedOperationException() }
}

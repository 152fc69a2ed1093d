/*
 * Per-thread value that the holder's initializer computes on each thread's first read.
 */
package unnamed

internal class InitializerThreadLocal<T : Any>(
    private val holder: ThreadLocalHolder,
) : ThreadLocal<T>() {
    @Suppress("UNCHECKED_CAST")
    override fun initialValue(): T? {
        return (holder.initializer as () -> T?).invoke()
    }
}

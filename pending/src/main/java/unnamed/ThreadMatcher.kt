/*
 * Tests threads: variant 0 accepts the captured thread or any thread ThreadFilter matches, while
 * other variants accept only the captured thread.
 */
package unnamed

class ThreadMatcher(val thread: Thread, val variant: Int) : (Thread) -> Boolean {
    override fun invoke(p1: Thread): Boolean {
        when(variant)
        {
            0 -> return (ThreadFilter.matches(p1) || p1 === thread)
        }
        return (p1 === thread)
    }
}

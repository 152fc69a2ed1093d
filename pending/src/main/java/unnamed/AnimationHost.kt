/*
 * Scrolls to an index through the DefaultAnimationHost's scroller, passing two zeros.
 */
package unnamed

interface AnimationHost {
    suspend fun scrollTo(index: Int) =
        ((this as DefaultAnimationHost).scroller as ItemScroller).scrollToItem(index, 0L, 0L)
}

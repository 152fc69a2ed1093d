/*
 * A function object that wraps each LazyListItemInfo in a LazyListItemInfoWrapper.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListItemInfo

object LazyItemWrapperRef : Function1<LazyListItemInfo, LazyListItemInfoWrapper> {

    override fun invoke(item: LazyListItemInfo): LazyListItemInfoWrapper {
        return LazyListItemInfoWrapper(item)
    }
}

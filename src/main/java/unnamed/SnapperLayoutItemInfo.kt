/*
 * Wraps a LazyListItemInfo so that toString shows only the item's index, offset and size.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListItemInfo

class SnapperLayoutItemInfo(
  val lazyListItem: LazyListItemInfo,
) {
  override fun toString(): String =
    "SnapperLayoutItemInfo(index=${lazyListItem.index}, offset=${lazyListItem.offset}, size=${lazyListItem.size})"
}

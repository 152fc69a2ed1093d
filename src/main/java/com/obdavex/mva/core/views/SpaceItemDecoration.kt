/*
 * Adds spacing around RecyclerView items from the start, end, top and bottom values, chosen by
 * adapter position and orientation. Along the scrolling axis, interior items get half of each
 * value, so two neighbours add up to one full gap. The first item keeps the full leading value,
 * and the last gets the full trailing value plus 16.
 */
package com.obdavex.mva.core.views

import android.graphics.Rect
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

@StabilityInferred(parameters = 0)
class SpaceItemDecoration(
  var orientation: Int = HORIZONTAL,
  var start: Int = 0,
  var end: Int = 0,
  var top: Int = 0,
  var bottom: Int = 0
) : RecyclerView.ItemDecoration() {

  private fun setHorizontalFirstPosition(outRect: Rect) {
    // first item
    outRect.left = start
    outRect.right = end / 2
    outRect.top = top
    outRect.bottom = bottom
  }

  /**
   * With end = 20, the last horizontal item gets right = 36.
   */
  private fun setHorizontalLastPosition(outRect: Rect) {
    // last item
    outRect.left = start / 2
    outRect.right = end + 16
    outRect.top = top
    outRect.bottom = bottom
  }

  private fun setVerticalFirstPosition(outRect: Rect) {
    // first item
    outRect.left = start
    outRect.right = end
    outRect.top = top
    outRect.bottom = bottom / 2
  }

  private fun setVerticalLastPosition(outRect: Rect) {
    // last item
    outRect.left = start
    outRect.right = end
    outRect.top = top / 2
    outRect.bottom = bottom + 16
  }

  override fun getItemOffsets(
    outRect: Rect, view: View,
    parent: RecyclerView, state: RecyclerView.State
  ) {
    super.getItemOffsets(outRect, view, parent, state)

    val position = parent.getChildAdapterPosition(view)
    // Holds the last index, so 5 items give 4; a single item matches 0 first and so gets
    // first-item offsets.
    val itemCount = (parent.adapter?.itemCount ?: 0) - 1

    when (position) {
      0 -> {
        if (orientation == VERTICAL) {
          setVerticalFirstPosition(outRect)
        } else {
          setHorizontalFirstPosition(outRect)
        }
      }

      itemCount -> {
        if (orientation == VERTICAL) {
          setVerticalLastPosition(outRect)
        } else {
          setHorizontalLastPosition(outRect)
        }
      }

      else -> {
        // remaining items
        if (orientation == VERTICAL) {
          // Vertical interior items with top = bottom = 16 get 8 above and 8 below, giving 16
          // between rows.
          outRect.left = start
          outRect.right = end
          outRect.top = top / 2
          outRect.bottom = bottom / 2
        } else {
          outRect.left = start / 2
          outRect.right = end / 2
          outRect.top = top
          outRect.bottom = bottom
        }
      }
    }
  }

  companion object {
    const val ORIENTATION = "orientation"
    /**
     * Any orientation value other than VERTICAL is laid out as horizontal.
     */
    const val HORIZONTAL = 1
    const val VERTICAL = 2
  }
}

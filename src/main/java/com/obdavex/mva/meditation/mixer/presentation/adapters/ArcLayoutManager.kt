package com.obdavex.mva.meditation.mixer.presentation.adapters

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.utils.ViewUtil
import kotlin.math.PI
import kotlin.math.acos
import kotlin.math.sin

class ArcLayoutManager(val context: Context) : RecyclerView.LayoutManager() {
  // Tracks the amount of scrolling that has been done
  private var scrollOffset: Int
  // Lowest scroll offset, at which the first item sits in the middle of the screen
  private val minOffset = ((context.resources.displayMetrics.widthPixels / 2 * -1)
    .toFloat() + ViewUtil.dpToPx(114) / 2f).toInt()

  init {
    scrollOffset = minOffset
  }

  override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
    return RecyclerView.LayoutParams(
      RecyclerView.LayoutParams.MATCH_PARENT,
      RecyclerView.LayoutParams.WRAP_CONTENT
    )
  }

  override fun canScrollHorizontally(): Boolean {
    return true
  }

  override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
    super.onLayoutChildren(recycler, state)
    layoutArcItems(recycler)
  }

  // Places every item on a circular arc across the screen width and rotates it to follow the curve
  fun layoutArcItems(recycler: RecyclerView.Recycler?) {
    if (recycler == null) {
      return
    }
    // Every item is fetched and laid out again on each pass, not only the visible ones.
    detachAndScrapAttachedViews(recycler)
    for (i in 0 until itemCount) {
      val view = recycler.getViewForPosition(i)
      addView(view)
      val itemSize = ViewUtil.dpToPx(114).toFloat()
      val left = i * itemSize - scrollOffset
      val right = left + itemSize
      val screenWidth = context.resources.displayMetrics.widthPixels.toDouble()
      val halfWidth = screenWidth / 2
      // This is the drop from the arc's top to the screen edges. For example, halfWidth 540 and
      // arcHeight 78 give a radius of (291600 + 6084) / 156 ≈ 1908.
      val arcHeight = ViewUtil.dpToPx(140).toDouble() - itemSize
      // Radius of the circle through both screen edges and the top of the arc
      val radius = (halfWidth * halfWidth + arcHeight * arcHeight) / (arcHeight * 2)
      // Item centres from x = 0 to screenWidth map linearly onto startAngle..PI - startAngle, so
      // the screen centre lands on PI / 2.
      val startAngle = acos(halfWidth / radius)
      // Angle on the arc for the item's horizontal centre
      val angle = (PI - 2 * startAngle) * ((left + right) / 2 / screenWidth) + startAngle
      // radius × (1 - sin angle) is 0 at the screen centre and reaches arcHeight at the edges; the
      // rotation below is 0 at the centre and tilts toward the edges.
      val top = (radius - sin(angle) * radius).toInt()
      val bottom = top.toFloat() + itemSize
      // Radians to degrees
      view.rotation = (angle * 57.29577951308232).toFloat() - 90f
      val size = View.MeasureSpec.makeMeasureSpec(itemSize.toInt(), View.MeasureSpec.EXACTLY)
      view.measure(size, size)
      layoutDecoratedWithMargins(view, left.toInt(), top, right.toInt(), bottom.toInt())
    }
    // Clean up any views we don't need
    for (holder in recycler.scrapList.toList()) {
      recycler.recycleView(holder.itemView)
    }
  }

  override fun scrollHorizontallyBy(
    dx: Int,
    recycler: RecyclerView.Recycler?,
    state: RecyclerView.State?
  ): Int {
    // A scroll that would pass either bound is refused entirely, not clamped to the bound.
    if ((scrollOffset + dx) < minOffset) {
      return 0
    }

    // The upper bound allows one item width of scroll per item.
    val maxOffset = ViewUtil.dpToPx(114) * itemCount

    if (scrollOffset + dx > maxOffset) {
      return 0
    }
    scrollOffset += dx
    layoutArcItems(recycler)
    return dx
  }
}

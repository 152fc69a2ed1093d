/*
 * Lays out every adapter item along a circular arc and scrolls them sideways by moving one shared
 * offset. onLayoutChildren and scrollHorizontallyBy both end in layoutItems, which detaches all
 * views and re-adds one 140dp square per position. Each view's left edge comes from its index
 * minus scrollOffset, and its drop and tilt come from where its center falls on the arc.
 * scrollOffset is the only scroll state, and its bounds are checked before each move.
 * setScrollingEnabled switches horizontal scrolling on or off through canScrollHorizontally.
 */
package com.obdavex.mva.mixer.presentation.adapters

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.common.utils.helpers.AppUtils
import kotlin.math.PI
import kotlin.math.acos
import kotlin.math.pow
import kotlin.math.sin

class ArcLayoutManager(
    private val context: Context
) :
    RecyclerView.LayoutManager() {
    /**
     * Because left = i * width - scrollOffset, item 0 starts at screenWidth/2 - 65dp. For example,
     * on a 1080px screen where 130dp is 390px, the offset is -540 + 195 = -345, so item 0 starts
     * at x = 345.
     */
    private var scrollOffset = (-context.resources.displayMetrics.widthPixels / 2 + AppUtils.dpToPx(130) / 2f).toInt()
    /**
     * The lower bound is fixed at the starting offset, so the list cannot scroll left of where it
     * first appears.
     */
    private var minScrollX = scrollOffset
    private var maxScrollX = 0
    private var scrollingEnabled: Boolean = true
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        layoutItems(recycler)
    }

    fun setScrollingEnabled(scrollingEnabled: Boolean) {
        this.scrollingEnabled = scrollingEnabled
    }

    override fun canScrollHorizontally(): Boolean {
        return scrollingEnabled
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State): Int {
        // A dx that would cross either bound is refused whole and 0 is returned, so an
        // overshooting fling stops short of the edge instead of clamping to it.
        if (dx + scrollOffset < minScrollX) return 0
        // The upper bound is recomputed on each scroll, so it follows changes in itemCount.
        maxScrollX = AppUtils.dpToPx(130) * itemCount
        if (dx + scrollOffset > maxScrollX) return 0
        scrollOffset += dx
        layoutItems(recycler)
        // Returning the full dx tells RecyclerView that the whole distance was consumed.
        return dx
    }

    private fun layoutItems(recycler: RecyclerView.Recycler?) {
        if (recycler != null) {
            // Every position from 0 to itemCount - 1 is fetched and laid out again, including
            // views that are offscreen.
            detachAndScrapAttachedViews(recycler)
            for (i in 0 until itemCount) {
                val itemView = recycler.getViewForPosition(i)
                addView(itemView)
                val width = AppUtils.dpToPx(140).toFloat()
                val left = i * width - scrollOffset
                val right = left + width
                // Items sit on a circular arc spanning the screen width; each one is lowered
                // and tilted according to its horizontal position on that arc.
                val screenWidth = context.resources.displayMetrics.widthPixels.toDouble()
                val gap = AppUtils.dpToPx(160).toDouble()
                // Radius of the circle that passes through both screen edges and bulges by gap -
                // width (20dp) at the center. With a 1080px screen and 20dp = 60px, this gives
                // (291600 + 3600) / 120 = 2460px.
                val radius = (screenWidth.pow(2) / 4 + (gap - width) * (gap - width))/(2 * (gap - width))
                // The angle at the screen edges. With the numbers above, acos(540 / 2460) ≈ 1.349
                // rad (about 77.3°).
                val pizza = acos((screenWidth / 2) / radius)
                // Maps the item's center, as a fraction of screen width, linearly onto angles from
                // pizza to PI - pizza. The screen center maps to PI/2.
                val divider = (PI - 2 * pizza) * ((left + right) / 2 / screenWidth) + pizza
                // This is 0 at the screen center, where sin = 1. At either edge it equals the 60px
                // bulge, so edge items sit 20dp lower.
                val midpointTop = radius - radius*sin(divider)
                val t = Pair(midpointTop.toInt(), divider)
                val l = t.second
                val top = t.first
                val bottom = top + width
                // At the center the rotation is 0°. At the left edge it is 77.3 - 90 ≈ -12.7°, and
                // at the right edge about +12.7°.
                itemView.rotation = (l * (180 / PI)).toFloat() - 90
                val widthSpeces = View.MeasureSpec.makeMeasureSpec(width.toInt(), View.MeasureSpec.EXACTLY)
                // Both measure specs use the width, so the view is a square and matches bottom =
                // top + width.
                val heightSpeces = View.MeasureSpec.makeMeasureSpec(width.toInt(), View.MeasureSpec.EXACTLY)
                itemView.measure(widthSpeces, heightSpeces)
                layoutDecoratedWithMargins(itemView, left.toInt(), top, right.toInt(), bottom.toInt())
            }
            // A copy is iterated because recycling a scrapped view removes it from scrapList.
            for (view in recycler.scrapList.toList()) {
                recycler.recycleView(view.itemView)
            }
        }
    }
}

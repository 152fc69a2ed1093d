package com.obdavex.mva.meditation.mixer.presentation.adapters

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.sin

/**
 * Lays items out on a circular arc of width archWidth and height archHeight, one slot of
 * itemSpacing pixels per adapter position. Items near the screen centre are scaled up.
 */
class ArchedLayoutManager(
  context: Context,
  spacing: Float,
  width: Float,
  height: Float,
) : RecyclerView.LayoutManager() {

  @JvmField
  var itemSpacing = 80
  @JvmField
  var archWidth = 660f
  @JvmField
  var archHeight = 120

  @JvmField
  val sideScaleRatio = 0.8f
  @JvmField
  val scaleDecay = 0.5f

  @JvmField
  var minScrollOffset = -80

  @JvmField
  var scrollOffset: Int

  init {
    // the start offset is based on the default spacing, before the given one is applied
    minScrollOffset += (itemSpacing / 2f + (context.resources.displayMetrics.widthPixels / 2 * -1)).toInt()
    // With a 1080 px wide screen: -80 + (40 - 540) = -580, so position 0 starts 580 px in from the
    // left edge.
    scrollOffset = minScrollOffset
    itemSpacing = spacing.toInt()
    archWidth = width
    archHeight = height.toInt()
  }

  override fun canScrollHorizontally(): Boolean {
    return true
  }

  override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
    return RecyclerView.LayoutParams(
      RecyclerView.LayoutParams.MATCH_PARENT,
      RecyclerView.LayoutParams.WRAP_CONTENT
    )
  }

  override fun onLayoutChildren(
    recycler: RecyclerView.Recycler?,
    state: RecyclerView.State?
  ) {
    super.onLayoutChildren(recycler, state)
    layoutChildren(recycler)
  }

  override fun scrollHorizontallyBy(
    dx: Int,
    recycler:RecyclerView.Recycler?,
    state: RecyclerView.State?,
  ): Int {
    // Scale comes from the positions of the previous layout, so it lags this scroll step by dx.
    super.scrollHorizontallyBy(dx, recycler, state)

    // rescale the attached children
    for (i in 0 until childCount) {
      val child = getChildAt(i) as View
      scaleChild(child)
    }

    // A step that would leave the range minScrollOffset..itemCount * itemSpacing is not applied,
    // and the children keep their layout.
    return if (scrollOffset + dx < minScrollOffset) {
      // scrolling left, at the edge
      0
    } else if (scrollOffset + dx > itemCount * itemSpacing) {
      // scrolling right, at the edge
      0
    } else {
      // mid-scroll
      scrollOffset += dx
      layoutChildren(recycler)
      dx
    }
  }

  /**
   * scale childView according to the position of the childView
   */
  fun scaleChild(child: View) {
    // the scaling of side-views is calculated simply: the closer to the center of the screen, the larger the scale should be

    val halfScreenWidth: Float = width / 2f
    // the decay distance is the distance from the center actually used in the downscaling calculation.
    // once an item passes this threshold, it is not scaled down any further.
    val decayDistance = sideScaleRatio * halfScreenWidth

    val childCenter = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2f
    val absPosition =
      Math.min(decayDistance, abs(halfScreenWidth - childCenter))

    // Scale runs from 1.2 at the screen centre down to 1.2 - 0.5 = 0.7 at decayDistance and
    // beyond.
    val scale = 1.2f - scaleDecay * absPosition / decayDistance

    child.scaleX = scale
    child.scaleY = scale
  }


  fun layoutChildren(recycler: RecyclerView.Recycler?) {
    if (recycler == null) return
    detachAndScrapAttachedViews(recycler)

    // Every adapter position is laid out on each pass, not only the visible ones.
    for (i in 0 until itemCount) {
      val view = recycler.getViewForPosition(i)
      addView(view)


      // calculate where along the overall width / radius we are
      val leftPos = itemSpacing.toFloat() * i - scrollOffset
      val rightPos = leftPos + itemSpacing


      /*
        calculate the top position
        the items lie on a circular arc whose chord spans archWidth
      */
      val chordLength: Double = archWidth / 2.0
      // archHeight must differ from itemSpacing, or the radius divides by zero. With width 660,
      // height 120 and spacing 80: half chord 330, sagitta 40, radius (108900 + 1600) / 80 =
      // 1381.25.
      val sagitta = archHeight - itemSpacing.toDouble()
      val radius = (chordLength * chordLength + sagitta * sagitta) / (2 * sagitta)
      val phi = acos(chordLength / radius)


      // Maps the item centre linearly from 0..archWidth onto phi..PI - phi. The middle of the arch
      // gives PI / 2, so topPos is 0 and rotation is 0 there.
      val theta = phi + (PI - 2 * phi) * ((leftPos + rightPos) / 2 / archWidth.toDouble())

      val topPos = (radius - sin(theta) * radius).toInt()
      val bottomPos = topPos + itemSpacing


      // Items left of the middle (theta < 90°) tilt counter-clockwise, and items right of it tilt
      // clockwise.
      view.rotation = (theta * (180 / PI)).toFloat() - 90

      measureChildWithMargins(view, itemSpacing, itemSpacing)
      layoutDecoratedWithMargins(
        view,
        leftPos.toInt(),
        topPos,
        rightPos.toInt(),
        bottomPos
      )
    }

    // Iterates over a copy, because recycling a scrapped view removes it from the scrap list.
    recycler.scrapList.toMutableList().forEach {
      recycler.recycleView(it.itemView)
    }
  }
}

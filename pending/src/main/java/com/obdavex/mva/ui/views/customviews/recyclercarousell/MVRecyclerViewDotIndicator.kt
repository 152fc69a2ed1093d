/*
 * Draws page dots for a RecyclerView carousel and keeps the selected dot in step with the item a
 * PagerSnapHelper snaps to. attachCarousel wires the snap helper, counts pages (rows for grids)
 * and adds scroll and touch listeners built with a reference to this view, and getSnapPosition
 * turns the snapped item into a dot index. startAutoScroll and stopAutoScroll handle one
 * autoScrollJob at a time. onDetachedFromWindow drops the RecyclerView links and stops that work,
 * so the indicator stays unlinked until attachCarousel runs again.
 */
package com.obdavex.mva.ui.views.customviews.recyclercarousell

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import bz.N_2
import bz.U0
import bz.a0_2
import bz.o0_2
import com.obdavex.mva.R
import com.obdavex.mva.core.utils.DimensUtils
import dotindicator.AutoScrollRoutine
import dotindicator.CarouselScrollListener
import dotindicator.CarouselTouchListener
import dotindicator.DotIndicatorBase
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.ceil
import ks.a_2

/**
 * Helper class for showing a dots indicator for a RecyclerView.
 * Syncs with the recyclerview scroll positions defined by its snapHelper.
 *
 *
 * How to use:
 * First you must set all relevant parameters then call the
 * `attachCarousel(recyclerView)` method to initialize the view.
 */
class MVRecyclerViewDotIndicator : DotIndicatorBase {

  private var recyclerView: RecyclerView? = null
  private var snapHelper: PagerSnapHelper? = null

  private var autoScroll: Boolean = false
  var spanCount: Int = 0
  var selectedPosition: Int = 0

  private var autoScrollTask: U0? = null
  private var autoScrollJob: a_2? = null
  /**
   * Built in both constructors around a one-thread scheduled pool whose threads are named with a
   * per-instance counter, for example MVCarouselInfiniteScroll-0 for the first.
   */
  private val dispatcher: o0_2

  /** The width of the indicator item. */
  var carouselWidth: Int = DimensUtils.getDpValue(context, 8f)
    set(value) {
      // Each of these setters pushes the value to the base class before storing it. The initial
      // values, such as 8dp, are stored without running the setter, so the base fields keep what
      // the constructors set (6dp width, 10dp height and margin) until a property is assigned.
      super.setMIndicatorWidth(value)
      field = value
    }

  /** The height of the indicator item. */
  var carouselHeight: Int = DimensUtils.getDpValue(context, 8f)
    set(value) {
      super.setMIndicatorHeight(value)
      field = value
    }

  /** Drawable resource of the selected indicator item. */
  var carouselBackgroundSelectDrawable: Int = R.drawable.indicator_selected_background
    set(value) {
      super.setMIndicatorBackgroundResId(value)
      field = value
    }

  /** Drawable resource of the unselected indicator items. */
  var carouselBackgroundDefaultDrawable: Int = R.drawable.indicator_background
    set(value) {
      super.setMIndicatorUnselectedBackgroundResId(value)
      field = value
    }

  /** The margin between two indicator items. */
  var carouselMargin: Int = DimensUtils.getDpValue(context, 4f)
    set(value) {
      super.setMIndicatorMargin(value)
      field = value
    }

  private val touchListener: CarouselTouchListener = CarouselTouchListener(this)

  private val scrollListener: CarouselScrollListener = CarouselScrollListener(this)


  constructor(ctx: Context) : super(ctx) {
    DimensUtils.getDpValue(context, 6f).also { mIndicatorWidth = it }
    DimensUtils.getDpValue(context, 10f).also { mIndicatorHeight = it }
    DimensUtils.getDpValue(context, 10f).also { mIndicatorMargin = it }
    mLastPosition = -1
    carouselSet(ctx, null)

    val threadId = AtomicInteger()
    dispatcher = o0_2(
      Executors.newScheduledThreadPool(1) { runnable ->
        val thread = Thread(runnable)
        thread.name = "MVCarouselInfiniteScroll-${threadId.getAndIncrement()}"
        return@newScheduledThreadPool thread
      }
    )
  }

  constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
    DimensUtils.getDpValue(context, 6f).also { mIndicatorWidth = it }
    DimensUtils.getDpValue(context, 10f).also { mIndicatorHeight = it }
    DimensUtils.getDpValue(context, 10f).also { mIndicatorMargin = it }
    mLastPosition = -1
    carouselSet(ctx, attrs)

    val threadId = AtomicInteger()
    dispatcher = o0_2(
      Executors.newScheduledThreadPool(1) { runnable ->
        val thread = Thread(runnable)
        thread.name = "MVCarouselInfiniteScroll-${threadId.getAndIncrement()}"
        return@newScheduledThreadPool thread
      }
    )
  }


  fun attachCarousel(recyclerView: RecyclerView, spanCount: Int = 0) {
    this.recyclerView = recyclerView
    mLastPosition = -1
    this.spanCount = spanCount
    // The fling listener is cleared first because PagerSnapHelper.attachToRecyclerView throws if
    // one is already set, and it installs its own.
    recyclerView.onFlingListener = null
    snapHelper = PagerSnapHelper().also {
      it.attachToRecyclerView(recyclerView)
    }
    var itemCount = this.recyclerView?.adapter?.itemCount ?: 0
    // In a grid with a positive spanCount, the dot count is the number of rows, rounded up: 7
    // items with spanCount 3 give 3 dots and 6 items give 2. Otherwise there is one dot per item,
    // and no adapter gives 0.
    if (this.recyclerView?.layoutManager is GridLayoutManager) {
      if (this.spanCount > 0) {
        itemCount = if (itemCount % spanCount == 0) {
          itemCount / spanCount
        } else {
          ceil(itemCount.toDouble() / spanCount.toDouble()).toInt()
        }
      }

    }
    createIndicators(itemCount, getSnapPosition(this.recyclerView?.layoutManager))
    // Removing before adding keeps a single registration of each listener when attachCarousel is
    // called more than once.
    recyclerView.removeOnScrollListener(scrollListener)
    recyclerView.addOnScrollListener(scrollListener)
    recyclerView.removeOnItemTouchListener(touchListener)
    recyclerView.addOnItemTouchListener(touchListener)
  }


  fun stopAutoScroll() {
    // Acts only when a job exists and passes the N_2.u check, and then clears the reference, so a
    // second call does nothing.
    if (autoScrollJob != null && autoScrollJob?.let { N_2.u(it) } == true) {
      autoScrollJob?.let { N_2.h(it, null) }
      autoScrollJob = null
    }
  }

  /**
   * Returns NO_POSITION when there is no layout manager or no snapped view. Requires
   * attachCarousel first, because snapHelper is forced non-null. For grids with spanCount above 0, the position is
   * divided by spanCount and rounded up, so position 4 with spanCount 3 gives 2.
   */
  fun getSnapPosition(layoutManager: RecyclerView.LayoutManager?): Int {
    layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = snapHelper!!.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return if (layoutManager is GridLayoutManager && spanCount > 0) {
      // With spanCount 3, positions 1 to 3 all map to 1, and only position 0 maps to 0.
      ceil((layoutManager.getPosition(snapView).toDouble() / spanCount.toDouble())).toInt()
    } else {
      layoutManager.getPosition(snapView)
    }
  }

  fun startAutoScroll() {
    if (autoScrollJob != null && autoScrollJob?.let { N_2.u(it) } == true) {
      autoScrollJob?.let { N_2.h(it, null) }
    }
    // A new job replaces autoScrollJob on every call, and what N_2.z returns for
    // AutoScrollRoutine(this) is kept in autoScrollTask so onDetachedFromWindow can cancel it.
    autoScrollJob = N_2.b(a0_2.c)
    autoScrollTask = N_2.z(autoScrollJob, null, null, AutoScrollRoutine(this, null), 3)
  }

  /**
   * This getter and the setter below touch only the flag: unlike setAutoScroll, setting it neither
   * starts nor stops scrolling.
   */
  fun getAutoScrollCarousel() = autoScroll

  fun setAutoScrollCarousel(value: Boolean) {
    autoScroll = value
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    snapHelper = null
    // Listeners are removed before recyclerView is cleared, since the removal goes through that
    // reference.
    recyclerView?.removeOnScrollListener(scrollListener)
    recyclerView?.removeOnItemTouchListener(touchListener)
    recyclerView = null
    stopAutoScroll()
    autoScrollTask?.cancel(null)
  }

  fun setAutoScroll(autoScroll: Boolean) {
    this.autoScroll = autoScroll
    // true starts a fresh job in place of any current one, and false stops the current one.
    if (autoScroll) {
      startAutoScroll()
    } else {
      stopAutoScroll()
    }
  }
}

/*
 * Drives a row of dot indicators from a RecyclerView paged by a PagerSnapHelper, and can advance
 * the list on a coroutine timer. attachToRecyclerView installs the snap helper, builds the dots
 * through createIndicators and registers a scroll listener. That listener turns the snapped view
 * into a page index via getSnapPosition and highlights the matching dot. A touch listener pauses
 * auto-scroll on finger down and restarts it on finger up, and setAutoScroll switches it on or
 * off. On detach the listeners are removed and the timer is cancelled.
 */
package com.obdavex.mva.ui.views.custom_views.recycler_carousell

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.core.utils.DimensUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MVRecyclerViewDotIndicator : BaseCircleIndicator {
    private var mSnapHelper: PagerSnapHelper? = null
    private var mRecyclerView: RecyclerView? = null
    private var mColumnCount = 0
    /**
     * Each carousel setter passes the new value to the base indicator before storing it in the
     * backing field.
     */
    var carouselWidth = DimensUtils.getDpValue(context, 8f)
        set(width) {
            setMIndicatorWidth(width)
            field = width

        }
    var carouselHeight = DimensUtils.getDpValue(context, 8f)
        set(height) {
            setMIndicatorHeight(height)
            field = height

        }

    var carouselBackgroundSelectDrawable = R.drawable.blue_selected_radius
        set(backgroundSelectDrawableId) {
            setMIndicatorBackgroundResId(backgroundSelectDrawableId)
            field = backgroundSelectDrawableId

        }
    var carouselBackgroundDefaultDrawable = R.drawable.bg_oval_thin
        set(defaultCarouselBackgroundResId) {
            setMIndicatorUnselectedBackgroundResId(defaultCarouselBackgroundResId)
            field = defaultCarouselBackgroundResId

        }
    var carouselMargin = DimensUtils.getDpValue(context, 4f)

        set(margin) {
            setMIndicatorMargin(margin)
            field = margin
        }
    var autoScrollCarousel = false
    private var job: Job? = null
    private var coroutineScope: CoroutineScope? = null
    /**
     * Next adapter position the timer scrolls to; it only changes through updateCounter or a reset
     * to 0.
     */
    internal var counter = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    private fun createIndicators() {
        val adapter = mRecyclerView!!.adapter
        var itemCount = adapter?.itemCount ?: 0

        // Even counts use integer division by mColumnCount. Odd counts that don't divide evenly
        // round up, so 7 items in 3 columns give ceil(7/3) = 3 dots.
        if (mRecyclerView?.layoutManager is GridLayoutManager && mColumnCount > 0) {
            itemCount = if (itemCount % 2 == 0) {
                itemCount / mColumnCount
            } else if (itemCount % mColumnCount != 0) {
                Math.ceil(itemCount / mColumnCount.toDouble()).toInt()
            } else {
                itemCount
            }
        }
        // The current snap position becomes the selected dot, and it can be NO_POSITION before the
        // first layout.
        createIndicators(itemCount, getSnapPosition(mRecyclerView!!.layoutManager))
    }

    /**
     * @param layoutManager Used to figure out position
     * @return Position of the snapped view (the page index for grid layouts), or
     * [RecyclerView.NO_POSITION] if there is none
     */
    fun getSnapPosition(layoutManager: RecyclerView.LayoutManager?): Int {
        if (layoutManager == null) return RecyclerView.NO_POSITION
        // Needs attachToRecyclerView to have run first, because mSnapHelper is null before that
        // and again after onDetachedFromWindow.
        val snapView = mSnapHelper!!.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        return if (layoutManager is GridLayoutManager && mColumnCount > 0) {
            val itemPosition = layoutManager.getPosition(snapView)
            // Maps an item to its page by rounding up, so item 5 with 3 columns gives ceil(5/3) =
            // 2.
            Math.ceil(itemPosition / mColumnCount.toDouble()).toInt()
        } else layoutManager.getPosition(snapView)
    }

    /**
     * Waits 2000 ms, then on each tick moves to the main thread to smooth-scroll to counter and
     * increment it. With 3 items, counter goes 0, 1, 2, 3 and then resets to 0 on the next tick
     * without scrolling. The loop ends when the scope or job is cancelled.
     */
    private fun setTimerTask() {
        job = coroutineScope?.launch {
            if (isActive) {
                delay(2000)
            } else {
                return@launch
            }
            while (true) {
                withContext(Dispatchers.Main) {
                    mRecyclerView?.let {
                        if (counter <= (mRecyclerView?.adapter?.itemCount ?: 0)) {
                            it.smoothScrollToPosition(counter)
                            updateCounter()
                        } else {
                            counter = 0
                        }
                    }
                }
                if (isActive) {
                    delay(2000)
                } else {
                    return@launch
                }
            }
        }
    }

    fun attachToRecyclerView(recyclerView: RecyclerView, gridColumnCount: Int = 0) {
        mRecyclerView = recyclerView
        // Clears the base class's last-selected position before the dots are rebuilt.
        setMLastPosition(-1)
        mColumnCount = gridColumnCount

        // Destroy current snap helper and add a new one
        recyclerView.onFlingListener = null
        // A SnapHelper throws IllegalStateException if the RecyclerView already has a fling
        // listener, so the listener is cleared first.
        mSnapHelper = PagerSnapHelper()
        mSnapHelper?.attachToRecyclerView(mRecyclerView)
        createIndicators()

        // Remove the listener first so it is never registered twice
        recyclerView.removeOnScrollListener(mInternalOnScrollListener)
        recyclerView.addOnScrollListener(mInternalOnScrollListener)
        recyclerView.removeOnItemTouchListener(onItemTouchListener)
        recyclerView.addOnItemTouchListener(onItemTouchListener)
    }

    private val onItemTouchListener: RecyclerView.SimpleOnItemTouchListener =
        object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(
                rv: RecyclerView, e: MotionEvent
            ): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> if (autoScrollCarousel) closeTimer()
                    MotionEvent.ACTION_UP -> if (autoScrollCarousel) stopTimer()
                }
                // Returning false never consumes the gesture, so normal scrolling still happens.
                return false
            }
        }

    /**
     * Cancels any live scope and starts a fresh IO scope and timer, so each release restarts the
     * 2000 ms wait.
     */
    private fun stopTimer() {
        coroutineScope?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        coroutineScope = CoroutineScope(Dispatchers.IO)
        setTimerTask()
    }

    /**
     * Cancelling the scope also cancels the timer job launched in it; stopTimer builds a new scope
     * later.
     */
    private fun closeTimer() {
        coroutineScope?.let {
            if (it.isActive) {
                coroutineScope?.cancel()
                coroutineScope = null
            }
        }
    }

    private val mInternalOnScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val position = getSnapPosition(recyclerView.layoutManager)
            // No snap view, for example before the first layout, leaves the selection unchanged.
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            changeSelectedBackground(position)

        }
    }

    fun setAutoScroll(autoScroll: Boolean) {
        this.autoScrollCarousel = autoScroll
        if (autoScroll) {
            stopTimer()
        } else {
            closeTimer()
        }
    }

    /**
     * Locks on this view instance while counter is incremented.
     */
    @Synchronized
    fun updateCounter() {
        counter++
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mSnapHelper = null
        mRecyclerView?.let { recyclerView ->
            recyclerView.removeOnScrollListener(mInternalOnScrollListener)
            recyclerView.removeOnItemTouchListener(onItemTouchListener)
        }

        mRecyclerView = null
        closeTimer()
        // Also cancels the job directly, in case the scope was already nulled without cancelling
        // it.
        job?.cancel()
    }
}

package com.obdavex.mva.core.views

import android.content.Context
import android.database.DataSetObserver
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.obdavex.mva.core.R
import com.obdavex.mva.core.utils.DimensUtils

/**
 * A row of dots, one per page of the ViewPager that shares this view's parent, with the current
 * page's dot highlighted. With auto scroll on, the pager moves to the next page (wrapping to the
 * first) every [AUTO_SCROLL_DELAY_MS] while the view is attached.
 */
class MVViewPagerDotIndicator(
  context: Context,
  attrs: AttributeSet?
) : LinearLayout(context, attrs) {

  private var viewPager: ViewPager? = null
  private var autoScroll = false
  private val dotSize = DimensUtils.getDpValue(context, 6f)
  private val dotMargin = DimensUtils.getDpValue(context, 4f)

  private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
      updateDots()
    }
  }

  private val adapterObserver = object : DataSetObserver() {
    override fun onChanged() {
      updateDots()
    }
  }

  private val adapterChangeListener = ViewPager.OnAdapterChangeListener { _, oldAdapter, newAdapter ->
    oldAdapter?.unregisterDataSetObserver(adapterObserver)
    newAdapter?.registerDataSetObserver(adapterObserver)
    updateDots()
  }

  private val autoScrollRunnable = object : Runnable {
    override fun run() {
      val pager = viewPager
      val count = pager?.adapter?.count ?: 0
      if (pager != null && count > 1) {
        pager.currentItem = (pager.currentItem + 1) % count
      }
      postDelayed(this, AUTO_SCROLL_DELAY_MS)
    }
  }

  init {
    orientation = HORIZONTAL
    gravity = Gravity.CENTER
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    val parentGroup = parent as? ViewGroup ?: return
    val pager = (0 until parentGroup.childCount)
      .map { parentGroup.getChildAt(it) }
      .firstOrNull { it is ViewPager } as? ViewPager ?: return
    viewPager = pager
    pager.addOnPageChangeListener(pageListener)
    pager.addOnAdapterChangeListener(adapterChangeListener)
    pager.adapter?.registerDataSetObserver(adapterObserver)
    updateDots()
    if (autoScroll) startAutoScroll()
  }

  override fun onDetachedFromWindow() {
    removeCallbacks(autoScrollRunnable)
    viewPager?.let {
      it.removeOnPageChangeListener(pageListener)
      it.removeOnAdapterChangeListener(adapterChangeListener)
      it.adapter?.unregisterDataSetObserver(adapterObserver)
    }
    viewPager = null
    super.onDetachedFromWindow()
  }

  fun setAutoScroll(enabled: Boolean) {
    autoScroll = enabled
    if (enabled) startAutoScroll() else removeCallbacks(autoScrollRunnable)
  }

  private fun startAutoScroll() {
    removeCallbacks(autoScrollRunnable)
    postDelayed(autoScrollRunnable, AUTO_SCROLL_DELAY_MS)
  }

  private fun updateDots() {
    val pager = viewPager ?: return
    val count = pager.adapter?.count ?: 0
    while (childCount > count) removeViewAt(childCount - 1)
    while (childCount < count) {
      addView(View(context), LayoutParams(dotSize, dotSize).apply { setMargins(dotMargin, 0, dotMargin, 0) })
    }
    for (i in 0 until count) {
      val color = if (i == pager.currentItem) R.color.potent else R.color.thin
      getChildAt(i).background = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(ContextCompat.getColor(context, color))
      }
    }
  }

  companion object {
    const val AUTO_SCROLL_DELAY_MS = 4000L
  }
}

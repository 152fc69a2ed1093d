package com.obdavex.mva.controller.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A pager as tall as its tallest page when its height is wrap_content (a plain ViewPager fills
 * the space it is given).
 */
class WrapContentHeightViewPager(
  context: Context,
  attrs: AttributeSet?
) : ViewPager(context, attrs) {

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    var heightSpec = heightMeasureSpec
    if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
      var height = 0
      for (i in 0 until childCount) {
        val child = getChildAt(i)
        child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        if (child.visibility != View.GONE) height = maxOf(height, child.measuredHeight)
      }
      heightSpec = MeasureSpec.makeMeasureSpec(height + paddingTop + paddingBottom, MeasureSpec.EXACTLY)
    }
    super.onMeasure(widthMeasureSpec, heightSpec)
  }
}

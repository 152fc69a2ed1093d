/*
 * Configures a toolbar from XML attributes for navigation type, elevation and whether it becomes
 * the activity's support action bar. The navigation type decides the icon and the title margins.
 * The title's TextView is restyled at construction and after each setTitle.
 */
package com.obdavex.uicomponents.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.obdavex.mva.core.R

import kotlin.jvm.JvmOverloads

import com.obdavex.mva.core.views.MVToolbar.NavigationType
import unnamed.AppUtils
import unnamed.ToolbarAttrs

class MVToolbar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : Toolbar(context, attrs, 0) {

  var navigationType: NavigationType = NavigationType.NONE
    private set(navigationType) {
      field = navigationType

      navigationIcon = navigationIconFrmType
      updateTitleMargins()
    }

  init {
    val typedArray = context.obtainStyledAttributes(attrs, ToolbarAttrs.attrs)

    // Index 2 holds the position of a NavigationType entry. It is applied only when present, and
    // it must be a valid ordinal or the entries lookup throws.
    val navTypePos = typedArray.getInt(
      2,
      navigationType.ordinal,
    )

    if (typedArray.hasValue(2)) {
      navigationType = NavigationType.entries[navTypePos]
    }

    val ele = typedArray.getDimensionPixelSize(
      0,
      context.resources.getDimensionPixelSize(R.dimen.elevation),
    )

    val setupWithActivity = typedArray.getBoolean(
      1,
      false,
    )

    if (background == null) {
      setBackgroundColor(ContextCompat.getColor(context, R.color.surface))
    }
    if (navigationIcon == null) {
      navigationIcon = navigationIconFrmType
    }
    updateTitleMargins()
    elevation = ele.toFloat()
    updateTitleStyle()

    // When enabled, the toolbar becomes the support action bar of the activity found from the
    // context, showing home/up only for CLOSE and UP; without an AppCompatActivity nothing
    // happens.
    if (setupWithActivity) {
      (AppUtils.getActivity(context) as AppCompatActivity?)?.let {
        it.setSupportActionBar(this)
        if (navigationType != NavigationType.NONE) {
          it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
          it.supportActionBar?.setDisplayShowHomeEnabled(true)
        }
      }
    }

    typedArray.recycle()
  }

  /**
   * Resolves a fresh drawable for the current type on each read and tints it with on_brand_colors;
   * NONE yields null, which clears the icon.
   */
  private val navigationIconFrmType: Drawable?
    get() {
      val resId = when (navigationType) {
        NavigationType.CLOSE -> R.drawable.avd_close_to_back
        NavigationType.UP -> R.drawable.ic_back
        NavigationType.NONE -> return null
      }
      return ContextCompat.getDrawable(context, resId)?.apply {
        setTint(ContextCompat.getColor(context, R.color.on_brand_colors))
      }
    }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)

    // Use the current height as the minimum height of the toolbar.
    minimumHeight = h
  }

  /**
   * Only the first TextView whose text equals the current title is restyled, then the method
   * returns; with no such child nothing changes.
   */
  fun updateTitleStyle() {
    val childCount = childCount
    (0 until childCount).forEach { index ->
      if (getChildAt(index) is TextView) {
        (getChildAt(index) as TextView).let {
          if (it.text == title) {
            val type = context.resources.getFont(R.font.sharp_grotesk_b2c_sm_semibold_20)
            it.typeface = type
            // Size is 14 scaled pixels: with scaledDensity 3.0 this sets 42 px.
            it.setTextSize(
              TypedValue.COMPLEX_UNIT_PX,
              14f * context.resources.displayMetrics.scaledDensity,
            )
            it.setTextColor(ContextCompat.getColor(context, R.color.on_brand_colors))
            return
          }
        }
      }
    }
  }

  fun updateTitleMargins() {
    val margin = context.resources.getDimensionPixelSize(R.dimen.padding_4)
    // The start margin is set only without a navigation icon, otherwise it keeps its earlier
    // value; the end margin is always set.
    if (navigationIcon == null) {
      titleMarginStart = margin
    }
    titleMarginEnd = margin
  }

  override fun setTitle(title: CharSequence?) {
    super.setTitle(title)
    // Runs after super so the title view it creates or updates can be found.
    updateTitleStyle()
  }
}

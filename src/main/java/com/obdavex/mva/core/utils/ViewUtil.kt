/*
 * Builds rounded button backgrounds and offers helpers for screen size, unit conversion, the
 * keyboard, orientation and activity lifecycle checks. Each public setShapeDrawable or
 * setStrokeDrawable overload first picks a pressed color, then wraps a shape from a private
 * builder in a RippleDrawable. The ripple's color list comes from getPressedColorSelector. The
 * object keeps no state, and the screen size getters read the display metrics again on every
 * access.
 */
package com.obdavex.mva.core.utils

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.StateSet
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

@StabilityInferred(parameters = 1)
object ViewUtil {

  /**
   * RoundRectShape takes eight radii, an x and a y for each corner, so filling all eight with
   * radius gives four equal corners. The null inner rectangle makes the shape solid rather than a
   * ring.
   */
  private fun getShapeDrawable(
    normalColor: Int,
    radius: Int
  ): Drawable {
    val floats = floatArrayOf(
      radius.toFloat(),
      radius.toFloat(),
      radius.toFloat(),
      radius.toFloat(),
      radius.toFloat(),
      radius.toFloat(),
      radius.toFloat(),
      radius.toFloat()
    )
    val outerRadii: FloatArray = floats
    val r = RoundRectShape(outerRadii, null, null)
    val drawable = ShapeDrawable(r)
    drawable.paint.color = normalColor
    return drawable
  }

  fun setShapeDrawable(
    normalColor: Int,
    pressColor: Int,
    rippleColor: Int,
    radius: Int
  ): Drawable {
    val pressColor2 = pressColor
    var pc = pressColor2
    // A press color of 0 counts as unset and falls back to a darkened fill, so fully transparent
    // black cannot be requested as a press color.
    if (pressColor2 == 0) pc = darkenColor(normalColor)
    // The color list yields pc while pressed and rippleColor otherwise. With no mask layer, the
    // ripple is masked by the rounded content, so it keeps the same corners.
    return RippleDrawable(
      getPressedColorSelector(rippleColor, pc),
      getShapeDrawable(normalColor, radius),
      null
    )
  }

  /**
   * Draws a two-stop gradient along the given orientation, with the same cornerRadius on every
   * corner.
   */
  private fun getShapeDrawable(
    startColor: Int,
    endColor: Int,
    radius: Int,
    orientation: GradientDrawable.Orientation
  ): Drawable {
    val colors = intArrayOf(startColor, endColor)
    val gd = GradientDrawable(orientation, colors)
    gd.cornerRadius = radius.toFloat()
    return gd
  }

  /**
   * Delegates with a left-to-right gradient.
   */
  fun setShapeDrawable(
    startColor: Int,
    endColor: Int,
    pressColor: Int,
    rippleColor: Int,
    radius: Int
  ): Drawable {
    return setShapeDrawable(
      startColor,
      endColor,
      pressColor,
      rippleColor,
      radius,
      GradientDrawable.Orientation.LEFT_RIGHT
    )
  }

  fun setShapeDrawable(
    startColor: Int,
    endColor: Int,
    pressColor: Int,
    rippleColor: Int,
    radius: Int,
    orientation: GradientDrawable.Orientation
  ): Drawable {
    val pressColor2 = pressColor
    var pc = pressColor2
    // The fallback press color darkens only the gradient's start color.
    if (pressColor2 == 0) pc = darkenColor(startColor)
    return RippleDrawable(
      getPressedColorSelector(rippleColor, pc),
      getShapeDrawable(startColor, endColor, radius, orientation),
      null
    )
  }

  private fun getStrokeDrawable(
    fillColor: Int,
    radius: Int,
    strokeColor: Int,
    strokeWidth: Int
  ): Drawable {
    val gd = GradientDrawable()
    gd.setColor(fillColor)
    gd.cornerRadius = radius.toFloat()
    // The stroke width is in pixels, and the stroke is drawn over the fill color set above.
    gd.setStroke(strokeWidth, strokeColor)
    return gd
  }

  fun setStrokeDrawable(
    normalColor: Int,
    pressColor: Int,
    rippleColor: Int,
    radius: Int,
    strokeColor: Int,
    strokeWidth: Int
  ): Drawable {
    val pressColor2 = pressColor
    var pc = pressColor2
    if (pressColor2 == 0) pc = darkenColor(normalColor)
    return RippleDrawable(
      getPressedColorSelector(rippleColor, pc),
      getStrokeDrawable(normalColor, radius, strokeColor, strokeWidth),
      null
    )
  }

  /**
   * Unlike the ripple builders, this one uses pressColor directly as the pressed fill, and a value
   * of 0 gets no special handling.
   */
  fun getStateListStrokeDrawable(
    fillColor: Int, pressColor: Int, radius: Int, strokeColor: Int, strokeWidth: Int
  ): StateListDrawable {
    val drawable = StateListDrawable()
    drawable.addState(
      intArrayOf(android.R.attr.state_pressed),
      getStrokeDrawable(pressColor, radius, strokeColor, strokeWidth)
    )
    // A StateListDrawable uses the first state that matches. WILD_CARD matches every state, so it
    // must be added after the pressed entry, or the pressed look would never show.
    drawable.addState(StateSet.WILD_CARD, getStrokeDrawable(fillColor, radius, strokeColor, strokeWidth))
    return drawable
  }

  fun getPressedColorSelector(
    normalColor: Int,
    pressedColor: Int
  ): ColorStateList {
    // The empty state array matches any state. Because entries are checked in order, pressedColor
    // wins while pressed and normalColor applies otherwise.
    return ColorStateList(
      arrayOf(
        intArrayOf(android.R.attr.state_pressed),
        IntArray(0)
      ), intArrayOf(pressedColor, normalColor)
    )
  }

  fun dpToPx(dp: Int): Int {
    // This uses the system density, not an activity's resources. At density 2.75, 16 dp becomes
    // round(44.0), which is 44 px.
    return Math.round(dp * Resources.getSystem().displayMetrics.density)
  }

  fun pxToDp(px: Float): Int {
    // At density 2.75, 44 px becomes 16 dp.
    return Math.round(px / Resources.getSystem().displayMetrics.density)
  }

  fun darkenColor(color: Int): Int {
    val hsv = FloatArray(3)
    Color.colorToHSV(color, hsv)
    // This scales HSV brightness by three quarters, so a gray of 128 per channel becomes about 96.
    // HSVToColor returns an opaque color, so any input alpha is lost.
    hsv[2] *= 0.75f // value component
    return Color.HSVToColor(hsv)
  }

  fun configureScreenOrientation(context: Activity) {
    // Phones are locked to sensor portrait. Tablets keep whatever orientation was already
    // requested.
    if (!ScreenUtils.isTablet(context)) {
      context.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
    }
  }
  val screenHeight: Int
    get() {
      val displayMetrics = ResourceUtils.getDisplayMetrics()
      // This returns 0 when no display metrics are available.
      return displayMetrics?.heightPixels ?: 0
    }
  val screenWidth: Int
    get() {
      val displayMetrics = ResourceUtils.getDisplayMetrics()
      return displayMetrics?.widthPixels ?: 0
    }

  fun hideKeyboard(activity: Activity) {
    try {
      // Any exception here, including a failed cast, is printed and not rethrown.
      val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
      imm.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Because this extension is declared inside the object, callers need ViewUtil in scope. Turning
   * off decor fitting lets content draw behind the hidden bars. The bars come back only briefly on
   * a swipe. The !! throws if the content view is not found.
   */
  fun Activity.setFullScreen(systemBarType: Int = WindowInsetsCompat.Type.systemBars()) {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    WindowInsetsControllerCompat(
      window, window.decorView.findViewById<android.view.View>(android.R.id.content)!!
    ).apply {
      hide(systemBarType)
      systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
  }

  fun checkIfActivityIsDestroyed(activity: Activity?): Boolean {
    // Null counts as destroyed. Otherwise this returns true when the activity is either
    // finishing or destroyed.
    if (activity == null) return true
    val notInitiated = activity.isFinishing
    val destroyed = activity.isDestroyed
    return notInitiated || destroyed
  }
}

/*
 * Dims the whole window with a full-screen overlay attached to the Activity's decor view, cuts a
 * rounded hole over one target view, and places a popup beside it with a triangle arrow and a
 * Lottie view near the arrow. The constructor measures the target's screen bounds and adds both
 * child views. A global layout listener then calls updateAllViews on each layout pass, which moves
 * the popup and refreshes the target rectangle and arrow origin; onDraw paints from that state.
 * show attaches the overlay, dismiss detaches it and notifies guideListener, and touch handling
 * picks dismissal by dismissType.
 */
package com.obdavex.mva.core.views

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.airbnb.lottie.LottieAnimationView
import com.obdavex.mva.core.R as R_2
import com.obdavex.mva.core.utils.CrashLogger
import com.obdavex.mva.core.utils.ResourceUtils
import dagger.hilt.android.internal.managers.ViewComponentManager

open class MVViewHighlighter(context: Context, target: View?) : FrameLayout(context) {
  companion object {
    /**
     * Sizes in dp; init() multiplies them by the screen density to get pixels.
     */
    private const val MARGIN_INDICATOR = 8
    private const val INDICATOR_HEIGHT = 16
    private const val ARROW_DIMENSION = 30
    private const val ANIMATION_VIEW_MARGIN = 4
    private const val ANIMATION_VIEW_DIMENSION = 48
    /**
     * Corner radius of the cut-out, used in raw pixels without density scaling.
     */
    private const val RADIUS_SIZE_TARGET_RECT = 15
    /**
     * Semi-transparent black used for the overlay when dimmingColor is null.
     */
    private const val DIMMING_COLOR = 0x99000000.toInt()
    private val X_FER_MODE_CLEAR =
      PorterDuffXfermode(PorterDuff.Mode.CLEAR)
  }

  private var target: View? = null
  private val selfPaint = Paint()
  private val trianglePaint = Paint()

  @ColorInt
  var dimmingColor: Int? = null

  private val targetPaint = Paint(Paint.ANTI_ALIAS_FLAG)
  /**
   * Target bounds in screen coordinates; null until init(context, target) runs with a non-null
   * target, which every !! use below relies on.
   */
  private var targetRect: RectF? = null
  private var messagePosition: Int
  private val selfRect = Rect()
  private var viewMargin = 0f
  private var marginGuide = 0f
  private var arrowDimension = 0f
  private var animationViewMargin = 0f
  private var animationViewDimension = 0f
  /**
   * True when the popup sits below the target; it decides the arrow direction and the Lottie
   * placement.
   */
  private var isBottom = false
  private var path = Path()
  private var yMessageView = 0
  private var startYTriangle = 0f
  private var isShowing = false

  var messageGravity: Int = Gravity.AUTO

  var dismissType: Int = DismissType.OUTSIDE

  /**
   * Created during base construction through the open getMVPopUp, so an override runs before any
   * subclass fields are set.
   */
  var popUpView: MVPopUp = getMVPopUp()

  private val animationView: LottieAnimationView
  private var density = 0f

  var guideListener: GuideListener? = null

  var messageViewMargin: Int? = null
  private var locationTarget: IntArray = intArrayOf(0, 0)
  private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

  init {
    animationView = LottieAnimationView(context)
    messagePosition = MessagePosition.DEFAULT
    init(context, target)
  }

  private fun init(context: Context, target: View?) {
    // With a null target the overlay gets no children and no layout listener, and onDraw paints
    // nothing.
    if (target == null) return
    this.target = target
    setWillNotDraw(false)
    // A hardware layer lets the CLEAR xfermode in onDraw erase the dimming inside this view's own
    // layer, leaving a see-through hole instead of black pixels.
    setLayerType(LAYER_TYPE_HARDWARE, null)
    this.density = context.resources.displayMetrics.density
    init()
    locationTarget = intArrayOf(0, 0)
    target.getLocationOnScreen(locationTarget)
    targetRect = RectF(
      locationTarget[0].toFloat(),
      locationTarget[1].toFloat(),
      (locationTarget[0] + target.width).toFloat(),
      (locationTarget[1] + target.height).toFloat()
    )
    val lp = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    // Equal side margins of a quarter of the screen width each; at 1080 px wide that is 270 px per
    // side.
    lp.rightMargin = context.resources.displayMetrics.widthPixels / 4
    lp.leftMargin = lp.rightMargin

    addView(popUpView, lp)

    addView(
      animationView,
      LayoutParams(
        animationViewDimension.toInt(),
        animationViewDimension.toInt()
      )
    )
    animationView.isClickable = false
    // This first placement runs before layout, so width, height and the popup size can still be
    // zero; the layout listener repeats it with measured sizes.
    val locationPoint = resolveMessageViewLocation()
    setMessageLocation(locationPoint)
    setAnimationViewLocation()
    val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        // Removing and re-adding keeps the listener registered, so every later layout pass
        // recalculates positions.
        viewTreeObserver.removeOnGlobalLayoutListener(this)
        updateAllViews(target)
        viewTreeObserver.addOnGlobalLayoutListener(this)
      }
    }
    layoutListener = listener
    viewTreeObserver.addOnGlobalLayoutListener(listener)
  }


  private fun init() {
    marginGuide = MARGIN_INDICATOR * density
    viewMargin = INDICATOR_HEIGHT * density
    arrowDimension = ARROW_DIMENSION * density
    animationViewMargin = ANIMATION_VIEW_MARGIN * density
    animationViewDimension = ANIMATION_VIEW_DIMENSION * density
  }

  /**
   * Unwraps a Hilt fragment context wrapper to its base context so show and dismiss can cast it to
   * Activity.
   */
  private fun getCurrentContext(): Context {
    return when {
      context is ViewComponentManager.FragmentContextWrapper -> {
        (context as ViewComponentManager.FragmentContextWrapper).baseContext
      }

      else -> {
        context
      }
    }
  }

  /**
   * Reads the platform navigation_bar_height dimension; returns 0 when the resource id is not
   * found.
   */
  private fun getNavigationBarSize(): Int {
    val res = context.resources
    val resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (resourceId > 0) {
      res.getDimensionPixelSize(resourceId)
    } else 0
  }

  /**
   * Arrow x is the target's horizontal center, pushed right when the arrow's left half would start
   * before the popup's left edge. With arrowDimension 60 px, margin is 30; a target spanning
   * 100..200 gives 150, and if popUpView.x is 140 then 120 < 140, so the result is 140 + width/4 +
   * 30.
   */
  private fun getStartXTriangle(): Float {
    val result =
      targetRect!!.left / 2 + targetRect!!.right / 2
    val margin = (arrowDimension.toInt() / 2).toFloat()
    return if (result - margin < popUpView.x) popUpView.x + popUpView.width / 4 + margin else result
  }

  private fun isLandscape(): Boolean {
    // Any orientation other than portrait, including undefined, counts as landscape.
    return !(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
  }

  /**
   * Inclusive hit test of a point against the view's on-screen bounds.
   */
  private fun isViewContains(view: View, rx: Float, ry: Float): Boolean {
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    val x = location[0]
    val y = location[1]
    val w = view.width
    val h = view.height
    return !(rx < x || rx > x + w || ry < y || ry > y + h)
  }

  private fun resolveMessageViewLocation(): Point {
    // A 3 dp edge padding, reused below as the right inset and the clamp minimum.
    var leftMargin = (3 * density).toInt()
    if (messageGravity == Gravity.CENTER) {
      leftMargin =
        ((targetRect!!.left - popUpView.width / 2) + target!!.width / 2).toInt()
    } else {
      // AUTO gravity puts the popup's right edge 3 dp inside the target's right edge.
      leftMargin = targetRect!!.right.toInt() - leftMargin - popUpView.width
    }
    if (isLandscape()) {
      leftMargin -= getNavigationBarSize()
    }
    // The overlay width is clamped first and the left edge second, so a popup wider than the
    // overlay ends up at the left padding.
    if (leftMargin + popUpView.width > width) {
      leftMargin = width - popUpView.width - (3 * density).toInt()
    }
    if (leftMargin < 0) {
      leftMargin = (3 * density).toInt()
    }

    when (messagePosition) {
      MessagePosition.TOP -> {
        isBottom = false
        yMessageView = (targetRect!!.top - popUpView.height - viewMargin).toInt()
      }

      MessagePosition.BOTTOM -> {
        isBottom = true
        yMessageView = (targetRect!!.top + target!!.height + viewMargin).toInt()
      }

      MessagePosition.DEFAULT -> {
        // DEFAULT puts the popup above when the target sits below mid-height: with height 2000,
        // viewMargin 32 and top 1000, 1032 > 1000, so it goes above.
        if (targetRect!!.top + viewMargin > height / 2) {
          isBottom = false
          yMessageView = (targetRect!!.top - popUpView.height - viewMargin).toInt()
        } else {
          isBottom = true
          yMessageView = (targetRect!!.top + target!!.height + viewMargin).toInt()
        }
      }
    }
    // Only the top is clamped; a popup below the target can still run past the bottom.
    if (yMessageView < 0) yMessageView = 0
    return Point(leftMargin, yMessageView)
  }

  private fun setAnimationViewLocation() {
    if (target != null) {
      val xAnimationView = getStartXTriangle()
      animationView.x = xAnimationView - animationViewDimension / 2
      // Puts the Lottie view inside the target, animationViewMargin from the edge where the arrow
      // starts, centered on the arrow x.
      val yAnimationView =
        if (isBottom) startYTriangle - animationViewMargin - animationViewDimension else startYTriangle + animationViewMargin
      animationView.y = yAnimationView
    }
  }

  private fun setMessageLocation(p: Point) {
    popUpView.x = p.x.toFloat()
    popUpView.y = p.y.toFloat()
    // Redraws the overlay so the arrow follows the moved popup.
    postInvalidate()
    popUpView.invalidate()
  }

  private fun updateAllViews(target: View) {
    invalidate()
    // The popup uses the targetRect from the previous pass; new
    // values are set below.
    val messageTargetViewLocation = resolveMessageViewLocation()
    setMessageLocation(messageTargetViewLocation)
    var targetViewLocation = IntArray(2)
    target.getLocationOnScreen(targetViewLocation)
    // A (0,0) result is taken as not yet placed and falls back to the location captured at
    // construction.
    if (targetViewLocation[0] == 0 && targetViewLocation[1] == 0) targetViewLocation =
      locationTarget
    targetRect = RectF(
      targetViewLocation[0].toFloat(),
      targetViewLocation[1].toFloat(),
      (targetViewLocation[0] + target.width).toFloat(),
      (targetViewLocation[1] + target.height).toFloat()
    )
    // The dimmed area is the overlay's bounds minus its padding.
    selfRect[paddingLeft, paddingTop, width - paddingRight] = height - paddingBottom
    marginGuide = (if (isBottom) marginGuide else -marginGuide).toInt().toFloat()
    startYTriangle =
      if (isBottom) targetRect!!.bottom else targetRect!!.top
    setAnimationViewLocation()
  }

  open fun getMVPopUp(): MVPopUp {
    // Subclasses override this to supply a different popup view.
    return MVPopUp(getCurrentContext())
  }

  fun dismiss() {
    // Stops layout callbacks before detaching, so updateAllViews does not run for a removed
    // overlay.
    layoutListener?.let { viewTreeObserver.removeOnGlobalLayoutListener(it) }
    val decor =
      (getCurrentContext() as Activity).window.decorView
    (decor as ViewGroup).removeView(this)
    isShowing = false
    if (guideListener != null) {
      // Reports the target, not the overlay, to the listener.
      guideListener!!.onDismiss(target!!)
    }
  }

  fun show() {
    try {
      layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
      )
      isClickable = false
      // Re-registering restores the layout updates that a previous dismiss removed.
      layoutListener?.let {
        viewTreeObserver.removeOnGlobalLayoutListener(it)
        viewTreeObserver.addOnGlobalLayoutListener(it)
      }
      val decor =
        (getCurrentContext() as Activity).window.decorView
      (decor as ViewGroup).addView(this)
      isShowing = true
    } catch (exception: Exception) {
      CrashLogger.logMessageToCrashlytics(exception.message)
    }
  }

  object DismissType {
    const val OUTSIDE = 101

    /**
     * DISMISS ON ANY TOUCH
     */
    const val ANYWHERE = 102

    /**
     * DISMISS ON TOUCH INSIDE TARGET VIEW (AND PERFORM A CLICK ON IT)
     */
    const val TARGET_VIEW = 103

    /**
     * NEVER DISMISS ON TOUCH
     */
    const val NOWHERE = 104
  }


  object Gravity {
    const val AUTO = 101

    /**
     * Align center with target view
     */
    const val CENTER = 102
  }

  object MessagePosition {
    const val TOP = 101
    const val BOTTOM = 102
    const val DEFAULT = 103
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    if (target != null) {
      // Clears the layer, then draws the dimming and the arrow, and last the CLEAR round rect that
      // punches out the target.
      canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
      selfPaint.color = dimmingColor ?: DIMMING_COLOR
      selfPaint.style = Paint.Style.FILL
      selfPaint.isAntiAlias = true
      canvas.drawRect(selfRect, selfPaint)
      trianglePaint.style = Paint.Style.FILL
      trianglePaint.color = ResourceUtils.getColor(R_2.color.brand_purple)
      trianglePaint.isAntiAlias = true
      val start = getStartXTriangle()
      val arrowMargin = arrowDimension.toInt() / 2
      path.reset()
      // The triangle tip is at the target edge; its base lies viewMargin away toward the popup and
      // is arrowDimension wide.
      path.moveTo(start, startYTriangle)
      path.lineTo(
        (start - arrowMargin).toFloat(),
        (if (isBottom) startYTriangle + viewMargin else startYTriangle - viewMargin)
      )
      path.lineTo(
        (start + arrowMargin).toFloat(),
        (if (isBottom) startYTriangle + viewMargin else startYTriangle - viewMargin)
      )
      path.lineTo(start, startYTriangle)
      canvas.drawPath(path, trianglePaint)
      targetPaint.xfermode = X_FER_MODE_CLEAR
      targetPaint.isAntiAlias = true
      canvas.drawRoundRect(
        targetRect!!,
        RADIUS_SIZE_TARGET_RECT.toFloat(),
        RADIUS_SIZE_TARGET_RECT.toFloat(),
        targetPaint
      )
    }
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    val x = event.x
    val y = event.y
    when (event.action) {
      MotionEvent.ACTION_DOWN -> {
        when (dismissType) {
          // OUTSIDE dismisses when the down lands off the popup; touches on the popup are still
          // consumed.
          DismissType.OUTSIDE -> if (!isViewContains(popUpView, x, y)) {
            dismiss()
          }

          DismissType.TARGET_VIEW -> if (targetRect!!.contains(x, y)) {
            target!!.performClick()
            dismiss()
          }

          DismissType.ANYWHERE -> {
            dismiss()
            return true
          }
        }
        // Every ACTION_DOWN is consumed, including NOWHERE, so touches never reach views beneath
        // the overlay; other actions return false.
        return true
      }
    }
    return false
  }

  /**
   * Called from dismiss with the highlighted target.
   */
  interface GuideListener {
    fun onDismiss(view: View)
  }
}

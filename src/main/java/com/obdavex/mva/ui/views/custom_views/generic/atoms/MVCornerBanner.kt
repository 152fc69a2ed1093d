/*
 * Draws a square corner banner: a RelativeLayout that paints a diagonal colour strip and centres a
 * rotated TextView over it. init reads the styled attributes into mutable fields and creates the
 * path, paint and TextView. It then calls setLayoutType, which chooses sizes for the size constant
 * and the multiline flag and applies them to the TextView through setTextProperties. onMeasure
 * fixes both sides to the chosen size. dispatchDraw fills the strip before the children draw, so
 * the text sits on top of it.
 */
package com.obdavex.mva.ui.views.custom_views.generic.atoms

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import com.obdavex.mva.R
import com.obdavex.mva.core.utils.DimensUtils

open class MVCornerBanner : RelativeLayout {
  /**
   * Path on which the banner is drawn.
   */
  private lateinit var path: Path

  /**
   * Holds the available banner drawing space.
   */
  private lateinit var canvasBounds: Rect

  /**
   * Actual TextView. All the view customizations are proxied to this.
   */
  protected lateinit var textView: TextView

  /**
   * This is used to paint the banner itself.
   */
  private lateinit var bannerPaint: Paint

  constructor(context: Context) : super(context) {
    init(context, null)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    init(context, attrs)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  ) {
    init(context, attrs)
  }

  /**
   * Returns the stored strip colour, which comes from the attribute or from setBackgroundColor,
   * not from the View's background drawable.
   */
  fun getBackgroundColor(): Int {
    return DEFAULT_BACKGROUND_COLOR
  }

  fun getTextColor(): Int {
    return DEFAULT_TEXT_COLOR
  }

  private fun init(context: Context, attrs: AttributeSet?) {
    val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.MVCornerBanner)
    // An attribute value other than BIG, MEDIUM or SMALL matches no branch in setLayoutType, so
    // the sizes stay at zero on this first call and the view measures as 0 by 0.
    DEFAULT_LAYOUT = styledAttrs.getInt(R.styleable.MVCornerBanner_mvc_layout_size, BIG)
    // The multiline flag must be read before setLayoutType runs, because that method picks the
    // text size and width from it.
    DEFAULT_MULTILINE =
      styledAttrs.getBoolean(R.styleable.MVCornerBanner_mvc_banner_multiline, DEFAULT_MULTILINE)
    DEFAULT_TEXT_COLOR =
      styledAttrs.getColor(R.styleable.MVCornerBanner_mvc_textColor, DEFAULT_TEXT_COLOR)
    DEFAULT_BACKGROUND_COLOR = styledAttrs.getColor(
      R.styleable.MVCornerBanner_mvc_backgroundColor,
      DEFAULT_BACKGROUND_COLOR
    )
    // A missing text attribute becomes an empty string, so the TextView never receives null from
    // here.
    DEFAULT_TEXT = styledAttrs.getString(R.styleable.MVCornerBanner_mvc_banner_text) ?: ""

    // Every attribute has been copied into a field by this point, so the TypedArray is not read
    // after it is recycled.
    styledAttrs.recycle()

    canvasBounds = Rect()
    path = Path()
    textView = TextView(context)
    bannerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    DEFAULT_TYPEFACE = Typeface.DEFAULT

    // Sizing and configuring the TextView here means it is added as a child already rotated, sized
    // and filled with text.
    setLayoutType(DEFAULT_LAYOUT)
    addView(textView)
  }

  private var DEFAULT_LAYOUT: Int = BIG
  private var DEFAULT_TEXT_COLOR: Int = Color.parseColor("#105666")
  private var DEFAULT_BACKGROUND_COLOR: Int = Color.parseColor("#76b8c7")
  private var DEFAULT_TYPEFACE: Typeface? = null
  private var DEFAULT_MULTILINE: Boolean = false
  private var DEFAULT_TEXT: String? = ""
  private var DEFAULT_TEXT_WIDTH: Int = 0
  private var DEFAULT_BANNER_EDGE_WIDTH: Int = 0
  private var DEFAULT_PADDING_BOTTOM: Int = 0
  private var DEFAULT_TEXT_SIZE: Int = 0
  private var DEFAULT_SIDE_SIZE: Int = 0

  /**
   * Copies the cached fields onto the TextView. Because it also resets the text, typeface and
   * colour, it must run after those fields are set.
   */
  private fun setTextProperties() {
    textView.textSize = (DEFAULT_TEXT_SIZE).toFloat()
    // A fixed width together with END ellipsizing truncates text that is too long for the strip,
    // instead of letting it grow past the strip.
    textView.width = DEFAULT_TEXT_WIDTH
    textView.setPadding(0, 0, 0, DEFAULT_PADDING_BOTTOM)
    // The -45 degree rotation lines the text up with the strip, which rises from the bottom-left
    // corner to the top-right corner.
    textView.rotation = -45f
    textView.gravity = Gravity.CENTER
    textView.setTextColor(Color.BLACK)
    textView.ellipsize = TextUtils.TruncateAt.END
    textView.text = DEFAULT_TEXT
    textView.setTextColor(DEFAULT_TEXT_COLOR)
    setBannerTextFontFamily(DEFAULT_TYPEFACE)
    if (DEFAULT_MULTILINE) {
      textView.isSingleLine = false
      textView.maxLines = 2
    } else {
      textView.setSingleLine()
    }
    // The LayoutParams repeat the fixed width so RelativeLayout centres a box of exactly that
    // width; without them the width set above could be overridden during layout.
    val params = LayoutParams(DEFAULT_TEXT_WIDTH, ViewGroup.LayoutParams.WRAP_CONTENT)
    params.addRule(CENTER_IN_PARENT, RelativeLayout.TRUE)
    textView.layoutParams = params
  }

  /**
   * Draws the diagonal banner strip behind the child views.
   */
  override fun dispatchDraw(canvas: Canvas) {
    // The clip bounds supply the origin, and the measured size supplies the extent of the shape.
    canvas.getClipBounds(canvasBounds)
    bannerPaint.color = DEFAULT_BACKGROUND_COLOR
    bannerPaint.style = Paint.Style.FILL
    path.reset()
    // The quadrilateral runs bottom-left, top-right, back along the top edge by the edge width,
    // then down the left edge. With a side of 148 px and an edge of 68 px the points are (0,148),
    // (148,0), (80,0) and (0,80). That leaves a band between two parallel diagonals with the
    // top-left tip uncovered.
    path.moveTo(
      canvasBounds.left.toFloat(),
      (measuredHeight + canvasBounds.top).toFloat()
    )
    path.lineTo(
      (measuredWidth + canvasBounds.left).toFloat(),
      canvasBounds.top.toFloat()
    )
    path.lineTo(
      (measuredWidth + canvasBounds.left - DEFAULT_BANNER_EDGE_WIDTH).toFloat(),
      canvasBounds.top.toFloat()
    )
    path.lineTo(
      canvasBounds.left.toFloat(),
      (measuredHeight + canvasBounds.top - DEFAULT_BANNER_EDGE_WIDTH).toFloat()
    )
    path.close()
    canvas.drawPath(path, bannerPaint)
    // The strip is filled before the children draw, so the rotated text paints over it.
    super.dispatchDraw(canvas)
  }

  /**
   * The parent's specs are ignored: both dimensions are EXACTLY the side size, so the view is
   * always square, and layout_width or layout_height only affect its position.
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(
      MeasureSpec.makeMeasureSpec(DEFAULT_SIDE_SIZE, MeasureSpec.EXACTLY),
      MeasureSpec.makeMeasureSpec(DEFAULT_SIDE_SIZE, MeasureSpec.EXACTLY)
    )
  }

  /**
   * @param color the background color of the banner.
   */
  override fun setBackgroundColor(@ColorInt color: Int) {
    // Only the strip colour changes; super is not called, so the View's own background stays as it
    // was.
    DEFAULT_BACKGROUND_COLOR = color
    invalidate()
  }

  /**
   * @param typeface the font family of the banner.
   */
  fun setBannerTextFontFamily(typeface: Typeface?) {
    DEFAULT_TYPEFACE = typeface
    textView.typeface = DEFAULT_TYPEFACE
  }

  /**
   * @param layout set type for layout.
   */
  fun setLayoutType(layout: Int) {
    // Every size is recomputed from context for the chosen layout. setTextProperties then
    // reapplies all text settings, which replaces any text set directly on textView with the
    // stored default text.
    DEFAULT_LAYOUT = layout
    when (layout) {
      BIG -> {
        DEFAULT_SIDE_SIZE = DimensUtils.getDpValue(context, BIG_CORNER_SIZE)
        DEFAULT_BANNER_EDGE_WIDTH = DimensUtils.getDpValue(context, BIG_CORNER_EDGE_WIDTH)
        DEFAULT_PADDING_BOTTOM = DimensUtils.getDpValue(context, BIG_BANNER_PADDING_BOTTOM)
        if (DEFAULT_MULTILINE) {
          DEFAULT_TEXT_SIZE = BIG_BANNER_MULTILINE_TEXT_SIZE
          DEFAULT_TEXT_WIDTH = DimensUtils.getDpValue(context, BIG_BANNER_MULTILINE_WIDTH)
        } else {
          DEFAULT_TEXT_SIZE = BIG_BANNER_TEXT_SIZE
          DEFAULT_TEXT_WIDTH = DimensUtils.getDpValue(context, BIG_BANNER_WIDTH)
        }
      }

      MEDIUM -> {
        DEFAULT_SIDE_SIZE = DimensUtils.getDpValue(context, MEDIUM_CORNER_SIZE)
        DEFAULT_BANNER_EDGE_WIDTH = DimensUtils.getDpValue(context, MEDIUM_CORNER_EDGE_WIDTH)
        DEFAULT_PADDING_BOTTOM = DimensUtils.getDpValue(context, MEDIUM_BANNER_PADDING_BOTTOM)
        if (DEFAULT_MULTILINE) {
          DEFAULT_TEXT_SIZE = MEDIUM_BANNER_MULTILINE_TEXT_SIZE
          DEFAULT_TEXT_WIDTH = DimensUtils.getDpValue(context, MEDIUM_BANNER_MULTILINE_WIDTH)
        } else {
          DEFAULT_TEXT_SIZE = MEDIUM_BANNER_TEXT_SIZE
          DEFAULT_TEXT_WIDTH = DimensUtils.getDpValue(context, MEDIUM_BANNER_WIDTH)
        }
      }

      SMALL -> {
        DEFAULT_SIDE_SIZE = DimensUtils.getDpValue(context, SMALL_BANNER_CORNER_SIZE)
        DEFAULT_BANNER_EDGE_WIDTH = DimensUtils.getDpValue(context, SMALL_BANNER_CORNER_EDGE_WIDTH)
        DEFAULT_PADDING_BOTTOM = DimensUtils.getDpValue(context, SMALL_BANNER_PADDING_BOTTOM)
        if (DEFAULT_MULTILINE) {
          DEFAULT_TEXT_SIZE = SMALL_BANNER_MULTILINE_TEXT_SIZE
          DEFAULT_TEXT_WIDTH = DimensUtils.getDpValue(context, SMALL_BANNER_MULTILINE_WIDTH)
        } else {
          DEFAULT_TEXT_SIZE = SMALL_BANNER_TEXT_SIZE
          DEFAULT_TEXT_WIDTH = DimensUtils.getDpValue(context, SMALL_BANNER_WIDTH)
        }
      }
    }
    setTextProperties()
    invalidate()
  }

  fun setTextColor(color: Int) {
    // The colour is stored so that a later setLayoutType, which reapplies the colours, keeps it.
    DEFAULT_TEXT_COLOR = color
    textView.setTextColor(DEFAULT_TEXT_COLOR)
    invalidate()
  }

  /**
   * The float values are passed through DimensUtils.getDpValue. The integer values are text sizes
   * that TextView.textSize treats as sp. BIG, MEDIUM and SMALL are the values read from
   * mvc_layout_size.
   */
  companion object {
    /** Value of corner of big size. */
    private const val BIG_CORNER_SIZE = 148f
    private const val BIG_CORNER_EDGE_WIDTH = 68f
    private const val BIG_BANNER_PADDING_BOTTOM = 47f
    private const val BIG_BANNER_MULTILINE_TEXT_SIZE = 14
    private const val BIG_BANNER_MULTILINE_WIDTH = 119.3f
    private const val BIG_BANNER_TEXT_SIZE = 18
    private const val BIG_BANNER_WIDTH = 133.3f

    /** Value of corner of medium size. */
    private const val MEDIUM_CORNER_SIZE = 120f
    private const val MEDIUM_CORNER_EDGE_WIDTH = 56f
    private const val MEDIUM_BANNER_PADDING_BOTTOM = 39f
    private const val MEDIUM_BANNER_MULTILINE_TEXT_SIZE = 12
    private const val MEDIUM_BANNER_MULTILINE_WIDTH = 91f
    private const val MEDIUM_BANNER_TEXT_SIZE = 16
    private const val MEDIUM_BANNER_WIDTH = 104f

    /** Value of corner of small size. */
    private const val SMALL_BANNER_CORNER_SIZE = 80f
    private const val SMALL_BANNER_CORNER_EDGE_WIDTH = 37f
    private const val SMALL_BANNER_PADDING_BOTTOM = 26f
    private const val SMALL_BANNER_MULTILINE_TEXT_SIZE = 9
    private const val SMALL_BANNER_MULTILINE_WIDTH = 62f
    private const val SMALL_BANNER_TEXT_SIZE = 12
    private const val SMALL_BANNER_WIDTH = 61f
    const val BIG: Int = 1
    const val MEDIUM: Int = 2
    const val SMALL: Int = 3
  }
}

/*
 * A scrollable sheet that stacks a single-line bold title, an optional run of image-and-text rows
 * and a button inside one vertical LinearLayout. Every constructor calls init, which reads the bs_
 * XML attributes, styles the title and button and adds both to the layout. setData later rebuilds
 * that layout between the same title and button. It takes each row view from getMVImageDetail, so
 * a subclass can supply its own. The public setters push new values straight into the title view
 * or the button.
 */
package com.obdavex.mva.ui.views.custom_views.generic.organisms

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.obdavex.core.util.ResourceUtils
import com.obdavex.mva.R
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.core.views.MVButton
import com.obdavex.mva.ui.views.custom_views.generic.molecules.MVImageDetail
import org.jetbrains.anko.margin

open class MVBottomSheet : NestedScrollView {

  constructor(context: Context) : super(context) {
    // Kotlin runs the property initializers below before this body, so init can already use
    // titleTextView, button and linearLayout.
    init(context, null)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    init(context, attrs)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    init(context, attrs)
  }

  val titleTextView = TextView(context)
  val button = MVButton(context)
  private val linearLayout = LinearLayout(context)

  /**
   * Resolved to pixels once per instance: margin16 is used for the title and button margins and
   * the rows' side margins, margin8 for the rows' top and bottom.
   */
  private val margin16: Int = context.resources.getDimensionPixelSize(R.dimen.margin_16)
  private val margin8: Int = context.resources.getDimensionPixelSize(R.dimen.margin_8)

  /**
   * Only init assigns this, from bs_titleText; the setter keeps the title view in step.
   */
  private var titleText: String = ""
    set(value) {
      titleTextView.text = value
      field = value
    }
  var titleTextColor: Int = ResourceUtils.getColor(R.color.gunmetal)
    set(value) {
      titleTextView.setTextColor(value)
      field = value
    }
  /**
   * Treated as pixels: the setter applies it with COMPLEX_UNIT_PX, and init reads the attribute as
   * a pixel size.
   */
  var titleTextSize: Float = DimensUtils.getSpValueFloat(context, 28f)
    set(value) {
      titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
      field = value
    }
  var titleTextTypeface: Typeface = Typeface.DEFAULT_BOLD
    set(value) {
      titleTextView.typeface = value
      field = value
    }

  var buttonText: String = ""
    set(value) {
      button.text = value
      field = value
    }

  /**
   * Called once per list item in setData to build each row; a subclass can override it to return
   * its own MVImageDetail.
   */
  open fun getMVImageDetail(): MVImageDetail {
    return MVImageDetail(context)
  }

  class ImageDetailData(
      var drawable: Drawable,
      var title: String,
      var description: String
  )

  private fun init(context: Context, attrs: AttributeSet?) {

    // Load attributes
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MVBottomSheet)

    /**
     * Each read falls back to the property's current value, so a missing attribute keeps the
     * default, and assigning through the setters also updates the views.
     */
    titleText = typedArray.getString(R.styleable.MVBottomSheet_bs_titleText) ?: ""
    titleTextColor = typedArray.getColor(R.styleable.MVBottomSheet_bs_titleTextColor, titleTextColor)
    /**
     * A fractional default is truncated by toInt before it is used as the fallback, for example
     * 30.9 becomes 30.
     */
    titleTextSize =
      typedArray.getDimensionPixelSize(R.styleable.MVBottomSheet_bs_titleTextSize, titleTextSize.toInt()).toFloat()
    buttonText = typedArray.getString(R.styleable.MVBottomSheet_bs_button_text) ?: ""

    /**
     * Recycled only after every value has been read; the TypedArray must not be used after this
     * call.
     */
    typedArray.recycle()
    linearLayout.orientation = LinearLayout.VERTICAL
    val parent = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    val childTitleTextView =
      FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
        margin = margin16
      }
    titleTextView.layoutParams = childTitleTextView
    titleTextView.text = titleText
    titleTextView.setTextColor(titleTextColor)
    titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize)
    titleTextView.maxLines = 1
    titleTextView.typeface = Typeface.DEFAULT_BOLD
    titleTextView.gravity = Gravity.CENTER_HORIZONTAL
    val childButtonLayoutParmas =
      FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
        margin = margin16
      }
    button.layoutParams = childButtonLayoutParmas
    button.text = buttonText
    /**
     * The starting order is title, then button; setData keeps that outer order.
     */
    addView(linearLayout, parent)
    linearLayout.addView(titleTextView)
    linearLayout.addView(button)
  }

  fun setData(list: List<ImageDetailData>) {
    // An empty list leaves the current children in place rather than clearing old rows.
    if (list.isNotEmpty()) {
      // Removing everything and re-adding it makes repeated calls replace the old rows instead of
      // appending to them; two items give title, row, row, button.
      linearLayout.removeAllViews()
      linearLayout.addView(titleTextView)
      list.forEach { item ->
        val mvImageDetail = getMVImageDetail()
        mvImageDetail.imageDrawable = item.drawable
        mvImageDetail.titleText = item.title
        mvImageDetail.descriptionText = item.description
        val childImageDetails =
          FrameLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.WRAP_CONTENT
          )
              .apply {
                gravity = Gravity.CENTER_HORIZONTAL
                this.leftMargin = margin16
                this.rightMargin = margin16
                // LinearLayout margins add up rather than merging, so adjacent rows are margin8
                // plus margin8 apart.
                this.topMargin = margin8
                this.bottomMargin = margin8
              }

        mvImageDetail.layoutParams = childImageDetails
        linearLayout.addView(mvImageDetail)
      }
      // Added last so the button always sits below the rows.
      linearLayout.addView(button)
    }
  }
}

/*
 * Builds a vertical author card with a rounded image card on top, then a centered name line and a
 * centered info line, each capped at two lines. XML attributes are read once during construction
 * and passed through the property setters. Each setter writes to its child view and then stores
 * the value, so later assignments from code update the display directly.
 */
package com.obdavex.mva.ui.views.custom_views.author_component

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import com.obdavex.mva.R
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.core.views.MVTextView
import com.obdavex.mva.core.views.MVTextViewB2C
import org.jetbrains.anko.textColor

open class MVAuthorInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
  : LinearLayout(context, attrs, defStyleAttr) {

  val mvImageCardView = MVImageCardView(context)
  private val authorNameTextView = MVTextViewB2C(context)
  private val authorInfoTextView = MVTextViewB2C(context)
  /**
   * Pixel value of 8 dp, used for the left, top and right padding of the layout; the bottom
   * padding stays 0.
   */
  private val padding8 = DimensUtils.getDpValue(context, 8f)

  var authorNameText: String = ""
    set(value) {
      authorNameTextView.text = value
      field = value
    }
  /**
   * Held in pixels: the 18 sp default is converted for the current display, and the setter applies
   * it with COMPLEX_UNIT_PX so it is not scaled twice. Property initializers do not run setters,
   * so this default reaches the view only through the assignment in init.
   */
  private var authorNameTextSize: Float = DimensUtils.getSpValueFloat(context, 18f)
    set(value) {
      authorNameTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
      field = value
    }
  private var authorNameTextColor: Int = ColorUtils.getColor(context, R.color
      .tundora)
    set(value) {
      authorNameTextView.setTextColor(value)
      field = value
    }
  /**
   * The DEFAULT_BOLD initial value is never pushed to the child, because initializers bypass the
   * setter and init does not assign it. The child keeps its own typeface until this property is
   * set from code.
   */
  var authorNameTextTypeface: Typeface = Typeface.DEFAULT_BOLD
    set(value) {
      authorNameTextView.typeface = value
      field = value
    }

  var authorInfoText: String = ""
    set(value) {
      authorInfoTextView.text = value
      field = value
    }
  private var authorInfoTextSize: Float = DimensUtils.getSpValueFloat(context, 14f)
    set(value) {
      authorInfoTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
      field = value
    }
  private var authorInfoTextColor: Int = Color.parseColor("#404040")
    set(value) {
      authorInfoTextView.setTextColor(value)
      field = value
    }
  var authorInfoTextTypeface: Typeface = Typeface.DEFAULT_BOLD
    set(value) {
      authorInfoTextView.typeface = value
      field = value
    }

  // Keeps the previous drawable when null is passed
  private var authorImageDrawable: Drawable? = null
    set(value) {
      if (value != null) {
        mvImageCardView.imageDrawable = value
        field = value
      }

    }

  /**
   * Runs after the property initializers above, because Kotlin initializes members in declaration
   * order, so the child views and defaults already exist when attributes are applied.
   */
  init {

    init(context, attrs)
  }

  private fun init(context: Context, attrs: AttributeSet?) {
    val attributes = context.obtainStyledAttributes(attrs, R.styleable.MVAuthorInfoView)

    authorNameText = attributes.getString(R.styleable.MVAuthorInfoView_first_big_text) ?: ""
    // getDimensionPixelSize returns whole pixels, so the float default is truncated before use;
    // for example, a default of 27.6 px falls back as 27.
    authorNameTextSize = attributes.getDimensionPixelSize(R.styleable.MVAuthorInfoView_first_big_text_size,
        authorNameTextSize.toInt()).toFloat()
    authorNameTextColor = attributes.getColor(R.styleable.MVAuthorInfoView_first_big_text_color,
        authorNameTextColor)

    authorInfoText = attributes.getString(R.styleable.MVAuthorInfoView_second_small_text) ?: ""
    authorInfoTextSize = attributes.getDimensionPixelSize(R.styleable.MVAuthorInfoView_second_small_text_size,
        authorInfoTextSize.toInt()).toFloat()
    authorInfoTextColor = attributes.getColor(R.styleable.MVAuthorInfoView_second_small_text_color,
        authorInfoTextColor)

    // A missing attribute yields null, which the setter ignores. The field then stays null and the
    // card is later given no image.
    authorImageDrawable = attributes.getDrawable(R.styleable.MVAuthorInfoView_author_image_drawable)

    // Every attribute read must happen before this call, since the TypedArray must not be used
    // after it is recycled.
    attributes.recycle()

    setPadding(padding8, padding8, padding8, 0)
    orientation = LinearLayout.VERTICAL

    mvImageCardView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    mvImageCardView.imageDrawable = authorImageDrawable
    // Converted to pixels by the card's setter, replacing the card's own default radius.
    mvImageCardView.cardRadius = 10f
    // Children are stacked in the order they are added: image, then name, then info.
    addView(mvImageCardView)

    authorNameTextView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    authorNameTextView.gravity = Gravity.CENTER
    authorNameTextView.maxLines = 2
    authorNameTextView.type = MVTextView.Companion.Types.HEADLINE3
    // Assigned after the text type, so the stored color is the last one applied to the child.
    authorNameTextView.textColor = authorNameTextColor
    authorNameTextView.setPadding(0, DimensUtils.getDpValue(context, 8f), 0, 0)
    addView(authorNameTextView)

    // A MATCH_PARENT height lets this last child take whatever vertical space remains below the
    // name.
    authorInfoTextView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    authorInfoTextView.gravity = Gravity.CENTER
    authorInfoTextView.maxLines = 2
    authorInfoTextView.type = MVTextView.Companion.Types.BODY3
    authorInfoTextView.textColor = authorInfoTextColor
    authorInfoTextView.setPadding(0, DimensUtils.getDpValue(context, 8f), 0, 0)
    addView(authorInfoTextView)

  }

}

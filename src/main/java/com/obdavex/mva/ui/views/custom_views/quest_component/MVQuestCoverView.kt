/*
 * A card that stacks an image card and a centered add-more text view, both filling the card, and
 * shows only one of them depending on showTextView. Styled attributes are read in init through the
 * property setters, which push each value into the child views. The children are then configured
 * and added. The corner radius is kept in dp and converted to pixels for this card's radius, while
 * the text size is kept in pixels.
 */
package com.obdavex.mva.ui.views.custom_views.quest_component

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.cardview.widget.CardView
import com.obdavex.mva.R
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.core.views.MVTextViewB2C
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils
import com.obdavex.mva.ui.views.custom_views.author_component.MVImageCardView

internal open class MVQuestCoverView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0
) : CardView(context, attributeSet, defStyleAttr) {
  /**
   * Public so subclasses can load images into its imageView directly.
   */
  val mvImageCardView: MVImageCardView = MVImageCardView(context)
  private val addMoreTextView: MVTextViewB2C = MVTextViewB2C(context)
  /**
   * The value is in dp. The inner card receives the raw value, while this card's own radius is
   * converted: 10 at density 2.0 gives 20px.
   */
  var cardCornerRadius: Float = 10f
    set(value) {
      mvImageCardView.cardRadius = value
      radius = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        value,
        context.resources.displayMetrics
      )
      field = value
    }

  private var imageDrawableSrc: Drawable? = null
    set(value) {
      mvImageCardView.imageDrawable = value
      field = value
    }
  /**
   * The setter flips both children together, so the image and the text are never shown at once.
   */
  var showTextView: Boolean = false
    set(value) {
      if (value) {
        mvImageCardView.visibility = GONE
        addMoreTextView.visibility = VISIBLE
      } else {
        mvImageCardView.visibility = VISIBLE
        addMoreTextView.visibility = GONE
      }
      field = value
    }

  var addMoreText: String = ""
    set(value) {
      addMoreTextView.text = value
      field = value
    }
  /**
   * Held in pixels and applied with COMPLEX_UNIT_PX, so any new value must already be converted.
   */
  private var addMoreTextSize: Float = DimensUtils.getSpValueFloat(context, 16f)
    set(value) {
      addMoreTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
      field = value
    }
  var addMoreTextColor: Int = Color.parseColor("#404040")
    set(value) {
      addMoreTextView.setTextColor(value)
      field = value
    }
  var addMoreTextTypeface: Typeface = Typeface.DEFAULT_BOLD
    set(value) {
      addMoreTextView.typeface = value
      field = value
    }

  init {
    init(context, attributeSet)
  }

  private fun init(context: Context, attrs: AttributeSet?) {
    val attributes = context.obtainStyledAttributes(attrs, R.styleable.MVQuestCoverView)

    // Read with getFloat, so the attribute is a plain number, which the setter treats as dp.
    cardCornerRadius =
      attributes.getFloat(
        R.styleable.MVQuestCoverView_cover_card_radius,
        cardCornerRadius
      )
    imageDrawableSrc = attributes.getDrawable(R.styleable.MVQuestCoverView_cover_src)
    // When the attribute is missing, the addMoreText field stays empty even though the text view
    // later shows the and_more fallback.
    addMoreText = attributes.getString(R.styleable.MVQuestCoverView_add_more_text) ?: ""
    // The current size is truncated to an int to serve as the default, so 42.5px falls back as
    // 42px.
    addMoreTextSize = attributes.getDimensionPixelSize(
      R.styleable.MVQuestCoverView_add_more_text_size,
      addMoreTextSize.toInt()
    ).toFloat()
    addMoreTextColor =
      attributes.getColor(R.styleable.MVQuestCoverView_add_more_text_color, addMoreTextColor)
    showTextView =
      attributes.getBoolean(R.styleable.MVQuestCoverView_show_cover_text, showTextView)

    attributes.recycle()

    radius = TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_DIP,
      cardCornerRadius,
      context.resources.displayMetrics
    )

    mvImageCardView.layoutParams =
      LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    mvImageCardView.cardRadius = cardCornerRadius
    if (showTextView) mvImageCardView.visibility = GONE
    mvImageCardView.imageDrawable = imageDrawableSrc
    addView(mvImageCardView)

    // The text view fills the card, so centered gravity places the text in the middle both ways,
    // and the 24dp margins keep it off the side edges.
    addMoreTextView.layoutParams =
      LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
        leftMargin = DimensUtils.getDpValue(context, 24f)
        rightMargin = DimensUtils.getDpValue(context, 24f)
      }
    addMoreTextView.gravity = Gravity.CENTER
    if (showTextView) addMoreTextView.visibility = VISIBLE
    addMoreTextView.typeface = addMoreTextTypeface
    // When no add_more_text value was read from the attributes above, the and_more string is
    // shown.
    addMoreTextView.text =
      addMoreText.ifEmpty { CustomClassUtils.getString(context, R.string.and_more) }
    addMoreTextView.setTextColor(addMoreTextColor)
    addMoreTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, addMoreTextSize)
    addView(addMoreTextView)
  }
}

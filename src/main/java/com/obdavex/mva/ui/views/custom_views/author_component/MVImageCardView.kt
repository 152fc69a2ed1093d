/*
 * Shows one image inside a CardView with rounded corners, with the ImageView filling the card and
 * center-cropping its drawable. The corner radius is kept in dp and converted to pixels each time
 * it is set. XML values for the radius and the image are read once during construction.
 */
package com.obdavex.mva.ui.views.custom_views.author_component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.obdavex.mva.R

open class MVImageCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
  : CardView(context, attrs, defStyleAttr) {

  val imageView = ImageView(context)

  var imageDrawable: Drawable? = null
    set(value) {
      imageView.setImageDrawable(value)
      field = value
    }

  // Radius in dp, applied to the card as pixels
  var cardRadius = 5f
    set(value) {
      // For example, 10 dp on a display with density 2.0 gives a radius of 20 px.
      radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics)
      field = value
    }

  /**
   * Runs after imageView is created, since members are initialized in declaration order.
   */
  init {
    init(context, attrs)
  }

  private fun init(context: Context, attrs: AttributeSet?) {
    val attributes = context.obtainStyledAttributes(attrs, R.styleable.MVImageCardView)

    // getFloat reads a plain number rather than a dimension, so the XML value is treated as dp.
    // Without the attribute, the 5 dp default passes through the setter.
    cardRadius = attributes.getFloat(R.styleable.MVImageCardView_card_radius, cardRadius)
    // Falls back to the current drawable, which is still null during construction.
    imageDrawable = attributes.getDrawable(R.styleable.MVImageCardView_source) ?: imageDrawable
    radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cardRadius, context.resources.displayMetrics)

    attributes.recycle()

    imageView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
    // adjustViewBounds lets the ImageView fit its bounds to the drawable's aspect ratio where the
    // parent leaves the size open.
    imageView.adjustViewBounds = true
    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
    imageView.setImageDrawable(imageDrawable)

    addView(imageView)
  }

}

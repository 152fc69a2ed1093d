/*
 * Lays out a menu entry in code: an icon at the top start and, to its right, a title above a
 * description. The init block reads styled attributes by index into properties. Their setters pass
 * each value on to the child views. It then adds the children and connects them through a
 * ConstraintSet. The public properties let callers or subclasses restyle the text and tint the
 * icon after construction.
 */
package com.obdavex.mva.ui.views.custom_views.generic.molecules

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.obdavex.mva.R
import com.obdavex.mva.core.views.MVTextView
import com.obdavex.mva.core.views.MVTextViewB2C

open class MVMenuItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Null is ignored, so a missing drawable attribute keeps whatever drawable was set before.
   */
  private var imageBackgroundDrawable: Drawable? = null
    set(value) {
      if (value != null) {
        actionImageView.setImageDrawable(value)
        field = value
      }
    }
  private val actionImageView: ImageView = ImageView(context)
  val titleTextView: MVTextViewB2C = MVTextViewB2C(context)
  private val descriptionTextView: MVTextViewB2C = MVTextViewB2C(context)

  private var titleText: String = ""
    set(value) {
      titleTextView.text = value
      field = value
    }

  /**
   * Pixels rather than sp, since the setter uses COMPLEX_UNIT_PX; as the XML default it gives
   * getDimensionPixelSize 16, so an absent size means 16 px.
   */
  var titleTextSize: Float = 16f
    set(value) {
      titleTextView.setTextSize(COMPLEX_UNIT_PX, value)
      field = value
    }

  var titleTextColor: Int = Color.parseColor("#404040")
    set(value) {
      titleTextView.setTextColor(value)
      field = value
    }

  var titleTextTypeface: Typeface = Typeface.DEFAULT
    set(value) {
      titleTextView.setTypeface(value)
      field = value
    }

  var descriptionText: String = ""
    set(value) {
      descriptionTextView.text = value
      field = value
    }

  var descriptionTextSize: Float = 14f
    set(value) {
      descriptionTextView.setTextSize(COMPLEX_UNIT_PX, value)
      field = value
    }

  var descriptionTextColor: Int = Color.parseColor("#404040")
    set(value) {
      descriptionTextView.setTextColor(value)
      field = value
    }
  var descriptionTextTypeface: Typeface = Typeface.DEFAULT
    set(value) {
      descriptionTextView.setTypeface(value)
      field = value
    }

  /**
   * Only stored until assigned, since init never sets it; the SRC_ATOP filter paints this colour
   * over the icon's visible pixels and keeps its transparency.
   */
  var iconTintColor: Int = Color.parseColor("#404040")
    set(value) {
      actionImageView.colorFilter = PorterDuffColorFilter(value, PorterDuff.Mode.SRC_ATOP)
      field = value
    }

  /**
   * Must stay below the property declarations: Kotlin runs initializers in source order, so the
   * child views must exist before init calls their setters.
   */
  init {
    init(context, attrs)
  }

  private fun init(context: Context, attrs: AttributeSet?) {
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MVMenuItemView)
    // Retrieve the values from the TypedArray and set them
    imageBackgroundDrawable = typedArray.getDrawable(3)
        ?: imageBackgroundDrawable
    titleText = typedArray.getString(4) ?: titleText
    titleTextColor =
      typedArray.getColor(5, titleTextColor)
    titleTextSize =
      typedArray.getDimensionPixelSize(6,
          titleTextSize.toInt()).toFloat()
    descriptionText = typedArray.getString(0) ?: descriptionText
    descriptionTextColor =
      typedArray.getColor(1, descriptionTextColor)
    descriptionTextSize =
      typedArray.getDimensionPixelSize(2,
          descriptionTextSize.toInt()).toFloat()
    typedArray.recycle()
    // Other attributes setup
    val idAttrs = intArrayOf(android.R.attr.id)
    // android:id is not in the styleable, so it is read on its own; the generated fallback matters
    // because the constraints below use this layout's id.
    val idTypedArray = context.obtainStyledAttributes(attrs, idAttrs)
    // Set the value of the id attribute
    id = idTypedArray.getResourceId(0, View.generateViewId())
    // Recycle the TypedArray
    idTypedArray.recycle()

    val margin_15 = context.resources.getDimensionPixelSize(R.dimen.padding_15)
    val margin_18 = context.resources.getDimensionPixelSize(R.dimen.padding_18)
    val margin_20 = context.resources.getDimensionPixelSize(R.dimen.padding_20)
    val margin_25 = context.resources.getDimensionPixelSize(R.dimen.padding_25)

    actionImageView.apply {
      id = View.generateViewId()
      layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
      adjustViewBounds = true
      scaleType = ImageView.ScaleType.CENTER_CROP
    }
    addView(actionImageView)

    titleTextView.apply {
      id = View.generateViewId()
      layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
      type = MVTextView.Companion.Types.BUTTON
      gravity = Gravity.START
    }
    addView(titleTextView)

    descriptionTextView.apply {
      id = View.generateViewId()
      // Width 0 together with constrainDefaultWidth 1 (ConstraintSet.MATCH_CONSTRAINT_WRAP) makes
      // the description wrap its text but never pass the layout's end; the end padding of
      // margin_15 keeps the text off that edge.
      layoutParams = LayoutParams(0, WRAP_CONTENT)
      type = MVTextView.Companion.Types.BODY3
      setPadding(0, 0, margin_15, 0)
      gravity = Gravity.START
    }

    addView(descriptionTextView)

    val constraintSet = ConstraintSet()
    // Cloned after the children are added, so their layout params become part of the set applied
    // at the end.
    constraintSet.clone(this)
    // Define the paddings
    val margin_0 = 0

    actionImageView.apply {
      constraintSet.apply {
        // The icon is pinned only to top and start, so it stays near the top rather than centring
        // as the row grows taller.
        connect(id, ConstraintSet.TOP, this@MVMenuItemView.id, ConstraintSet.TOP, margin_20)
        connect(id, ConstraintSet.START, this@MVMenuItemView.id, ConstraintSet.START, margin_18)
      }
    }

    titleTextView.apply {
      constraintSet.apply {
        // Bias 0 keeps the title against its start anchor when it is narrower than the space
        // between the icon and the layout's end.
        setHorizontalBias(id, 0f)
        constrainDefaultWidth(id, 1)
        connect(id, ConstraintSet.TOP, this@MVMenuItemView.id, ConstraintSet.TOP, margin_15)
        connect(id, ConstraintSet.START, actionImageView.id, ConstraintSet.END, margin_25)
        connect(id, ConstraintSet.END, this@MVMenuItemView.id, ConstraintSet.END, margin_0)
      }
    }

    descriptionTextView.apply {
      constraintSet.apply {
        setHorizontalBias(id, 0f)
        constrainDefaultWidth(id, 1)
        // The description hangs under the title and lines up with its start. Its bottom margin of
        // padding_15 and the title's top margin together set the row height.
        connect(id, ConstraintSet.TOP, titleTextView.id, ConstraintSet.BOTTOM, margin_0)
        connect(id, ConstraintSet.START, titleTextView.id, ConstraintSet.START, margin_0)
        connect(id, ConstraintSet.BOTTOM, this@MVMenuItemView.id, ConstraintSet.BOTTOM, margin_15)
        connect(id, ConstraintSet.END, this@MVMenuItemView.id, ConstraintSet.END, margin_0)
      }
    }
    // Applies all connections at once; until then the children have only plain layout params and
    // no constraints.
    constraintSet.applyTo(this)
  }
}

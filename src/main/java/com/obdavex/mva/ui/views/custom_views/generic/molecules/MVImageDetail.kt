/*
 * Builds a row with a square icon on the left and, to its right, a one-line title above a
 * description of up to two lines, all laid out by constraints in code. Each constructor calls
 * init. It reads the styled attributes into the properties, whose setters pass each value on to a
 * child view. It then adds the three children and connects them with a ConstraintSet. Properties
 * changed later update their view at once through the same setters.
 */
package com.obdavex.mva.ui.views.custom_views.generic.molecules

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.obdavex.core.util.ResourceUtils
import com.obdavex.mva.R
import com.obdavex.mva.core.utils.DimensUtils
import org.jetbrains.anko.textColor

open class MVImageDetail : ConstraintLayout {

  /**
   * Setting this also puts the drawable on the icon; the imageId setter assigns it when a resource
   * id is read from XML.
   */
  var imageDrawable: Drawable? = null
    set(value) {
      imageIcon.setImageDrawable(value)
      field = value
    }

  private var imageIcon: ImageView = ImageView(context)
  var titleTextView: TextView = TextView(context)
  private var descriptionTextView: TextView = TextView(context)
  /**
   * -1 means no image and the setter ignores it, so an absent md_image attribute (getResourceId
   * returns the -1 default) leaves the icon empty and imageDrawable null.
   */
  private var imageId: Int = -1
    set(value) {
      if (value != -1) {
        imageDrawable = AppCompatResources.getDrawable(context, value)
        imageIcon.setImageResource(value)
        field = value
      }
    }

  var titleText: String = ""
    set(value) {
      titleTextView.text = value
      field = value
    }

  /**
   * Held in pixels, since the setter uses COMPLEX_UNIT_PX; init passes this value truncated as the
   * XML default, so a default of 49.5 comes back as 49 when md_titleSize is absent.
   */
  var titleTextSize: Float = DimensUtils.getSpValueFloat(context, 18f)
    set(value) {
      titleTextView.setTextSize(COMPLEX_UNIT_PX, value)
      field = value
    }

  var titleTextColor: Int = ResourceUtils.getColor(R.color.gunmetal)
    set(value) {
      titleTextView.setTextColor(value)
      field = value
    }

  var titleTextTypeface: Typeface = Typeface.DEFAULT_BOLD
    set(value) {
      titleTextView.typeface = value
      field = value
    }

  var descriptionText: String = ""
    set(value) {
      descriptionTextView.text = value
      field = value
    }

  var descriptionTextSize: Float = DimensUtils.getSpValueFloat(context, 14f)
    set(value) {
      descriptionTextView.setTextSize(COMPLEX_UNIT_PX, value)
      field = value
    }

  private var descriptionTextColor: Int = ResourceUtils.getColor(R.color.hint_grey)
    set(value) {
      descriptionTextView.setTextColor(value)
      field = value
    }

  var descriptionTextTypeface: Typeface = Typeface.DEFAULT
    set(value) {
      descriptionTextView.typeface = value
      field = value
    }

  constructor(context: Context) : super(context) {
    init(context, null)
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    init(context, attrs)
  }

  constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs,
      defStyle) {
    init(context, attrs)
  }

  /**
   * Called from every constructor after the property initializers have run, so the child views
   * already exist when the setters below touch them.
   */
  private fun init(context: Context, attrs: AttributeSet?) {
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MVImageDetail)
    // Retrieve the values from the TypedArray and set them
    titleText = typedArray.getString(R.styleable.MVImageDetail_md_title) ?: ""
    titleTextColor = typedArray.getColor(R.styleable.MVImageDetail_md_titleColor, titleTextColor)
    titleTextSize = typedArray.getDimensionPixelSize(R.styleable.MVImageDetail_md_titleSize,
        titleTextSize.toInt()).toFloat()
    descriptionText = typedArray.getString(R.styleable.MVImageDetail_md_desc) ?: ""
    descriptionTextColor =
      typedArray.getColor(R.styleable.MVImageDetail_md_descColor, descriptionTextColor)
    descriptionTextSize = typedArray.getDimensionPixelSize(R.styleable.MVImageDetail_md_descSize,
        descriptionTextSize.toInt()).toFloat()
    imageId = typedArray.getResourceId(R.styleable.MVImageDetail_md_image, imageId)
    typedArray.recycle()
    // Other attributes setup
    val idAttrs = intArrayOf(android.R.attr.id)
    // android:id is read on its own because it is not in the MVImageDetail styleable; a generated
    // id is the fallback, since the constraints below attach the children to this layout's id.
    val idTypedArray = context.obtainStyledAttributes(attrs, idAttrs)
    // Set the value of the id attribute
    id = idTypedArray.getResourceId(0, View.generateViewId())
    // Recycle the TypedArray
    idTypedArray.recycle()

    // The icon is a fixed square of this pixel size on both sides.
    val imageDimen = context.resources.getDimensionPixelSize(R.dimen.mv_image_detail_image_dimen)
    imageIcon.apply {
      id = View.generateViewId()
      layoutParams =
        LayoutParams(imageDimen, imageDimen)
    }
    addView(imageIcon)
    titleTextView.apply {
      id = View.generateViewId()
      // Width 0 lets the constraints decide it: the space from the icon's end plus margin_32 to
      // the layout's end minus margin_16.
      layoutParams = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    addView(titleTextView)
    descriptionTextView.apply {
      id = View.generateViewId()
      layoutParams =
        LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    addView(descriptionTextView)

    val constraintSet = ConstraintSet()
    // Cloned only after the three addView calls, so the set holds the children's sizes that
    // applyTo writes back with the new connections.
    constraintSet.clone(this)
    // Define the paddings
    val margin_8 = context.resources.getInteger(R.integer.margin_8)
    val margin_16 = context.resources.getInteger(R.integer.margin_16)
    val margin_32 = context.resources.getInteger(R.integer.margin_32)

    // The icon sets the row height with margin_16 above and below. Title and description link to
    // each other top to bottom, forming a vertical chain held between the icon's top and bottom
    // with margin_8 inside each end.
    with(constraintSet) {
      connect(imageIcon.id, ConstraintSet.TOP, id, ConstraintSet.TOP, margin_16)
      connect(imageIcon.id, ConstraintSet.START, id, ConstraintSet.START, margin_16)
      connect(imageIcon.id, ConstraintSet.BOTTOM, id, ConstraintSet.BOTTOM, margin_16)

      connect(titleTextView.id, ConstraintSet.TOP, imageIcon.id, ConstraintSet.TOP, margin_8)
      connect(titleTextView.id, ConstraintSet.START, imageIcon.id, ConstraintSet.END, margin_32)
      connect(titleTextView.id, ConstraintSet.END, id, ConstraintSet.END, margin_16)
      connect(titleTextView.id, ConstraintSet.BOTTOM, descriptionTextView.id, ConstraintSet.TOP,
          margin_8)

      connect(descriptionTextView.id, ConstraintSet.TOP, titleTextView.id, ConstraintSet.BOTTOM,
          margin_8)
      connect(descriptionTextView.id, ConstraintSet.START, imageIcon.id, ConstraintSet.END,
          margin_32)
      connect(descriptionTextView.id, ConstraintSet.BOTTOM, imageIcon.id, ConstraintSet.BOTTOM,
          margin_8)
      connect(descriptionTextView.id, ConstraintSet.END, id, ConstraintSet.END, margin_16)
      applyTo(this@MVImageDetail)
    }

    // Sets the resource only when one was read; -1 skips it, leaving the icon empty.
    imageIcon.apply {
      if (imageId != -1) {
        imageIcon.setImageResource(imageId)
      }
    }

    // The setters already applied these values while attributes were read. They are set again here
    // together with the line limits: one line for the title and two for the description, each cut
    // with an ellipsis at the end.
    titleTextView.apply {
      text = titleText
      setTextSize(COMPLEX_UNIT_PX, titleTextSize)
      textColor = titleTextColor
      typeface = titleTextTypeface
      maxLines = 1
      ellipsize = TextUtils.TruncateAt.END
    }

    descriptionTextView.apply {
      text = descriptionText
      setTextSize(COMPLEX_UNIT_PX, descriptionTextSize)
      textColor = descriptionTextColor
      maxLines = 2
      ellipsize = TextUtils.TruncateAt.END
    }
  }
}

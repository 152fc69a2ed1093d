/*
 * Builds a vertically stacked, centered empty-state panel with an icon, a title, a description and
 * a clickable action text, each created as a child view when the class is constructed. Public
 * properties are the way to set content: each setter pushes the value into its child view and then
 * stores it, so reading a property returns the last value applied. Construction first reads the
 * MVNoContentView XML attributes through those same setters. It then lays the children out in a
 * fixed order with dp margins. Subclasses react to type changes by overriding
 * updateNoContentViewType.
 */
package com.obdavex.mva.core.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import com.obdavex.mva.core.R
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.core.utils.ViewUtil

open class MVNoContentView : LinearLayout {

  var iconImageView: ImageView = ImageView(context)
  /**
   * Setting -1 is ignored, which leaves both the stored id and the current drawable unchanged. Any
   * other id is resolved to a drawable, and the iconImageDrawable setter then shows it.
   */
  var iconImageId: Int = -1
    set(value) {
      // -1 means no image resource was given
      if (value != -1) {
        iconImageDrawable = AppCompatResources.getDrawable(context, value)
        field = value
      }
    }
  /**
   * Can be set directly, bypassing iconImageId, which then no longer matches the shown image.
   */
  var iconImageDrawable: Drawable? = null
    set(value) {
      iconImageView.setImageDrawable(value)
      field = value
    }
  private var errorTitleTextView: MVTextViewB2C = MVTextViewB2C(context)
  var errorTitleText: String = ""
    set(value) {
      errorTitleTextView.text = value
      field = value
    }
  var errorTitleTextColor: Int = -1
    set(value) {
      errorTitleTextView.setTextColor(value)
      field = value
    }
  private var errorDescriptionTextView: MVTextViewB2C = MVTextViewB2C(context)
  var errorDescriptionText: String = ""
    set(value) {
      errorDescriptionTextView.text = value
      field = value
    }
  var errorDescriptionTextColor: Int = -1
    set(value) {
      errorDescriptionTextView.setTextColor(value)
      field = value
    }
  var actionTextView: MVTextViewB2C = MVTextViewB2C(context)
  var actionText: String = ""
    set(value) {
      actionTextView.text = value
      field = value
    }
  /**
   * The text gets a color selector that uses the given color normally and a darker shade from
   * ViewUtil.darkenColor when pressed. The stored field keeps only the base color.
   */
  var actionTextColor: Int = -1
    set(value) {
      val darkenColor = ViewUtil.darkenColor(value)
      actionTextView.setTextColor(ViewUtil.getPressedColorSelector(value, darkenColor))
      field = value
    }

    /**
     * Type of the MVNoContent View [TYPE_NO_NETWORK], [TYPE_ERROR], [TYPE_CUSTOM]
     */
    var noContentViewType: Int = TYPE_CUSTOM
        set(value) {
            // The hook runs before the field is updated. An override therefore receives the new
            // type as its argument, while noContentViewType still returns the previous one.
            updateNoContentViewType(value)
            field = value
        }

  constructor(context: Context) : super(context) {
    init(context, null)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    init(context, attrs)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
      attrs, defStyleAttr) {
    init(context, attrs)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context,
      attrs, defStyleAttr, defStyleRes) {
    init(context, attrs)
  }

  /**
   * Each read from the typed array passes the current property value as its default, so an
   * attribute missing from XML keeps the initial value. A missing string becomes an empty string
   * instead of null.
   */
  private fun init(context: Context, attrs: AttributeSet?) {

    // attrs is null for views created in code, and then every read below falls back to its
    // default.
    val array = context.obtainStyledAttributes(attrs, R.styleable.MVNoContentView)

    iconImageId = array.getResourceId(R.styleable.MVNoContentView_imageSrc, iconImageId)

    errorTitleText = array.getString(R.styleable.MVNoContentView_errorTitleText) ?: ""
    errorTitleTextView.type = MVTextView.Companion.Types.HEADLINE3
    errorTitleTextColor = array.getColor(R.styleable.MVNoContentView_errorTitleTextColor,
        errorTitleTextColor)

    errorDescriptionText = array.getString(R.styleable.MVNoContentView_errorDescriptionText) ?: ""
    errorDescriptionTextView.type = MVTextView.Companion.Types.BODY3
    errorDescriptionTextColor = array.getColor(R.styleable.MVNoContentView_errorDescriptionTextColor,
        errorDescriptionTextColor)

    actionText = array.getString(R.styleable.MVNoContentView_actionText) ?: ""
    actionTextView.type = MVTextView.Companion.Types.BUTTON
    actionTextColor = array.getColor(R.styleable.MVNoContentView_actionTextColor, actionTextColor)

    // This assignment calls updateNoContentViewType while this class is still being constructed. A
    // subclass override therefore runs before the subclass's own property initializers and
    // constructor body.
    noContentViewType = array.getInt(R.styleable.MVNoContentView_noContentViewType, noContentViewType)

    // Must come after the last read, because the array cannot be used once it is recycled.
    array.recycle()

    orientation = VERTICAL
    gravity = Gravity.CENTER

    // Configure iconImageView.
    iconImageView.layoutParams = LayoutParams(
        DimensUtils.getDpValue(context, DEFAULT_IMAGE_DIMENSION).toInt(),
        DimensUtils.getDpValue(context, DEFAULT_IMAGE_DIMENSION).toInt()).apply {
      setMargins(
          DimensUtils.getDpValue(context, 24f),
          DimensUtils.getDpValue(context, 24f),
          DimensUtils.getDpValue(context, 24f),
          DimensUtils.getDpValue(context, 24f)
      )
    }
    gravity = Gravity.CENTER
    // Children are added in display order from top to bottom: icon, title, description, action.
    addView(iconImageView)

    // Configure errorTitleTextView.
    errorTitleTextView.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT).apply {
      leftMargin = DimensUtils.getDpValue(context, 24f)
      rightMargin = DimensUtils.getDpValue(context, 24f)
    }
    errorTitleTextView.gravity = Gravity.CENTER
    addView(errorTitleTextView)

    // Configure errorDescriptionTextView.
    errorDescriptionTextView.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT).apply {
      leftMargin = DimensUtils.getDpValue(context, 24f)
      rightMargin = DimensUtils.getDpValue(context, 24f)
      bottomMargin = DimensUtils.getDpValue(context, 24f)
      topMargin = DimensUtils.getDpValue(context, 8f)
    }
    errorDescriptionTextView.gravity = Gravity.CENTER

    addView(errorDescriptionTextView)

    // Configure actionTextView.
    actionTextView.layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT).apply {
      leftMargin = DimensUtils.getDpValue(context, 24f)
      rightMargin = DimensUtils.getDpValue(context, 24f)
      bottomMargin = DimensUtils.getDpValue(context, 24f)
    }
    actionTextView.gravity = Gravity.CENTER

    // Unlike the title and description, the action is sized to its own width rather than the
    // parent's, so its click area covers only its own width.
    addView(actionTextView)

  }

  /**
   * Each call replaces the previous click listener on the action text, and the block receives no
   * view argument.
   */
  fun onActionTextClickListener(block: () -> Unit) {
    // Configure actionTextView.
    actionTextView.setOnClickListener { block.invoke() }
  }

  /**
   * No-op hook that is invoked on every assignment of noContentViewType, including the one made
   * during construction.
   */
  open fun updateNoContentViewType(type: Int) {

  }

  companion object {

    /**
     * Values accepted by noContentViewType. TYPE_CUSTOM is used when the XML gives none.
     */
    const val TYPE_NO_NETWORK = 100
    const val TYPE_ERROR = 101
    const val TYPE_CUSTOM = 102

    /**
     * Width and height of the icon in dp, converted to pixels when the layout params are built.
     */
    const val DEFAULT_IMAGE_DIMENSION = 64f
  }


}

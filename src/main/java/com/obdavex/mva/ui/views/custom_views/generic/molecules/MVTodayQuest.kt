/*
 * Builds a composite quest card in code. A cover image, a title of up to two lines, a one-line
 * description and an icon sit in a row above a quest view supplied by getMVQuest. Every
 * constructor calls init, which feeds the MVTodayQuest styleable attributes into the property
 * setters, adds each child with a generated id, and then wires the children with one ConstraintSet
 * applied to this layout. Each setter pushes its value to the child view before storing it in the
 * backing field.
 */
package com.obdavex.mva.ui.views.custom_views.generic.molecules

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.obdavex.core.util.ViewUtil
import com.obdavex.mva.R
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.core.utils.ScreenUtils
import com.obdavex.mva.ui.views.custom_views.generic.MVQuest
import com.obdavex.mva.ui.views.custom_views.mva_extended.molecules.MVQuestB2C

import org.jetbrains.anko.topPadding

open class MVTodayQuest : ConstraintLayout {

  /**
   * Property initializers run before any constructor body, so these child views already exist when
   * init configures them. init replaces their layout params.
   */
  private var miniCoverImageView = ImageView(context)
  var titleTextView = TextView(context)
  private var descriptionTextView = TextView(context)
  private var iconImageView = ImageView(context)
  private var miniCoverImageDrawable: Drawable? = null
  private var iconImageDrawable: Drawable? = null
  private var titleText = ""
  private var descriptionText = ""
  private var miniCoverImageId = -1

  /**
   * A value of -1 means no resource, and assigning it changes nothing, so the previous drawable
   * and id are kept. Any other id is resolved through AppCompatResources and shown in the icon
   * view.
   */
  var iconImageId = -1
    set(value) {
      if (value != -1) {
        setIconImageDrawable(AppCompatResources.getDrawable(context, value))
        field = value
      }
    }

  /**
   * The value is held in pixels because the setter applies it with COMPLEX_UNIT_PX. The
   * initializer bypasses the setter, so the view gets this size only when init assigns it.
   */
  var titleTextSize = DimensUtils.getSpValueFloat(context, 12F)
    set(value) {
      titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
      field = value
    }

  /**
   * The setter passes the color and ViewUtil.darkenColor of it to ViewUtil.getPressedColorSelector
   * and sets the result as the title's text color. The field keeps the plain color.
   */
  var titleTextColor = Color.WHITE
    set(value) {
      val pressedColor = ViewUtil.darkenColor(value)
      titleTextView.setTextColor(ViewUtil.getPressedColorSelector(value, pressedColor))
      field = value
    }

  var titleTextTypeface: Typeface = Typeface.DEFAULT
    set(value) {
      titleTextView.typeface = value
      field = value
    }

  /**
   * Works like titleTextSize, but for the description view.
   */
  var descriptionTextSize = DimensUtils.getSpValueFloat(context, 12F)
    set(value) {
      descriptionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
      field = value
    }

  /**
   * Works like titleTextColor, but for the description view.
   */
  var descriptionTextColor = Color.WHITE
    set(value) {
      val pressedColor = ViewUtil.darkenColor(value)
      descriptionTextView.setTextColor(ViewUtil.getPressedColorSelector(value, pressedColor))
      field = value
    }

  var descriptionTextTypeface: Typeface = Typeface.DEFAULT
    set(value) {
      descriptionTextView.typeface = value
      field = value
    }

  /**
   * This is assigned first thing in init from getMVQuest. Reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var mvQuest: MVQuest

  constructor(context: Context) : super(context) {
    init(context, null)
  }

  constructor(
    context: Context,
    attrs: AttributeSet?
  ) : super(
    context,
    attrs
  ) {
    init(context, attrs)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
    context,
    attrs,
    defStyle
  ) {
    init(context, attrs)
  }

  private fun init(context: Context, attrs: AttributeSet?) {

    // getMVQuest is open and is called during construction, so an override runs before the
    // subclass's own properties are initialized.
    mvQuest = getMVQuest()

    // Gather all the padding dimensions
    val padding_small =
      context.resources.getDimensionPixelSize(R.dimen.padding_4)
    val padding_normal =
      context.resources.getDimensionPixelSize(R.dimen.padding_8)
    val padding_big =
      context.resources.getDimensionPixelSize(R.dimen.padding_15)
    val padding_huge =
      context.resources.getDimensionPixelSize(R.dimen.padding_25)
    context.resources.getDimensionPixelSize(R.dimen.padding_30)

    // Process the custom XML attributes
    val styledAttributesA: TypedArray =
      context.obtainStyledAttributes(attrs, R.styleable.MVTodayQuest)
    // Indices follow the attribute order of R.styleable.MVTodayQuest. Each default is the current
    // property value, so a missing attribute leaves the value unchanged. A missing resource id
    // yields -1, which the guarded setters ignore.
    setMiniCoverImageId(
      styledAttributesA.getResourceId(
        0,
        this.miniCoverImageId
      )
    )
    iconImageId = styledAttributesA.getResourceId(
      4,
      this.iconImageId
    )
    setTitleText(styledAttributesA.getString(5) ?: "")
    // The default is truncated to Int for getDimensionPixelSize and then widened back. For
    // example, 31.5 px becomes 31.0 when the attribute is absent.
    titleTextSize = styledAttributesA.getDimensionPixelSize(
      7,
      this.titleTextSize.toInt()
    ).toFloat()
    titleTextColor = styledAttributesA.getColor(
      6,
      this.titleTextColor
    )
    setDescriptionText(styledAttributesA.getString(1) ?: "")
    descriptionTextSize = styledAttributesA.getDimensionPixelSize(
      3,
      this.descriptionTextSize.toInt()
    ).toFloat()
    descriptionTextColor = styledAttributesA.getColor(
      2,
      this.descriptionTextColor
    )
    // The TypedArray must not be read after recycle, so this call comes after the last read.
    styledAttributesA.recycle()

    // Other custom XML attributes

    val styledAttributesB: TypedArray = context.obtainStyledAttributes(
      attrs,
      intArrayOf(
        android.R.attr.id
      )
    )
    // An android:id from XML is kept; otherwise a generated id is used. The ConstraintSet below
    // connects children to this id, so it must be valid before the constraints are built.
    id = styledAttributesB.getResourceId(0, generateViewId())
    styledAttributesB.recycle()

    // Began adding views
    miniCoverImageView.apply {
      // ConstraintSet.clone requires every child to have an id, so each added view gets one from
      // generateViewId.
      id = generateViewId()
      // The height is 65% of the width, truncated. For example, a 270 px width gives a height of
      // 175 px (175.5 truncated).
      layoutParams = LayoutParams(
        getMiniCoverWidth(),
        (getMiniCoverWidth() * 0.65).toInt()
      )
      adjustViewBounds = true
      scaleType = ImageView.ScaleType.CENTER_CROP
    }.also { addView(it) }

    titleTextView.apply {
      id = generateViewId()
      val params = LayoutParams(0, LayoutParams.WRAP_CONTENT)
      // These margins apply only while the end target, the icon view, is GONE. They keep the text
      // padding_huge away from the parent's end instead.
      params.goneEndMargin = padding_huge
      params.goneRightMargin = padding_huge
      layoutParams = params
      maxLines = 2
      ellipsize = TextUtils.TruncateAt.END
    }.also { addView(it) }

    descriptionTextView.apply {
      id = generateViewId()
      val params = LayoutParams(0, LayoutParams.WRAP_CONTENT)
      params.goneEndMargin = padding_huge
      params.goneRightMargin = padding_huge
      // This is padding inside the description view, added on top of the padding_normal constraint
      // margin to the title.
      topPadding = padding_normal
      layoutParams = params
      maxLines = 1
      ellipsize = TextUtils.TruncateAt.END
    }.also { addView(it) }

    iconImageView.apply {
      id = generateViewId()
      layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }.also { addView(it) }

    mvQuest.apply {
        id = generateViewId()
        // A width of 0 together with both side constraints below makes the view span the parent
        // between start and end.
        layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT)
        setCardBackgroundColor(Color.DKGRAY)
      }.also { addView(it) }
    mvQuest.questType = 104

    // Apply constraints
    ConstraintSet().apply {
      // clone copies the current constraints of all children, so it has to run after every
      // addView.
      clone(this@MVTodayQuest)

      // miniCover is pinned to parent's start and top
      connect(
        miniCoverImageView.id,
        ConstraintSet.TOP,
        id,
        ConstraintSet.TOP,
        0
      )
      connect(
        miniCoverImageView.id,
        ConstraintSet.START,
        id,
        ConstraintSet.START,
        0
      )
      // titleTextView is horizontally positioned between miniCover and icon
      connect(
        titleTextView.id,
        ConstraintSet.TOP,
        id,
        ConstraintSet.TOP,
        0
      )
      connect(
        titleTextView.id,
        ConstraintSet.START,
        miniCoverImageView.id,
        ConstraintSet.END,
        padding_big
      )
      connect(
        titleTextView.id,
        ConstraintSet.END,
        iconImageView.id,
        ConstraintSet.START,
        padding_small
      )
      // Title bottom and description top are connected to each other. This gives the two-way link
      // that the vertical chain below relies on.
      connect(
        titleTextView.id,
        ConstraintSet.BOTTOM,
        descriptionTextView.id,
        ConstraintSet.TOP,
        padding_normal
      )
      // descriptionTextView is vertically pinned to titleTextView
      connect(
        descriptionTextView.id,
        ConstraintSet.TOP,
        titleTextView.id,
        ConstraintSet.BOTTOM,
        padding_normal
      )
      // descriptionTextView is horizontally positioned between miniCover and icon
      connect(
        descriptionTextView.id,
        ConstraintSet.START,
        titleTextView.id,
        ConstraintSet.START,
        0
      )
      connect(
        descriptionTextView.id,
        ConstraintSet.END,
        iconImageView.id,
        ConstraintSet.START,
        padding_small
      )
      // descriptionTextView is vertically pinned to miniCover
      connect(
        descriptionTextView.id,
        ConstraintSet.BOTTOM,
        miniCoverImageView.id,
        ConstraintSet.BOTTOM,
        0
      )
      // Vertically align titleTextView and descriptionTextView
      createVerticalChain(
        id,
        ConstraintSet.TOP,
        miniCoverImageView.id,
        ConstraintSet.BOTTOM,
        intArrayOf(
          titleTextView.id,
          descriptionTextView.id
        ),
        null,
        ConstraintSet.CHAIN_PACKED
      )
      // iconImageView's bottom is pinned to titleTextView's top
      connect(
        iconImageView.id,
        ConstraintSet.BOTTOM,
        titleTextView.id,
        ConstraintSet.TOP,
        0
      )
      // iconImageView is horizontally pinned to the parent's end
      connect(
        iconImageView.id,
        ConstraintSet.END,
        id,
        ConstraintSet.END,
        padding_huge
      )
      // iconImageView is vertically pinned to description view's bottom
      connect(
        iconImageView.id,
        ConstraintSet.TOP,
        descriptionTextView.id,
        ConstraintSet.BOTTOM,
        0
      )

      // The quest view sits padding_huge below the cover image and stretches to the parent's
      // bottom, start and end.
      connect(
        mvQuest.id,
        ConstraintSet.TOP,
        miniCoverImageView.id,
        ConstraintSet.BOTTOM,
        padding_huge
      )

      connect(
        mvQuest.id,
        ConstraintSet.BOTTOM,
        id,
        ConstraintSet.BOTTOM,
        0
      )

      connect(
        mvQuest.id,
        ConstraintSet.START,
        id,
        ConstraintSet.START,
        0
      )

      connect(
        mvQuest.id,
        ConstraintSet.END,
        id,
        ConstraintSet.END,
        0
      )


    }.also {
      // applyTo sets the constraints of this layout's children from the set, completing the layout
      // built in init.
      it.applyTo(this)
    }
  }

  /**
   * Subclasses override this to supply a different MVQuest. It runs from init, before the subclass
   * body.
   */
  open fun getMVQuest(): MVQuest = MVQuestB2C(context)

  /**
   * The width is a fraction of the whole screen width, not of this view. For example, a 1080 px
   * screen gives 270 px at 0.25 and 162 px at 0.15.
   */
  open fun getMiniCoverWidth(): Int {
    val mvQuestWidthPercentage = if (ScreenUtils.isTablet(context)) {
      MINI_COVER_IMAGE_WIDTH_PERCENTAGE
    } else {
      MINI_COVER_IMAGE_WIDTH_PERCENTAGE_TABLET
    }
    return (ScreenUtils.getScreenWidth(context) * mvQuestWidthPercentage).toInt()
  }

  /**
   * Setting the view and the field together keeps titleText equal to the text on screen.
   */
  private fun setTitleText(text: String) {
    titleTextView.text = text
    titleText = text
  }

  private fun setDescriptionText(text: String) {
    descriptionTextView.text = text
    descriptionText = text
  }

  /**
   * -1 is the no-resource value, handled the same way as in iconImageId, so the current cover
   * stays in place.
   */
  private fun setMiniCoverImageId(value: Int) {
    if (value != -1) {
      setMiniCoverImageDrawable(AppCompatResources.getDrawable(context, value))
      miniCoverImageId = value
    }
  }

  /**
   * The image view and the field are updated together. A null drawable clears the shown image.
   */
  private fun setIconImageDrawable(iconImageDrawable: Drawable?) {
    iconImageView.setImageDrawable(iconImageDrawable)
    this.iconImageDrawable = iconImageDrawable
  }

  private fun setMiniCoverImageDrawable(miniCoverImageDrawable: Drawable?) {
    miniCoverImageView.setImageDrawable(miniCoverImageDrawable)
    this.miniCoverImageDrawable = miniCoverImageDrawable
  }

  /**
   * These fractions are multiplied by the screen width in getMiniCoverWidth.
   */
  companion object {
    private const val MINI_COVER_IMAGE_WIDTH_PERCENTAGE = 0.15
    private const val MINI_COVER_IMAGE_WIDTH_PERCENTAGE_TABLET = 0.25
  }
}

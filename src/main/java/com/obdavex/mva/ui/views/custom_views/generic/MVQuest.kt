/*
 * Builds a card widget that shows one quest in one of seven layouts, all drawn from a single fixed
 * set of child views. Each constructor calls init, which reads the XML attributes through the
 * setters, adds every child to one ConstraintLayout and positions them all with a single
 * ConstraintSet. Switching layouts never rebuilds constraints: the questType setter calls
 * setQuestViewType, which only sets each child to VISIBLE or GONE, and ConstraintLayout collapses
 * the GONE ones in place. Each setter writes its value to the child view first and then stores it
 * in a backing field.
 */
package com.obdavex.mva.ui.views.custom_views.generic

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.obdavex.core.view.AspectRatioImageView
import com.obdavex.mva.R
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.core.views.MVTextView
import com.obdavex.mva.core.views.MVTextViewB2C
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.rightPadding

/**
 * Open so subclasses can override setQuestViewType. The whole child tree, the corner radius and
 * the elevation are built in code in init, so no layout resource is inflated.
 */
open class MVQuest : CardView {

  companion object {
    /**
     * Values accepted by questType and by the mvqQuestType attribute, each with its own branch in
     * setQuestViewType. Any other integer is still stored but leaves every child's visibility as
     * it was.
     */
    const val TYPE_IN_PROGRESS = 100
    const val TYPE_COMPLETED = 101
    const val TYPE_DISCOVER = 102
    const val TYPE_AVAILABLE = 103
    const val TYPE_TODAY = 104
    const val TYPE_GET_STARTED = 105
    const val TYPE_MASTER_CLASS = 106

    /**
     * 0.5625 is 9/16 and is passed to the cover view's setAspectRatioMultiplier. The radius and
     * elevation below go through DimensUtils.getDpValueFloat before they are applied to the card.
     */
    private const val DEFAULT_COVER_IMAGE_ASPECT_RATIO = 0.5625f
    private const val DEFAULT_CARD_CORNER_RADIUS = 10.0f
    private const val DEFAULT_CARD_ELEVATION = 2.0f
  }

  /**
   * Last drawables handed to the private drawable setters. They stay null until a resource id
   * other than -1 is set.
   */
  private var completedIconDrawable: Drawable? = null
  private var coverImageDrawable: Drawable? = null
  private var iconImageDrawable: Drawable? = null

  /**
   * The card's only direct child. Every other view is added to it so one ConstraintSet can place
   * them all; its id is generated in init before the set clones it.
   */
  private var constraintLayout: ConstraintLayout = ConstraintLayout(context)

  /**
   * Public so callers can work on the cover view directly. Reassigning the property only swaps the
   * reference: the view added to the layout in init stays there with its constraints.
   */
  var questCoverImageView: AspectRatioImageView = AspectRatioImageView(context, null)
  /**
   * The horizontal progress bar style makes this draw as a bar rather than a spinner. Its range,
   * height and drawable are set in init.
   */
  private var questProgressSeekBar: ProgressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)

  private var dayProgressTextView: MVTextViewB2C = MVTextViewB2C(context)
  private var dayTextView: MVTextViewB2C = MVTextViewB2C(context)
  private var currentDayTextView: MVTextViewB2C = MVTextViewB2C(context)
  private var questTitleTextView: MVTextViewB2C = MVTextViewB2C(context)
  private var questDurationTextView: MVTextViewB2C = MVTextViewB2C(context)
  private var iconImageView: ImageView = ImageView(context)

  private var questAvailableDiscoverTitleTextView: MVTextViewB2C = MVTextViewB2C(context)
  private var authorNameTextView: MVTextViewB2C = MVTextViewB2C(context)
  /**
   * Public like the cover view, and the same rule applies: assigning a new view after init does
   * not put it in the layout, and later text and colour setters then target the new, unattached
   * view.
   */
  var nextIntakeTextView: MVTextViewB2C = MVTextViewB2C(context)
  var viewMoreTextView: MVTextViewB2C = MVTextViewB2C(context)

  private var completedTextView: MVTextViewB2C = MVTextViewB2C(context)

  /**
   * The setter runs setQuestViewType before storing the value, so code inside that method that
   * reads questType still sees the previous type. Assigning the current type again reapplies its
   * visibilities.
   */
  var questType: Int = TYPE_IN_PROGRESS
    set(value) {
      setQuestViewType(value)
      field = value
    }

  /**
   * -1 means no cover. setCoverImageId ignores -1 and records only ids it has loaded. Because init
   * passes this value as the getResourceId default, a missing attribute leaves the cover empty.
   */
  private var coverImageId: Int = -1

  private var dayProgressText: String = ""
  private var dayText: String = ""
  private var currentDayText: String = ""

  private var questTitleText: String = ""
  private var questDurationText: String = ""

  /**
   * There is no primary constructor, so every property initializer runs after the super call and
   * before init. That includes the default colours declared further down, which init then reads as
   * fallbacks.
   */
  constructor(context: Context) : super(context) {
    init(context, null)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    init(context, attrs)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    init(context, attrs)
  }

  /**
   * Steps run in a fixed order: card shape, XML attributes, child views, constraints. Attributes
   * can be applied before the views are added because each child already exists from its
   * initializer. Constraints come last because ConstraintSet.clone copies only children that are
   * already in the layout and have ids.
   */
  private fun init(context: Context, attrs: AttributeSet?) {
    //
    // Let's define some values
    //
    val padding_4: Int = context.resources.getDimensionPixelSize(R.dimen.padding_4)
    val padding_8: Int = context.resources.getDimensionPixelSize(R.dimen.padding_8)
    val padding_15: Int = context.resources.getDimensionPixelSize(R.dimen.padding_15)
    val padding_25: Int = context.resources.getDimensionPixelSize(R.dimen.padding_25)
    val padding_30: Int = context.resources.getDimensionPixelSize(R.dimen.padding_30)

    // The let block only binds DEFAULT_CARD_ELEVATION to inner; the radius reads its own constant
    // directly. radius and cardElevation are CardView properties.
    DEFAULT_CARD_ELEVATION.let {
      inner ->
      radius = DimensUtils.getDpValueFloat(context, DEFAULT_CARD_CORNER_RADIUS)
      cardElevation = DimensUtils.getDpValueFloat(context, inner)
    }

    //
    // Let's read attrs
    //
    with(context.obtainStyledAttributes(attrs, R.styleable.MVQuest)) {

      // Every read passes the property's current value as its default, so a missing attribute
      // keeps the initializer's value. For the cover that value is -1, so nothing is loaded.
      setCoverImageId(getResourceId(R.styleable.MVQuest_mvqCoverImageId, coverImageId))

      // getString returns null for an absent attribute. The fallback to an empty string lets the
      // non-null String setters accept it.
      setDayProgressText(getString(R.styleable.MVQuest_mvqDayProgressText) ?: "")
      dayProgressTextView.type = MVTextView.Companion.Types.CAPTION3
      // Assigning through the property setter pushes the colour onto the view even when the
      // attribute is absent. Where the default is -1, that int is 0xFFFFFFFF, so the text becomes
      // opaque white. Where the default comes from ColorUtils, that resource colour is applied.
      dayProgressTextColor = getColor(R.styleable.MVQuest_mvqDayProgressTextColor, dayProgressTextColor)
      setDayText(getString(R.styleable.MVQuest_mvqDayText) ?: "")
      dayTextView.type = MVTextView.Companion.Types.HEADLINE2
      dayTextColor = getColor(R.styleable.MVQuest_mvqDayTextColor, dayTextColor)

      setCurrentDayText(getString(R.styleable.MVQuest_mvqCurrentDayText) ?: "")
      currentDayTextView.type = MVTextView.Companion.Types.HEADLINE4
      currentDayTextColor = getColor(R.styleable.MVQuest_mvqCurrentDayTextColor, currentDayTextColor)

      setQuestTitleText(getString(R.styleable.MVQuest_mvqQuestTitleText) ?: "")
      questTitleTextView.type = MVTextView.Companion.Types.HEADLINE5
      questTitleTextColor = getColor(R.styleable.MVQuest_mvqQuestTitleTextColor, questTitleTextColor)

      setQuestDurationText(getString(R.styleable.MVQuest_mvqQuestDurationText) ?: "")
      questDurationTextView.type = MVTextView.Companion.Types.CAPTION3
      questDurationTextColor = getColor(R.styleable.MVQuest_mvqQuestDurationTextColor, questDurationTextColor)

      // From here on public properties are assigned. Their setters update the views in the same
      // way as the private setters above.
      questAvailableDiscoverTitleText = getString(R.styleable.MVQuest_mvqQuestAvailableDiscoverTitleText) ?: ""
      questAvailableDiscoverTitleTextView.type = MVTextView.Companion.Types.HEADLINE2
      questAvailableDiscoverTitleTextColor = getColor(R.styleable.MVQuest_mvqQuestAvailableDiscoverTitleTextColor, questAvailableDiscoverTitleTextColor)

      authorNameText = getString(R.styleable.MVQuest_mvqAuthorNameText) ?: ""
      authorNameTextView.type = MVTextView.Companion.Types.BODY3
      authorNameTextColor = getColor(R.styleable.MVQuest_mvqAuthorNameTextColor, authorNameTextColor)

      nextIntakeText = getString(R.styleable.MVQuest_mvqNextIntakeText) ?: ""
      nextIntakeTextView.type = MVTextView.Companion.Types.HEADLINE5
      nextIntakeTextColor = getColor(R.styleable.MVQuest_mvqNextIntakeTextColor, nextIntakeTextColor)

      viewMoreText = getString(R.styleable.MVQuest_mvqViewMoreText) ?: ""
      viewMoreTextView.type = MVTextView.Companion.Types.BUTTON
      viewMoreTextColor = getColor(R.styleable.MVQuest_mvqViewMoreTextColor, viewMoreTextColor)
      viewMoreTextBackgroundColor = getColor(R.styleable.MVQuest_mvqViewMoreTextBackgroundColor, viewMoreTextBackgroundColor)

      completedText = getString(R.styleable.MVQuest_mvqCompletedText) ?: ""
      completedTextView.type = MVTextView.Companion.Types.BUTTON
      completedTextColor = getColor(R.styleable.MVQuest_mvqCompletedTextColor, completedTextColor)
      completedTextBackgroundColor = getColor(R.styleable.MVQuest_mvqCompletedTextBackgroundColor, completedTextBackgroundColor)
      completedIconId = getResourceId(R.styleable.MVQuest_mvqCompletedIconId, completedIconId)

      // This one id feeds both iconImageView and the right-hand drawable of viewMoreTextView; see
      // setIconImageDrawable.
      iconImageId = getResourceId(R.styleable.MVQuest_mvqIconId, iconImageId)
      completedIconId = getResourceId(R.styleable.MVQuest_mvqCompletedIconId, completedIconId)

      // Read last and always assigned, so setQuestViewType runs once during construction even
      // without the attribute. With no attribute, the TYPE_IN_PROGRESS visibilities apply. The raw
      // int is not checked against the type constants.
      questType = getInt(R.styleable.MVQuest_mvqQuestType, questType)

      // The TypedArray has to be recycled once all reads are done, and it is not touched after
      // this call.
      recycle()

    }

    //
    // Let's configure all views and layouts
    //
    with(FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)) {
      // Inside this with block, this is the LayoutParams, but addView resolves to the card itself.
      // The MATCH_PARENT params therefore make the ConstraintLayout fill the card.
      constraintLayout.id = View.generateViewId()
      constraintLayout.layoutParams = this
      addView(constraintLayout)
    }

    with(questCoverImageView) {
      id = View.generateViewId()
      // Width 0 is MATCH_CONSTRAINT in ConstraintLayout, so the view stretches between its start
      // and end constraints: here, the card's full width.
      layoutParams = ConstraintLayout.LayoutParams(0, ConstraintSet.WRAP_CONTENT)
      setAspectRatioMultiplier(DEFAULT_COVER_IMAGE_ASPECT_RATIO)
      adjustViewBounds = true
      // CENTER_CROP scales the drawable to cover the view's bounds and crops whatever overflows.
      scaleType = ImageView.ScaleType.CENTER_CROP
      constraintLayout.addView(this)
    }

    with(questProgressSeekBar) {
      id = View.generateViewId()
      // Height comes from DimensUtils.getDpValue for 4.0f. Width 0 lets the bar span from
      // padding_25 after the card start to padding_8 before dayProgressTextView.
      layoutParams = ConstraintLayout.LayoutParams(0, DimensUtils.getDpValue(context, 4.0f))
      leftPadding = 0
      rightPadding = 0
      // The range is 0 to 100. A new bar shows the full secondary layer and no primary progress;
      // how each layer looks comes from quest_progress_seekbar.
      max = 100
      secondaryProgress = 100
      progress = 0
      progressDrawable = AppCompatResources.getDrawable(context, R.drawable.quest_progress_seekbar)
      constraintLayout.addView(this)
    }

    with(dayProgressTextView) {
      id = View.generateViewId()
      layoutParams = ConstraintLayout.LayoutParams(ConstraintSet.WRAP_CONTENT, ConstraintSet.WRAP_CONTENT)
      constraintLayout.addView(this)
    }

    with(dayTextView) {
      id = View.generateViewId()
      layoutParams = ConstraintLayout.LayoutParams(ConstraintSet.WRAP_CONTENT, ConstraintSet.WRAP_CONTENT)
      bottomPadding = padding_4
      constraintLayout.addView(this)
    }

    with(currentDayTextView) {
      id = View.generateViewId()
      layoutParams = ConstraintLayout.LayoutParams(ConstraintSet.WRAP_CONTENT, ConstraintSet.WRAP_CONTENT)
      constraintLayout.addView(this)
    }

    with(questTitleTextView) {
      id = View.generateViewId()
      layoutParams = ConstraintLayout.LayoutParams(0, ConstraintSet.WRAP_CONTENT)
      // Width 0 keeps the title inside its start and end constraints, so long titles wrap and are
      // cut at two lines with a trailing ellipsis.
      maxLines = 2
      ellipsize = TextUtils.TruncateAt.END
      constraintLayout.addView(this)
    }

    with(questDurationTextView) {
      id = View.generateViewId()
      layoutParams = ConstraintLayout.LayoutParams(ConstraintSet.WRAP_CONTENT, ConstraintSet.WRAP_CONTENT)
      constraintLayout.addView(this)
    }

    with(iconImageView) {
      id = View.generateViewId()
      layoutParams = ConstraintLayout.LayoutParams(ConstraintSet.WRAP_CONTENT, ConstraintSet.WRAP_CONTENT)
      constraintLayout.addView(this)
    }

    with(questAvailableDiscoverTitleTextView) {
      id = View.generateViewId()
      layoutParams = ConstraintLayout.LayoutParams(0, ConstraintSet.WRAP_CONTENT)
      maxLines = 2
      ellipsize = TextUtils.TruncateAt.END
      constraintLayout.addView(this)
    }

    with(authorNameTextView) {
      id = View.generateViewId()
      layoutParams = ConstraintLayout.LayoutParams(ConstraintSet.WRAP_CONTENT, ConstraintSet.WRAP_CONTENT)
      constraintLayout.addView(this)
    }

    with(nextIntakeTextView) {
      id = View.generateViewId()
      layoutParams = ConstraintLayout.LayoutParams(0, ConstraintSet.WRAP_CONTENT)
      // viewMoreTextView hangs from this view's bottom with margin 0, so this bottom padding is
      // the only gap between the two.
      bottomPadding = padding_25
      constraintLayout.addView(this)
    }

    with(viewMoreTextView) {
      id = View.generateViewId()
      layoutParams = ConstraintLayout.LayoutParams(0, ConstraintSet.WRAP_CONTENT)
        .apply {
          // goneTopMargin replaces the normal top margin of 0 when the anchor, nextIntakeTextView,
          // is GONE. In TYPE_GET_STARTED that anchor and the views above it are all GONE and
          // collapse onto the cover's bottom edge, so this view sits padding_20 below the cover.
          goneTopMargin = context.resources.getDimensionPixelSize(R.dimen.padding_20)
        }
      // Padding on all four sides supplies the inset, because the view's start and end constraints
      // have no margin.
      setPadding(padding_25, padding_25, padding_25, padding_25)
      constraintLayout.addView(this)
    }

    with(completedTextView) {
      id = View.generateViewId()
      layoutParams = ConstraintLayout.LayoutParams(0, ConstraintSet.WRAP_CONTENT)
      setPadding(padding_15, padding_15, padding_15, padding_15)
      // Sets the gap between the icon from setCompletedIconDrawable and the text.
      compoundDrawablePadding = padding_8
      constraintLayout.addView(this)
    }

    // Nothing moves until applyTo at the end: clone captures the current children, and each
    // connect edits only this copy.
    val constraints = ConstraintSet()
    constraints.clone(constraintLayout)
    //Quest cover image constraints
    constraints.connect(questCoverImageView.id, ConstraintSet.TOP, constraintLayout.id, ConstraintSet.TOP, 0)
    constraints.connect(questCoverImageView.id, ConstraintSet.START, constraintLayout.id, ConstraintSet.START, 0)
    constraints.connect(questCoverImageView.id, ConstraintSet.END, constraintLayout.id, ConstraintSet.END, 0)
    //Quest seek bar
    constraints.connect(questProgressSeekBar.id, ConstraintSet.TOP, questCoverImageView.id, ConstraintSet.BOTTOM, padding_25)
    constraints.connect(questProgressSeekBar.id, ConstraintSet.START, constraintLayout.id, ConstraintSet.START, padding_25)
    constraints.connect(questProgressSeekBar.id, ConstraintSet.END, dayProgressTextView.id, ConstraintSet.START, padding_8)
    //Day progress TextView
    constraints.connect(dayProgressTextView.id, ConstraintSet.BOTTOM, questProgressSeekBar.id, ConstraintSet.TOP, 0)
    constraints.connect(dayProgressTextView.id, ConstraintSet.TOP, questProgressSeekBar.id, ConstraintSet.BOTTOM, 0)
    constraints.connect(dayProgressTextView.id, ConstraintSet.START, questProgressSeekBar.id, ConstraintSet.END, 0)
    constraints.connect(dayProgressTextView.id, ConstraintSet.END, constraintLayout.id, ConstraintSet.END, padding_25)
    //Day number TextView
    constraints.connect(dayTextView.id, ConstraintSet.TOP, questProgressSeekBar.id, ConstraintSet.BOTTOM, 0)
    constraints.connect(dayTextView.id, ConstraintSet.START, constraintLayout.id, ConstraintSet.START, padding_25)
    constraints.connect(dayTextView.id, ConstraintSet.BOTTOM, currentDayTextView.id, ConstraintSet.TOP, padding_8)
    //Today number TextView
    constraints.connect(currentDayTextView.id, ConstraintSet.TOP, dayTextView.id, ConstraintSet.BOTTOM, padding_8)
    // A start link to dayTextView's end and an end link to its start pull equally in both
    // directions, which centres the current-day text horizontally over the day text.
    constraints.connect(currentDayTextView.id, ConstraintSet.START, dayTextView.id, ConstraintSet.END, 0)
    constraints.connect(currentDayTextView.id, ConstraintSet.END, dayTextView.id, ConstraintSet.START, 0)
    constraints.connect(currentDayTextView.id, ConstraintSet.BOTTOM, currentDayTextView.id, ConstraintSet.BOTTOM, 0)
    // The packed chain stacks dayTextView above currentDayTextView and centres the pair vertically
    // between the bar's bottom and the card's bottom.
    constraints.createVerticalChain(questProgressSeekBar.id, ConstraintSet.BOTTOM, constraintLayout.id, ConstraintSet.BOTTOM,
      intArrayOf(dayTextView.id, currentDayTextView.id), null, ConstraintSet.CHAIN_PACKED)
    //Quest title TextView
    constraints.connect(questTitleTextView.id, ConstraintSet.TOP, questProgressSeekBar.id, ConstraintSet.BOTTOM, padding_25)
    constraints.connect(questTitleTextView.id, ConstraintSet.START, dayTextView.id, ConstraintSet.END, padding_25)
    constraints.connect(questTitleTextView.id, ConstraintSet.END, iconImageView.id, ConstraintSet.START, padding_25)
    //Quest duration TextView
    constraints.connect(questDurationTextView.id, ConstraintSet.TOP, questTitleTextView.id, ConstraintSet.BOTTOM, padding_8)
    // This bottom link leaves padding_25 between the duration text and the card's bottom edge in
    // the layouts that show it.
    constraints.connect(questDurationTextView.id, ConstraintSet.BOTTOM, constraintLayout.id, ConstraintSet.BOTTOM, padding_25)
    constraints.connect(questDurationTextView.id, ConstraintSet.START, questTitleTextView.id, ConstraintSet.START, 0)
    //iconImageView
    constraints.connect(iconImageView.id, ConstraintSet.BOTTOM, questTitleTextView.id, ConstraintSet.TOP, 0)
    // The icon keeps padding_25 from the card's end. The title's end margin is measured from the
    // icon's start edge.
    constraints.connect(iconImageView.id, ConstraintSet.END, constraintLayout.id, ConstraintSet.END, padding_25)
    constraints.connect(iconImageView.id, ConstraintSet.TOP, questDurationTextView.id, ConstraintSet.BOTTOM, 0)
    //Quest available or discover title TextView
    constraints.connect(questAvailableDiscoverTitleTextView.id, ConstraintSet.START, constraintLayout.id, ConstraintSet.START, padding_25)
    constraints.connect(questAvailableDiscoverTitleTextView.id, ConstraintSet.END, constraintLayout.id, ConstraintSet.END, padding_25)
    // This column (title, author, next intake, view more) hangs from the cover's bottom. Only the
    // discover, available and master-class branches show it, and they hide the in-progress views
    // that are placed in the same area.
    constraints.connect(questAvailableDiscoverTitleTextView.id, ConstraintSet.TOP, questCoverImageView.id, ConstraintSet.BOTTOM, padding_25)
    //Author name
    constraints.connect(authorNameTextView.id, ConstraintSet.START, constraintLayout.id, ConstraintSet.START, padding_25)
    constraints.connect(authorNameTextView.id, ConstraintSet.TOP, questAvailableDiscoverTitleTextView.id, ConstraintSet.BOTTOM, padding_8)
    //Next intake TextView
    constraints.connect(nextIntakeTextView.id, ConstraintSet.START, authorNameTextView.id, ConstraintSet.START, 0)
    constraints.connect(nextIntakeTextView.id, ConstraintSet.END, constraintLayout.id, ConstraintSet.END, padding_25)
    constraints.connect(nextIntakeTextView.id, ConstraintSet.TOP, authorNameTextView.id, ConstraintSet.BOTTOM, padding_8)
    //View more TextView
    constraints.connect(viewMoreTextView.id, ConstraintSet.END, constraintLayout.id, ConstraintSet.END, 0)
    constraints.connect(viewMoreTextView.id, ConstraintSet.TOP, nextIntakeTextView.id, ConstraintSet.BOTTOM, 0)
    constraints.connect(viewMoreTextView.id, ConstraintSet.START, constraintLayout.id, ConstraintSet.START, 0)
    //Completed TextView
    constraints.connect(completedTextView.id, ConstraintSet.END, constraintLayout.id, ConstraintSet.END, 0)
    // A full-width strip like viewMoreTextView, but hung directly from the cover. In
    // TYPE_COMPLETED it is the only child visible below the image.
    constraints.connect(completedTextView.id, ConstraintSet.TOP, questCoverImageView.id, ConstraintSet.BOTTOM, 0)
    constraints.connect(completedTextView.id, ConstraintSet.START, constraintLayout.id, ConstraintSet.START, 0)
    // applyTo writes the collected constraints onto the children. Later visibility changes rely on
    // them and never reapply a set.
    constraints.applyTo(constraintLayout)
  }

  /**
   * Override this to provide more views for any new layout type
   */
  open fun setQuestViewType(type: Int) {
    // Only visibility changes here; the constraints from init stay fixed, and GONE children
    // collapse in place. With no else branch, an unknown type leaves every visibility untouched.
    // No branch ever hides the cover image.
    when(type) {
      TYPE_IN_PROGRESS -> {
        questAvailableDiscoverTitleTextView.visibility = View.GONE
        authorNameTextView.visibility = View.GONE
        nextIntakeTextView.visibility = View.GONE
        viewMoreTextView.visibility = View.GONE
        completedTextView.visibility = View.GONE
        // The only branch that shows the progress bar and its label.
        dayProgressTextView.visibility = View.VISIBLE
        questProgressSeekBar.visibility = View.VISIBLE
        dayTextView.visibility = View.VISIBLE
        currentDayTextView.visibility = View.VISIBLE
        questTitleTextView.visibility = View.VISIBLE
        questDurationTextView.visibility = View.VISIBLE
        iconImageView.visibility = View.VISIBLE
      }
      // Apart from the cover, only completedTextView stays visible.
      TYPE_COMPLETED -> {
        viewMoreTextView.visibility = View.GONE
        questAvailableDiscoverTitleTextView.visibility = View.GONE
        authorNameTextView.visibility = View.GONE
        nextIntakeTextView.visibility = View.GONE
        questProgressSeekBar.visibility = View.GONE
        dayProgressTextView.visibility = View.GONE
        dayTextView.visibility = View.GONE
        currentDayTextView.visibility = View.GONE
        questTitleTextView.visibility = View.GONE
        questDurationTextView.visibility = View.GONE
        iconImageView.visibility = View.GONE
        completedTextView.visibility = View.VISIBLE
      }
      // DISCOVER and AVAILABLE set identical visibilities: the title, author and next-intake
      // column plus the view-more strip.
      TYPE_DISCOVER -> {
        questAvailableDiscoverTitleTextView.visibility = View.VISIBLE
        authorNameTextView.visibility = View.VISIBLE
        nextIntakeTextView.visibility = View.VISIBLE
        viewMoreTextView.visibility = View.VISIBLE
        questProgressSeekBar.visibility = View.GONE
        dayProgressTextView.visibility = View.GONE
        dayTextView.visibility = View.GONE
        currentDayTextView.visibility = View.GONE
        questTitleTextView.visibility = View.GONE
        questDurationTextView.visibility = View.GONE
        iconImageView.visibility = View.GONE
        completedTextView.visibility = View.GONE
      }
      TYPE_AVAILABLE -> {
        questAvailableDiscoverTitleTextView.visibility = View.VISIBLE
        authorNameTextView.visibility = View.VISIBLE
        nextIntakeTextView.visibility = View.VISIBLE
        viewMoreTextView.visibility = View.VISIBLE
        questProgressSeekBar.visibility = View.GONE
        dayProgressTextView.visibility = View.GONE
        dayTextView.visibility = View.GONE
        currentDayTextView.visibility = View.GONE
        questTitleTextView.visibility = View.GONE
        questDurationTextView.visibility = View.GONE
        iconImageView.visibility = View.GONE
        completedTextView.visibility = View.GONE
      }
      // The in-progress rows without the bar and its label; the title then moves up to padding_25
      // under the cover.
      TYPE_TODAY -> {
        questAvailableDiscoverTitleTextView.visibility = View.GONE
        authorNameTextView.visibility = View.GONE
        nextIntakeTextView.visibility = View.GONE
        viewMoreTextView.visibility = View.GONE
        dayProgressTextView.visibility = View.GONE
        questProgressSeekBar.visibility = View.GONE
        dayTextView.visibility = View.VISIBLE
        currentDayTextView.visibility = View.VISIBLE
        questTitleTextView.visibility = View.VISIBLE
        questDurationTextView.visibility = View.VISIBLE
        iconImageView.visibility = View.VISIBLE
        completedTextView.visibility = View.GONE
      }
      // Only viewMoreTextView stays below the cover. Its anchor is GONE, so its goneTopMargin of
      // padding_20 applies.
      TYPE_GET_STARTED -> {
        viewMoreTextView.visibility = View.VISIBLE
        questAvailableDiscoverTitleTextView.visibility = View.GONE
        authorNameTextView.visibility = View.GONE
        nextIntakeTextView.visibility = View.GONE
        questProgressSeekBar.visibility = View.GONE
        dayProgressTextView.visibility = View.GONE
        dayTextView.visibility = View.GONE
        currentDayTextView.visibility = View.GONE
        questTitleTextView.visibility = View.GONE
        questDurationTextView.visibility = View.GONE
        iconImageView.visibility = View.GONE
        completedTextView.visibility = View.GONE
      }
      // Same as DISCOVER but without viewMoreTextView, so nextIntakeTextView's bottom padding
      // finishes the column.
      TYPE_MASTER_CLASS -> {
        questAvailableDiscoverTitleTextView.visibility = View.VISIBLE
        authorNameTextView.visibility = View.VISIBLE
        nextIntakeTextView.visibility = View.VISIBLE
        viewMoreTextView.visibility = View.GONE
        questProgressSeekBar.visibility = View.GONE
        dayProgressTextView.visibility = View.GONE
        dayTextView.visibility = View.GONE
        currentDayTextView.visibility = View.GONE
        questTitleTextView.visibility = View.GONE
        questDurationTextView.visibility = View.GONE
        iconImageView.visibility = View.GONE
        completedTextView.visibility = View.GONE
      }
    }
  }

  /*
   * PRIVATE SETTERS
   */

  private fun setCompletedIconDrawable(value: Drawable?) {
    // The slots run left, top, right, bottom, so the icon goes before the text and takes its size
    // from the drawable's intrinsic bounds. A null value removes it.
    completedTextView.setCompoundDrawablesWithIntrinsicBounds(value, null, null, null)
    completedIconDrawable = value
  }

  private fun setCoverImageDrawable(value: Drawable?) {
    questCoverImageView.setImageDrawable(value)
    coverImageDrawable = value
  }

  /**
   * -1 is skipped entirely, so this cannot clear the cover. A valid id is loaded through
   * AppCompatResources, which also resolves vector drawables.
   */
  private fun setCoverImageId(value: Int) {
    if (value != -1) {
      setCoverImageDrawable(AppCompatResources.getDrawable(context, value))
      coverImageId = value
    }
  }

  private fun setCurrentDayText(value: String) {
    // Like the other private text setters, this writes the view and then the field, and it is
    // called only from init.
    currentDayTextView.text = value
    currentDayText = value
  }

  private fun setDayProgressText(value: String) {
    dayProgressTextView.text = value
    dayProgressText = value
  }

  private fun setDayText(value: String) {
    dayTextView.text = value
    dayText = value
  }

  private fun setIconImageDrawable(value: Drawable?) {
    iconImageView.setImageDrawable(value)
    // The same drawable goes into iconImageView and into viewMoreTextView's right-hand compound
    // slot. One mvqIconId attribute or one iconImageId assignment therefore sets both.
    viewMoreTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, value, null)
    iconImageDrawable = value
  }

  private fun setQuestDurationText(value: String) {
    questDurationTextView.text = value
    questDurationText = value
  }

  private fun setQuestTitleText(value: String) {
    questTitleTextView.text = value
    questTitleText = value
  }

  /*
   * PUBLIC SETTERS
   */

  var authorNameText: String = ""
    set(value) {
      // Each public property follows the same pattern: the setter pushes the value to its child
      // view, then stores it, and the getter returns the stored copy.
      authorNameTextView.text = value
      field = value
    }
    get

  /**
   * Property initializers do not call custom setters. This colour reaches the view only when init
   * assigns the property from its attribute read.
   */
  var authorNameTextColor: Int = ColorUtils.getColor(context, R.color.modest)
    set(value) {
      authorNameTextView.setTextColor(value)
      field = value
    }
    get

  var completedIconId: Int = -1
    set(value) {
      // -1 is ignored rather than clearing the icon, and only loaded ids are stored. The getter
      // therefore returns the last valid id, or -1.
      if (value != -1) {
        setCompletedIconDrawable(AppCompatResources.getDrawable(context, value))
        field = value
      }
    }
    get

  var completedText: String = ""
    set(value) {
      completedTextView.text = value
      field = value
    }
    get

  /**
   * Init applies this value through the setter when mvqCompletedTextBackgroundColor is absent.
   */
  var completedTextBackgroundColor: Int = Color.GREEN
    set(value) {
      completedTextView.setBackgroundColor(value)
      field = value
    }
    get

  /**
   * -1 as a colour int is 0xFFFFFFFF, opaque white. Init applies it when mvqCompletedTextColor is
   * absent, and the other -1 colour defaults below work the same way.
   */
  var completedTextColor: Int = -1
    set(value) {
      completedTextView.setTextColor(value)
      field = value
    }
    get

  var currentDayTextColor: Int = -1
    set(value) {
      currentDayTextView.setTextColor(value)
      field = value
    }
    get

  var dayProgressTextColor: Int = -1
    set(value) {
      dayProgressTextView.setTextColor(value)
      field = value
    }
    get

  var dayTextColor: Int = -1
    set(value) {
      dayTextView.setTextColor(value)
      field = value
    }
    get

  var iconImageId: Int = -1
    set(value) {
      // Follows the same -1 rule as completedIconId. Valid ids go through setIconImageDrawable,
      // which updates both views.
      if (value != -1) {
        setIconImageDrawable(AppCompatResources.getDrawable(context, value))
        field = value
      }
    }
    get

  var nextIntakeText: String = ""
    set(value) {
      nextIntakeTextView.text = value
      field = value
    }
    get

  /**
   * Like every colour seeded from ColorUtils, this resource colour is applied in init unless the
   * attribute overrides it.
   */
  var nextIntakeTextColor: Int = ColorUtils.getColor(context, R.color.purple_set)
    set(value) {
      nextIntakeTextView.setTextColor(value)
      field = value
    }
    get

  var questAvailableDiscoverTitleText: String = ""
    set(value) {
      questAvailableDiscoverTitleTextView.text = value
      field = value
    }
    get

  var questAvailableDiscoverTitleTextColor: Int = ColorUtils.getColor(context, R.color.potent)
    set(value) {
      questAvailableDiscoverTitleTextView.setTextColor(value)
      field = value
    }
    get

  var questDurationTextColor: Int = -1
    set(value) {
      questDurationTextView.setTextColor(value)
      field = value
    }
    get

  var questTitleTextColor: Int = -1
    set(value) {
      questTitleTextView.setTextColor(value)
      field = value
    }
    get

  var viewMoreText: String = ""
    set(value) {
      viewMoreTextView.text = value
      field = value
    }
    get

  var viewMoreTextBackgroundColor: Int = ColorUtils.getColor(context, R.color.box)
    set(value) {
      // setBackgroundColor gives viewMoreTextView a flat colour background across its whole padded
      // area.
      viewMoreTextView.setBackgroundColor(value)
      field = value
    }
    get

  var viewMoreTextColor: Int = ColorUtils.getColor(context, R.color.potent)
    set(value) {
      // Changes only the text colour. The right-hand icon from iconImageId keeps its own colours.
      viewMoreTextView.setTextColor(value)
      field = value
    }
    get

}

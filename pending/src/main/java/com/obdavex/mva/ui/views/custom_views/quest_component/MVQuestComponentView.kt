/*
 * Builds a vertical block of a centered title, a horizontally scrolling two-row grid of quest
 * covers, a dot indicator tied to that grid, and a footer. Styled attributes are read once in init
 * and go through property setters, so each later assignment to a text or color property restyles
 * the matching child view directly. Callers supply cover URLs through imageDataSource, whose
 * setter rebuilds the shared item list, pads it to an even size, hands it to the adapter and
 * re-attaches the indicator.
 */
package com.obdavex.mva.ui.views.custom_views.quest_component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.core.views.MVTextView
import com.obdavex.mva.core.views.MVTextViewB2C
import com.obdavex.mva.ui.views.custom_views.recycler_carousell.MVRecyclerViewDotIndicator

/**
 * Open so a subclass can set the color properties in its own init, which runs after this class's
 * init has finished.
 */
internal open class MVQuestComponentView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet?,
  defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {
  private val titleTextView: MVTextViewB2C = MVTextViewB2C(context)
  private val footerTextView: MVTextViewB2C = MVTextViewB2C(context)
  private val questRecyclerView: RecyclerView = RecyclerView(context)
  private val carouselView: MVRecyclerViewDotIndicator = MVRecyclerViewDotIndicator(context)
  /**
   * The adapter is built from this same list reference, and the imageDataSource setter clears and
   * refills the list rather than assigning a new one.
   */
  private var questImageDataSource: ArrayList<QuestCoverItem> = ArrayList<QuestCoverItem>()
  private val questImageAdapter: QuestImageAdapter = QuestImageAdapter(questImageDataSource)
  private val padding4 = DimensUtils.getDpValue(context, 4f)
  private val padding8 = DimensUtils.getDpValue(context, 8f)
  private val padding20 = DimensUtils.getDpValue(context, 20f)
  private val padding24 = DimensUtils.getDpValue(context, 24f)
  /**
   * Serves as the grid's row count and as the count given to the dot indicator, so both read the
   * same value.
   */
  private var mSpanCount: Int = 2
  private var titleText: String = ""
    set(value) {
      titleTextView.text = value
      field = value
    }
  var titleTextColor: Int = Color.BLACK
    set(value) {
      titleTextView.setTextColor(value)
      field = value
    }
  private var footerText: String = ""
    set(value) {
      footerTextView.text = value
      field = value
    }
  var footerTextColor: Int = Color.BLACK
    set(value) {
      footerTextView.setTextColor(value)
      field = value
    }
  private var autoScrollCarouselView: Boolean = false
    set(value) {
      carouselView.setAutoScroll(value)
      field = value
    }
  var viewBackgroundColor: Int = Color.WHITE
    set(value) {
      setBackgroundColor(value)
      field = value
    }
  /**
   * Setting this replaces all covers. With 3 URLs the list becomes 3 image items plus one add-more
   * item, 4 in all, which fill two columns of two rows. With 4 URLs no add-more item is added, and
   * an empty list leaves the grid empty.
   */
  var imageDataSource: List<String> = emptyList()
    set(value) {
      questImageDataSource.clear()
      if (value.size % 2 == 0) {
        feedQuestCoverData(value)
      } else {
        // The add-more item is added only after every URL item, so it always comes last.
        feedQuestCoverData(value).also { questImageDataSource.add(QuestCoverItem("", true)) }
      }
      setValueToAdapter()
      field = value
    }

  private fun feedQuestCoverData(listOfQuestImages: List<String>) = listOfQuestImages.forEach {
    questImageDataSource.add(QuestCoverItem(it, false))
  }

  /**
   * Property initializers run first, so the child views already exist when the attribute setters
   * in init write to them.
   */
  init {
    init(context, attributeSet)
  }

  private fun init(context: Context, attrs: AttributeSet?) {
    val attributes = context.obtainStyledAttributes(
      attrs,
      R.styleable.MVQuestComponentView
    )
    // Each assignment goes through its property setter and reaches the child view at once. A
    // missing attribute falls back to the field's current value.
    autoScrollCarouselView =
      attributes.getBoolean(R.styleable.MVQuestComponentView_auto_scroll, autoScrollCarouselView)

    titleText = attributes.getString(R.styleable.MVQuestComponentView_title_text) ?: ""
    titleTextColor = attributes.getColor(
      R.styleable.MVQuestComponentView_title_text_color,
      titleTextColor
    )

    footerText = attributes.getString(R.styleable.MVQuestComponentView_footer_text) ?: ""
    footerTextColor =
      attributes.getColor(R.styleable.MVQuestComponentView_footer_text_color, footerTextColor)

    viewBackgroundColor = attributes.getColor(
      R.styleable.MVQuestComponentView_view_background_color,
      viewBackgroundColor
    )

    setBackgroundColor(viewBackgroundColor)
    setPadding(0, padding20, 0, padding20)
    orientation = VERTICAL

    attributes.recycle()

    titleTextView.layoutParams = LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
      leftMargin = padding24
      rightMargin = padding24
    }
    titleTextView.setType(MVTextView.Companion.Types.HEADLINE3)
    titleTextView.gravity = Gravity.CENTER
    addView(titleTextView)

    questRecyclerView.layoutParams = RecyclerView.LayoutParams(
      ViewGroup.MarginLayoutParams.MATCH_PARENT,
      ViewGroup.MarginLayoutParams.WRAP_CONTENT
    ).apply {
      topMargin = padding20
    }


    // A horizontal grid with two spans fills each column top to bottom: items 0 and 1 make the
    // first column, and items 2 and 3 make the second.
    questRecyclerView.layoutManager =
      GridLayoutManager(context, mSpanCount, GridLayoutManager.HORIZONTAL, false)
    // With clipToPadding off, the 24dp side padding insets only the first and last items at rest,
    // and scrolled items still draw into the padded area.
    questRecyclerView.clipToPadding = false
    questRecyclerView.setPadding(padding24, 0, padding24, 0)
    questRecyclerView.adapter = questImageAdapter

    gravity = Gravity.CENTER
    addView(questRecyclerView)

    carouselView.layoutParams = LayoutParams(
      LayoutParams.MATCH_PARENT,
      LayoutParams.WRAP_CONTENT
    ).apply {
      leftMargin = padding24
      rightMargin = padding24
      topMargin = padding20
    }
    carouselView.gravity = Gravity.CENTER
    carouselView.setCarouselWidth(padding8)
    carouselView.setCarouselHeight(padding8)
    carouselView.setCarouselMargin(padding4)
    carouselView.setAutoScroll(autoScrollCarouselView)
    carouselView.setCarouselBackgroundSelectDrawable(R.drawable.blue_selected_radius)
    carouselView.setCarouselBackgroundDefaultDrawable(R.drawable.bg_oval_thin)
    addView(carouselView)

    footerTextView.layoutParams = LayoutParams(
      LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
      leftMargin = padding24
      rightMargin = padding24
      topMargin = padding20
    }
    footerTextView.setType(MVTextView.Companion.Types.BODY3)
    footerTextView.gravity = Gravity.CENTER
    addView(footerTextView)
  }

  private fun setValueToAdapter() {
    questImageAdapter.addItems(questImageDataSource)
    carouselView.attachToRecyclerView(questRecyclerView, mSpanCount)
  }

  /**
   * One grid cell, holding either an image URL or, when showAddMore is true, the add-more cell
   * with an empty URL.
   */
  data class QuestCoverItem(
    var imageUrl: String?,
    var showAddMore: Boolean = false
  )
}

/*
 * A vertical layout that stacks a centred headline title above a horizontal list of author cards.
 * Title text, size and colour and the background colour come from styled attributes at
 * construction. The public properties push each new value straight into the child views through
 * their setters. Assigning `authorDataSource` hands the list to the adapter, which rebinds all
 * cards. Subclass `init` blocks run after this class's `init`, so they can override any value set
 * here.
 */
package com.obdavex.mva.ui.views.custom_views.author_component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.core.views.MVTextView
import com.obdavex.mva.core.views.MVTextViewB2C
import com.obdavex.mva.sales.domain.model.AuthorItem

open class MVAuthorComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(
        context,
        attrs,
        defStyleAttr
    ) {

    /**
     * Spacing values are computed once from the context and used as pixel arguments for padding
     * and margins.
     */
    private val padding15 = DimensUtils.getDpValue(context, 15.0f)
    private val padding20 = DimensUtils.getDpValue(context, 20.0f)
    private val padding24 = DimensUtils.getDpValue(context, 24.0f)
    private val padding30 = DimensUtils.getDpValue(context, 30.0f)

    private val titleTextView = MVTextViewB2C(context)
    private val authorRecyclerView = RecyclerView(context)
    private var authorDataSourceList: List<AuthorItem> = listOf()
    /**
     * The adapter starts with an empty list; later lists arrive through `addItems`.
     */
    private val authorAdapter = AuthorAdapter(authorDataSourceList)

    /**
     * Only set from the styled attributes; there is no public way to change the title text.
     */
    private var titleText: String = ""
        set(value) {
            titleTextView.text = value
            field = value
        }
    /**
     * The value is treated as pixels (`COMPLEX_UNIT_PX`), so callers must pass a pixel size, not
     * sp.
     */
    var titleTextSize: Float = DimensUtils.getSpValueFloat(context, 18.0f)
        set(value) {
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
            field = value
        }
    var titleTextColor = Color.BLACK
        set(value) {
            titleTextView.setTextColor(value)
            field = value
        }
    var viewBackgroundColor = android.graphics.Color.WHITE
        set(value) {
            setBackgroundColor(value)
            field = value
        }

    /**
     * The setter also updates `authorDataSourceList`, which is the list the adapter reads.
     */
    var authorDataSource: List<AuthorItem> = listOf()
        set(value) {
            authorDataSourceList = value
            setValueToAdapter()
            field = value
        }

    /**
     * This block must stay below the property declarations. Initializers run in order, and these
     * setters need the title view and adapter to exist already.
     */
    init {
        init(context, attrs)
    }

    private fun init(context: Context, attributeSet: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.MVAuthorComponentView)
        // Attributes are read by index from the styleable array; a missing title gives an empty
        // string.
        titleText = typedArray.getString(3) ?: ""
        // The fallback is the default size truncated to an int, so a fractional default loses its
        // fraction.
        titleTextSize = typedArray.getDimensionPixelSize(
            2,
            titleTextSize.toInt()
        ).toFloat()
        titleTextColor =
            typedArray.getColor(1, titleTextColor)
        viewBackgroundColor =
            typedArray.getColor(0, viewBackgroundColor)
        setBackgroundColor(viewBackgroundColor)
        setPadding(0, padding15, 0, padding15)
        orientation = VERTICAL

        // Recycled only after every attribute has been read.
        typedArray.recycle()

        val titleTextLayoutParams =
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        titleTextLayoutParams.rightMargin = padding24
        titleTextLayoutParams.leftMargin = padding24
        titleTextView.type = MVTextView.Companion.Types.HEADLINE3
        titleTextView.layoutParams = titleTextLayoutParams
        titleTextView.gravity = Gravity.CENTER
        addView(titleTextView)

        val recyclerViewLayoutParam = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        recyclerViewLayoutParam.topMargin = padding20
        authorRecyclerView.layoutParams = recyclerViewLayoutParam
        // Centres both children horizontally within this vertical layout.
        gravity = Gravity.CENTER
        authorRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // With clipping off, the first and last cards start inset by `padding30`, yet cards can
        // scroll into that side padding.
        authorRecyclerView.clipToPadding = false
        authorRecyclerView.setPadding(padding30, 0, padding30, 0)
        authorRecyclerView.adapter = authorAdapter
        addView(authorRecyclerView)
    }


    /**
     * `addItems` already rebinds all rows; `invalidate` additionally redraws this container.
     */
    private fun setValueToAdapter() {
        authorAdapter.addItems(authorDataSourceList)
        invalidate()
    }

}

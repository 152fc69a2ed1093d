/*
 * Shows one section of location quests, either a country or the global section, with a colored
 * header above a horizontal grid of cards. Each holder creates its own card adapter and
 * GridLayoutManager once. updateCards then rebuilds the header, resizes the grid and passes the
 * quest list to the adapter. Card clicks go to the listener along with this section's type.
 */
package com.obdavex.mva.quests.location.presentation.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.databinding.SectionLocationQuestCardsBinding
import com.obdavex.mva.quests.location.domain.model.LocationSectionModel
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils
import kotlin.math.max

/**
 * View holder for a section of location quest cards with a header.
 */
class SectionLocationQuestViewHolder(
    private val binding: SectionLocationQuestCardsBinding,
    private val type: LocationType,
    clickListener: LocationQuestsClickListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * With a horizontal grid the span count is the number of rows. This sets how many quests go in
     * each row before another row is added.
     */
    private val itemsPerRow = 4
    private val minSpanCount = 1
    val adapter = ItemLocationQuestAdapter(clickListener, type)
    /**
     * The grid starts with one row, and updateCards changes the span count for each section.
     */
    val layoutManager = GridLayoutManager(itemView.context, 1, GridLayoutManager.HORIZONTAL, false)

    init {
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // Only the country section shows the divider.
        if (type == LocationType.COUNTRY) binding.divider.show()
    }

    /**
     * Returns the full header with the highlighted substring colored, together with the icon shown
     * at the start of the header.
     */
    private fun getHeaderData(country: String): Pair<SpannableString, Int> {
        val context = itemView.context

        val headerString: String
        val highlighted: String
        val colorRes: Int
        val drawableRes: Int

        // The when covers every LocationType. Adding a new type means adding a branch that assigns
        // all four values.
        when (type) {
            LocationType.COUNTRY -> {
                headerString = CustomClassUtils.getString(context, R.string.hot_in_x_week, country)
                colorRes = R.color.orange_set
                drawableRes = R.drawable.ic_flame
                highlighted = country
            }
            LocationType.GLOBAL -> {
                highlighted = CustomClassUtils.getString(context, R.string.trending_globally)
                headerString = CustomClassUtils.getString(context, R.string.trending_globally_this_week)
                colorRes = R.color.yellow_set
                drawableRes = R.drawable.ic_graph_arrow
            }
        }

        // Color the highlighted part of the header
        val span = ForegroundColorSpan(ColorUtils.getColor(context, colorRes))
        val start = headerString.indexOf(highlighted)
        // The span covers the first match of the highlighted text. For example, a match at index 7
        // that is 6 characters long colors characters 7 to 12.
        val end = highlighted.length + start
        val headerText = SpannableString(headerString)
        headerText.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return Pair(headerText, drawableRes)
    }

    fun updateCards(data: LocationSectionModel) {
        // Update header text and color
        val (headerText, headerDrawable) = getHeaderData(data.country)
        binding.header.text = headerText
        // The icon is set as the start drawable, which comes first in both left-to-right and
        // right-to-left layouts.
        binding.header.setCompoundDrawablesRelativeWithIntrinsicBounds(headerDrawable, 0, 0, 0)

        // Update recycler view layout manager
        layoutManager.spanCount = max(minSpanCount, data.quests.size / itemsPerRow)

        // Update adapter
        adapter.updateItems(data.quests)
    }

    enum class LocationType {
        COUNTRY, GLOBAL
    }

    /**
     * index is the card's position within its section, and type tells which section was clicked.
     */
    interface LocationQuestsClickListener {
        fun onLocationCardClick(index: Int, type: LocationType)
    }

    companion object {
        /**
         * Inflates the section layout against the parent without attaching it, because
         * RecyclerView attaches the view itself.
         */
        fun from(
            parent: ViewGroup,
            type: LocationType,
            clickListener: LocationQuestsClickListener
        ): SectionLocationQuestViewHolder {
            val binding = SectionLocationQuestCardsBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return SectionLocationQuestViewHolder(binding, type, clickListener)
        }
    }
}

/*
 * Shows a row of category tabs made of an "All" entry followed by the supplied series, with
 * selection kept as a flag on each series object. setSeries rebuilds the list, selectTab changes
 * the flags in place, and getItemPosition maps an id to a position. Each holder reports a click as
 * its current adapter position, and the adapter turns that position back into a series for the
 * callback.
 */
package com.obdavex.mva.meditation.sounds.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.core.util.ResourceUtils
import com.obdavex.mva.database.entities.meditation.entities.OVSeries
import com.obdavex.mva.meditation.R
import com.obdavex.mva.meditation.databinding.LayoutCategoryTabItemBinding
import org.jetbrains.anko.sdk27.coroutines.onClick

class SoundCategoriesAdapter(
  private val onSeriesClicked: (OVSeries) -> Unit,
) : RecyclerView.Adapter<SoundCategoriesAdapter.SoundCategoriesViewHolder>() {

  private val _series: MutableList<OVSeries> = mutableListOf()

  override fun getItemCount(): Int {
    return _series.size
  }

  /**
   * Scans in order and returns the first match, or -1 if nothing matches; after setSeries, id 0
   * maps to position 0, the "All" entry.
   */
  fun getItemPosition(id: Long): Int {
    _series.forEachIndexed { index, series ->
      if (series.id == id) return index
    }

    return -1
  }

  /**
   * Changes the flags on the same objects passed to setSeries; an id that matches nothing leaves
   * every tab unselected.
   */
  fun selectTab(seriesId: Long) {
    _series.forEach {
      it.isSelected = it.id == seriesId
    }
    notifyDataSetChanged()
  }

  // a selected "All" entry (SEE_ALL_CATEGORY_ID) comes first, followed by the given series
  fun setSeries(seriesList: List<OVSeries>) {
    _series.clear()
    _series.add(
      OVSeries().also {
        it.id = SEE_ALL_CATEGORY_ID
        it.title = ResourceUtils.getString(R.string.all_text)
        // Every call to setSeries resets the selection to "All", so any other selection must be
        // applied again afterwards with selectTab.
        it.isSelected = true
      },
    )
    _series.addAll(seriesList)
    notifyDataSetChanged()
  }

  override fun onBindViewHolder(holder: SoundCategoriesViewHolder, position: Int) {
    holder.onBind(_series[position])
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): SoundCategoriesViewHolder =
    LayoutCategoryTabItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).let { binding ->
      SoundCategoriesViewHolder(
        binding = binding,
        onSeriesClicked = {
          _series.getOrNull(it)?.let { series -> onSeriesClicked(series) }
        }
      )
    }

  class SoundCategoriesViewHolder(
    private val binding: LayoutCategoryTabItemBinding,
    private val onSeriesClicked: (position: Int) -> Unit,
  ) : RecyclerView.ViewHolder(binding.root) {

    init {
      binding.root.onClick {
        // Reads the position when the click happens, not when the holder is bound, so the lookup
        // follows later changes to the list.
        onSeriesClicked(adapterPosition)
      }
    }

    fun onBind(series: OVSeries) {
      binding.tvTabText.text = series.title
      // Setting the selected state lets state-based resources on the text view show which tab is
      // active.
      binding.tvTabText.isSelected = series.isSelected
    }
  }

  companion object {
    const val SEE_ALL_CATEGORY_ID = 0L
  }
}

/*
 * Feeds a RecyclerView with background sets, optionally led by a NoBackgroundSet entry that gets
 * its own view type and holder. setBackgroundSet replaces the list and re-adds that entry first
 * when the option is on. toggleSelectedHighlight stores the snapped index, and each bind passes it
 * to the holders so that the row at that adapter position is highlighted. Every change redraws all
 * rows with notifyDataSetChanged.
 */
package com.obdavex.mva.meditation.mixer.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.meditation.databinding.ListItemAmbientBinding
import com.obdavex.mva.meditation.databinding.ListItemNoAmbientBinding
import com.obdavex.mva.meditation.mixer.models.MixerEntity

class BackgroundSetAdapter constructor(
  private val onBackgroundSetClicked: (Int, MixerEntity.BackgroundSet) -> Unit,
  private var showNoOption: Boolean = true,
  private val disableAnimation: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  companion object {
    const val NORM_VIEW = 1
    const val MUTE_VIEW = 2
  }

  /**
   * Adapter index of the highlighted row; it starts at 0, which is the NoBackgroundSet entry when
   * that entry is present.
   */
  private var lastSnappedPosition: Int = 0

  private val backgroundSets: ArrayList<MixerEntity.BackgroundSet> = arrayListOf()

  /**
   * Before any data arrives, getItemCount is already 1 when showNoOption is true and 0 otherwise.
   */
  init {
    showNoOption()
  }

  // Appends the "no background" entry when that option is enabled
  private fun showNoOption() {
    if (!showNoOption) {
      return
    }
    backgroundSets.add(MixerEntity.NoBackgroundSet())
  }

  fun getItem(lastSnapPosition: Int): MixerEntity.BackgroundSet {
    // Throws IndexOutOfBoundsException for an index outside the list.
    return backgroundSets[lastSnapPosition]
  }

  override fun getItemCount(): Int {
    return backgroundSets.size
  }

  override fun getItemViewType(position: Int): Int {

    // The view type is chosen by runtime class, so only NoBackgroundSet rows get MUTE_VIEW.
    return if (backgroundSets[position] is MixerEntity.NoBackgroundSet) MUTE_VIEW
    else NORM_VIEW
  }

  fun hideBackgroundVisibility(position: Int) {
    if (disableAnimation) {
      return
    }
    // Leaves only the entry at position marked as shown and redraws; it does nothing when
    // animation is disabled.
    this.backgroundSets.forEach {
      it.isShown = false
    }
    this.backgroundSets[position].isShown = true

    notifyDataSetChanged()
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    // These casts rely on onCreateViewHolder building the holder class that matches each view
    // type.
    if (holder.itemViewType == MUTE_VIEW) {
      (holder as NoBackgroundSetViewHolder).onBind(
        lastSnappedPosition = lastSnappedPosition,
        disableAnimation = disableAnimation
      )
    } else {
      (holder as BackgroundSetViewButtonHolder).onBind(
        backgroundSets[position],
        lastSnappedPosition,
        disableAnimation = disableAnimation
      )
    }

  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)

    return when (viewType) {
      MUTE_VIEW -> NoBackgroundSetViewHolder(
        ListItemNoAmbientBinding.inflate(
          layoutInflater,
          parent,
          false
        ), onBackgroundSetClicked
      )
      else -> BackgroundSetViewButtonHolder(
        ListItemAmbientBinding.inflate(layoutInflater, parent, false),
        onBackgroundSetClicked
      )
    }

  }

  fun setBackgroundSet(backgroundSets: List<MixerEntity.BackgroundSet>) {
    // Clearing comes first, then the optional entry, then the new items, so given items shift by
    // one: with the option on, three sets give four rows and set i sits at index i+1.
    this.backgroundSets.clear()
    showNoOption()
    this.backgroundSets.addAll(backgroundSets)
    notifyDataSetChanged()
  }

  /**
   * Turning the option on inserts the entry at index 0 at once, if it is not already there. Turning
   * it off takes effect at the next setBackgroundSet.
   */
  fun setShowNoOption(showNoOption: Boolean) {
    this.showNoOption = showNoOption
    if (showNoOption && backgroundSets.none { it is MixerEntity.NoBackgroundSet }) {
      backgroundSets.add(0, MixerEntity.NoBackgroundSet())
      notifyDataSetChanged()
    }
  }

  fun toggleSelectedHighlight(lastSnapPosition: Int) {
    // Only the stored index changes here; the highlight moves when the full redraw rebinds every
    // row.
    lastSnappedPosition = lastSnapPosition
    notifyDataSetChanged()
  }

}

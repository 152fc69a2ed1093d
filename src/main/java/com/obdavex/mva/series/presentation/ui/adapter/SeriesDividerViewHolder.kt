/*
 * Inflates a divider row that has no data to bind. The private constructor makes from() the only
 * way to create it, and the holder keeps no reference to its binding.
 */
package com.obdavex.mva.series.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.databinding.ItemSeriesDividerBinding

@StabilityInferred(parameters = 0)
class SeriesDividerViewHolder private constructor(binding: ItemSeriesDividerBinding) : RecyclerView.ViewHolder(binding.root) {

  companion object {
    fun from(parent: ViewGroup): SeriesDividerViewHolder {
      val inflater = LayoutInflater.from(parent.context)
      return SeriesDividerViewHolder(
        ItemSeriesDividerBinding.inflate(inflater, parent, false)
      )
    }
  }
}

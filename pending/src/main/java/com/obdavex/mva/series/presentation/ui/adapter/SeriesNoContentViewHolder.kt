package com.obdavex.mva.series.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.core.util.ViewUtil
import com.obdavex.mva.databinding.ItemSeriesEmptyUiBinding

@StabilityInferred(parameters = 0)
class SeriesNoContentViewHolder private constructor(val binding: ItemSeriesEmptyUiBinding) : RecyclerView.ViewHolder(binding.root) {

  /**
   * Pushes the empty state down by a fifth of the screen height, for example 400 px on a 2000 px
   * screen.
   */
  init {
    val root = binding.root
    // The cast holds because from() inflates against the RecyclerView parent, which supplies
    // RecyclerView.LayoutParams.
    val params = root.layoutParams as RecyclerView.LayoutParams
    params.topMargin =
      (ViewUtil.getScreenHeight() * 0.2).toInt()
    root.layoutParams = params
  }

  companion object {
    fun from(parent: ViewGroup): SeriesNoContentViewHolder {
      val inflater = LayoutInflater.from(parent.context)
      return SeriesNoContentViewHolder(
        ItemSeriesEmptyUiBinding.inflate(inflater, parent, false)
      )
    }
  }



}

/*
 * Shows one LanguageModel as a tappable search-result row. from inflates the row layout, and
 * setData fills in the name and wires up the click callback given at construction.
 */
package com.obdavex.mva.profile.language_settings.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.databinding.ItemLanguageSearchResultBinding
import com.obdavex.mva.profile.language_settings.data.domain.model.LanguageModel

class LanguageViewHolder(
  private val binding: ItemLanguageSearchResultBinding,
  private val onItemClick: (LanguageModel) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

  companion object {
    fun from(
      parent: ViewGroup,
      onItemClick: (LanguageModel) -> Unit,
    ): LanguageViewHolder {
      // attachToRoot is false because RecyclerView attaches the row to the parent itself.
      val binding = ItemLanguageSearchResultBinding.inflate(
        LayoutInflater.from(parent.context), parent,
        false
      )
      return LanguageViewHolder(binding, onItemClick)
    }
  }

  fun setData(languageModel: LanguageModel) {
    binding.languageResultTextView.text = languageModel.name
    // The listener is set again on every bind, replacing the old one, so a recycled row reports
    // the model it now shows.
    binding.root.setOnClickListener {
      onItemClick(languageModel)
    }
  }
}

/*
 * Feeds a RecyclerView with language rows. Assigning languageList, through addData or
 * submitEmptyList, makes the observable delegate pass the old and new lists to autoNotify. Each
 * bound row forwards taps to onItemClick.
 */
package com.obdavex.mva.profile.language_settings.presentation.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.views.AutoUpdatableAdapter
import com.obdavex.mva.profile.language_settings.data.domain.model.LanguageModel
import kotlin.properties.Delegates

class LanguagesAdapter(
  private val onItemClick: (LanguageModel) -> Unit,
) : RecyclerView.Adapter<LanguageViewHolder>(), AutoUpdatableAdapter {

  // Items are matched by id when computing change notifications
  private var languageList: List<LanguageModel> by Delegates.observable(emptyList()) { _, oldList, newList ->
    autoNotify(oldList, newList) { o, n -> o.id == n.id }
  }
  fun addData(list: List<LanguageModel>) {
    languageList = list
  }

  override fun getItemCount() = languageList.size

  fun submitEmptyList() {
    // Clearing also goes through the delegate, so the previous list is still handed to autoNotify.
    languageList = arrayListOf()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
    return LanguageViewHolder.from(parent, onItemClick)
  }

  override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
    // Indexes languageList by the holder's adapterPosition rather than the position argument.
    holder.setData(languageList[holder.adapterPosition])
  }
}

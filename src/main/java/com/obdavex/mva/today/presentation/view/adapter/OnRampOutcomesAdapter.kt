/*
 * Shows a list of outcome names in a RecyclerView. updateOutcomes replaces the backing list, and
 * the observable delegate then passes the old and new lists to autoNotify, matching items by id.
 */
package com.obdavex.mva.today.presentation.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.views.AutoUpdatableAdapter
import com.obdavex.mva.database.entities.quest.Outcome
import com.obdavex.mva.today.presentation.view.viewholder.OnRampOutcomeViewHolder
import kotlin.properties.Delegates

class OnRampOutcomesAdapter :
    RecyclerView.Adapter<OnRampOutcomeViewHolder>(),
    AutoUpdatableAdapter {

  /**
   * Delegates.observable runs this callback on every assignment, including one with an equal list.
   */
  private var outcomes: List<Outcome> by Delegates.observable(emptyList()) { _, oldList, newList ->
    autoNotify(oldList, newList) { o, n -> o.id == n.id }
  }

  fun updateOutcomes(outcomes: List<Outcome>) {
    this.outcomes = outcomes
  }

  override fun getItemCount(): Int = outcomes.size

  override fun onBindViewHolder(holder: OnRampOutcomeViewHolder, position: Int) {
    // Only the outcome's name reaches the holder.
    holder.setData(outcomes[position].name)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnRampOutcomeViewHolder =
      OnRampOutcomeViewHolder.from(parent)
}

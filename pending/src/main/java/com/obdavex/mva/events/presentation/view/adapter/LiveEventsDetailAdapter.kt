/*
 * Shows a vertical list in which each row is a titled, horizontally scrolling strip of premium
 * events. Assigning a new list through updateLiveEvents goes through the observable property,
 * which calls autoNotify to update the view. Each row's view holder receives the same click
 * listener.
 */
package com.obdavex.mva.events.presentation.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.views.AutoUpdatableAdapter
import com.obdavex.mva.events.domain.model.LiveEventDetailModel
import kotlin.properties.Delegates

class LiveEventsDetailAdapter(private val clickListener : PremiumEventViewHolder.ClickListener) :
  RecyclerView.Adapter<LiveEventsDetailViewHolder>(),
  AutoUpdatableAdapter {

  /**
   * Each reassignment hands the old and new lists to autoNotify, which compares items by id only.
   */
  private var liveEvents: List<LiveEventDetailModel> by Delegates.observable(emptyList()) { _, oldValue, newValue ->
    autoNotify(oldValue, newValue) { old, new -> old.id == new.id }
  }

  override fun getItemCount() = liveEvents.size

  override fun onBindViewHolder(holder: LiveEventsDetailViewHolder, position: Int) {
    val data = liveEvents[position]
    // The !! requires every bound model to have non-null events; a null list throws here.
    holder.updateEvents(data.events!!, data.title)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
    LiveEventsDetailViewHolder.from(parent, clickListener)

  fun updateLiveEvents(listOfLiveEvents: List<LiveEventDetailModel>) {
    liveEvents = listOfLiveEvents
  }
}

/*
 * Shows NearbyCard items from the base adapter's itemsList as PeopleNearbyViewHolder rows, passing
 * the click callback and a true flag to each holder it creates.
 */
package com.obdavex.connections.features.people.people_nearby.presentation.adapter

import android.view.ViewGroup
import com.obdavex.connections.features.people.people_tab.presentation.adapter.viewholder.PeopleNearbyViewHolder
import com.obdavex.mva.core.base.CoreBaseAdapter
import com.obdavex.mva.database.entities.peoplenearby.NearbyCard
import androidx.recyclerview.widget.RecyclerView

class PeopleNearbyAdapter(
  private val onItemClick: (Int) -> Unit
) : CoreBaseAdapter<NearbyCard>() {

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because onCreateViewHolder below only ever returns PeopleNearbyViewHolder;
    // any other holder type would throw ClassCastException here.
    val viewHolder = holder as PeopleNearbyViewHolder
    val data = itemsList[position]
    viewHolder.setData(data)
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): PeopleNearbyViewHolder {
    return PeopleNearbyViewHolder.from(parent, onItemClick, true)
  }
}

/*
 * Shows IntroductionLockedCard items in a RecyclerView, each in a LockedCardViewHolder, with items
 * read from the inherited itemsList. Every holder gets the same no-argument click callback when it
 * is created, so a tap does not say which card was pressed.
 */
package com.obdavex.connections.features.people.people_tab.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.connections.features.people.people_tab.data.IntroductionLockedCard
import com.obdavex.connections.features.people.people_tab.presentation.adapter.viewholder.LockedCardViewHolder
import com.obdavex.mva.core.base.CoreBaseAdapter

class IntroductionLockedCardsAdapter(
  private val onCardClicked: () -> Unit
) : CoreBaseAdapter<IntroductionLockedCard>() {

  /**
   * The cast is unchecked and holds because onCreateViewHolder makes nothing but
   * LockedCardViewHolder.
   */
  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int
  ) {
    (holder as LockedCardViewHolder).setData(
      itemsList[position]
    )
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): LockedCardViewHolder {
    return LockedCardViewHolder.from(parent, onCardClicked)
  }
}

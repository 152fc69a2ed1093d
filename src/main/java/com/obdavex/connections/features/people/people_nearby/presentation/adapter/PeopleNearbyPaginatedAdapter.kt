/*
 * Shows a growing, page-by-page list of NearbyCard rows and asks for more data whenever the last
 * row is bound. Each setList call appends a page to nearbyList, diffs the old and new lists, swaps
 * the contents in place and then dispatches the changes. resetList empties the list before a fresh
 * load. The onEndOfListReached callback fires on each bind of the last position.
 */
package com.obdavex.connections.features.people.people_nearby.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.connections.features.people.people_tab.presentation.adapter.viewholder.PeopleNearbyViewHolder
import com.obdavex.mva.database.entities.peoplenearby.NearbyCard

class PeopleNearbyPaginatedAdapter(
  private val onItemClick: (Int) -> Unit,
  var onEndOfListReached: (() -> Unit)? = null
) : RecyclerView.Adapter<PeopleNearbyViewHolder>() {

  var nearbyList: ArrayList<NearbyCard> = ArrayList()

  override fun getItemCount(): Int {
    return nearbyList.size
  }

  fun resetList() {
    nearbyList.clear()
    notifyDataSetChanged()
  }

  fun setList(newList: List<NearbyCard>) {
    // Builds a copy so the diff can compare the old list against old-plus-page. For example, 20
    // cards plus a page of 10 new ids gives 30, reported as insertions at 20 through 29.
    val updatedList = nearbyList.toMutableList().apply {
      addAll(newList)
    }
    val result = DiffUtil.calculateDiff(DiffCallback(nearbyList, updatedList))
    // DiffCallback holds nearbyList itself as its old list, so the diff must be computed before
    // this clear, or both sides would be the new list.
    nearbyList.clear()
    nearbyList.addAll(updatedList)

    // Dispatching after the swap keeps getItemCount in step with the insert and change events.
    result.dispatchUpdatesTo(this)
  }


  override fun onBindViewHolder(
    holder: PeopleNearbyViewHolder,
    position: Int
  ) {
    val data = nearbyList[position]
    holder.setData(data)

    // With 30 cards, binding position 29 calls the callback; a rebind of that row calls it again.
    if (position == itemCount - 1) {
      onEndOfListReached?.invoke()
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): PeopleNearbyViewHolder {
    return PeopleNearbyViewHolder.from(parent, onItemClick, false)
  }

  private class DiffCallback(
    val old: List<NearbyCard>,
    val new: List<NearbyCard>
  ) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
      return old.size
    }

    override fun getNewListSize(): Int {
      return new.size
    }

    /**
     * Cards with the same id count as one item, so it is updated in place rather than removed and
     * re-inserted.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
      return old[oldItemPosition].id == new[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
      // Uses NearbyCard's equals to decide whether a row with the same id needs rebinding.
      return old[oldItemPosition] == new[newItemPosition]
    }
  }
}

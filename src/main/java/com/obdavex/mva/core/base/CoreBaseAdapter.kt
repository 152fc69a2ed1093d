/*
 * RecyclerView adapter base that holds a replaceable item list and reports one fixed view type for
 * every position.
 */
package com.obdavex.mva.core.base

import androidx.recyclerview.widget.RecyclerView

abstract class CoreBaseAdapter<T>(val viewType: Int = 0) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val itemsList = ArrayList<T>()

    fun getItemByPosition(position: Int): T? {
        // Returns null for negative or past-end positions instead of throwing.
        return if (position >= 0 && itemsList.isNotEmpty() && itemsList.size - 1 >= position) {
            itemsList[position]
        } else {
            null
        }
    }

    open override fun getItemCount(): Int {
        return itemsList.size
    }

    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    /**
     * Clears the list, copies in the given items, then redraws the whole list.
     */
    open fun setData(itemsList: List<T>) {
        this.itemsList.clear()
        this.itemsList.addAll(itemsList)
        notifyDataSetChanged()
    }
}

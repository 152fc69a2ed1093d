/*
 * Keeps one item list for a RecyclerView adapter; subclasses bind the rows, while this base
 * supplies the item count and view type.
 */
package com.obdavex.mva.meditation.controller.base

import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T>(private val viewType: Int = 0) :
    RecyclerView.Adapter<BaseViewHolder>() {

    private val itemsList: ArrayList<T> = arrayListOf()
    fun getItemsList() = itemsList

    open fun setItems(itemsList: List<T>) {
        this.itemsList.clear()
        this.itemsList.addAll(itemsList)
        notifyDataSetChanged()
    }

    override fun getItemCount() = itemsList.size
    /**
     * Every position reports the same viewType given to the constructor, which defaults to 0.
     */
    override fun getItemViewType(position: Int) = viewType
}

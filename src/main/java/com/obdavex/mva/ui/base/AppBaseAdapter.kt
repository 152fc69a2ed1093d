package com.obdavex.mva.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base adapter whose rows are [CustomData] items.
 * [CustomData] contains [type], used as the item's view type, and [data] with the item's model.
 */
abstract class AppBaseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  //  holds the adapter items
  val items = ArrayList<CustomData>()

  //  Flag helps to know whether the data is already loading or not
  var isLoading = false

  /**
   * Flush the items list
   */
  open fun clear() {
    items.clear()
  }

  /**
   * The base version only empties the list.
   */
  open fun fillData() {
    items.clear()
  }

  override fun getItemCount(): Int {
    return items.size
  }

  /**
   * CustomData.type is the view type, so every item's type must be one that onCreateViewHolder can
   * build.
   */
  override fun getItemViewType(position: Int): Int {
    return items[position].type
  }

  class CustomData(var type: Int, var data: Any?)

  interface ViewHolderClicks {

    fun onItemClicked(
            adapterPosition: Int,
            view: View,
            itemType: Int,
            data: Any
        )
  }
}

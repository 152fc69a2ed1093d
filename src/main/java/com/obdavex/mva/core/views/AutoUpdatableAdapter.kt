/*
 * Lets any RecyclerView adapter diff an old list against a new one and receive only the insert,
 * remove, move and change notifications between them.
 */
package com.obdavex.mva.core.views

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

interface AutoUpdatableAdapter {

  /**
   * compare decides whether two items are the same entry, and equals decides whether its contents
   * changed. The diff runs on the calling thread, and the adapter should already expose the new
   * list when updates are dispatched.
   */
  fun <T> RecyclerView.Adapter<*>.autoNotify(
    old: List<T>,
    new: List<T>,
    compare: (T, T) -> Boolean
  ) {
    val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
      override fun getOldListSize(): Int {
        return old.size
      }

      override fun getNewListSize(): Int {
        return new.size
      }

      override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return compare(old[oldItemPosition], new[newItemPosition])
      }

      override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return old[oldItemPosition] == new[newItemPosition]
      }
    })

    diff.dispatchUpdatesTo(this)
  }
}

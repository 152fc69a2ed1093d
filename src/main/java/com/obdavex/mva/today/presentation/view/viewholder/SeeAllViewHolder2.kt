/*
 * The same see-all item as SeeAllViewHolder, except that the type it reports is an enum constant
 * and not an int. The generic T in from ties the holder's type to the enum passed in. A tap on any
 * part of the item calls the listener with that constant, and nothing happens if the listener is
 * null.
 */
package com.obdavex.mva.today.presentation.view.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.common.interfaces.SeeAllClickListener
import com.obdavex.mva.databinding.ViewSeeAllBinding

class SeeAllViewHolder2<T : Enum<T>> constructor(
    private val binding: ViewSeeAllBinding,
    private var clickListener: SeeAllClickListener?,
    private val type: Enum<T>
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

  init {
    itemView.setOnClickListener(this)
  }

  companion object {
    fun <T : Enum<T>> from(
        parent: ViewGroup,
        clickListener: SeeAllClickListener?,
        type: Enum<T>
    ): SeeAllViewHolder2<T> {
      val itemBinding = ViewSeeAllBinding.inflate(LayoutInflater.from(parent.context), parent, false)

      return SeeAllViewHolder2(itemBinding, clickListener, type)
    }
  }

  /**
   * Only makes the arrow image visible; nothing is set from data.
   */
  fun bindData() {
    binding.seeAllImageView.visibility = View.VISIBLE
  }

  override fun onClick(view: View?) {
    clickListener?.onSeeAllClicked(type)
  }
}

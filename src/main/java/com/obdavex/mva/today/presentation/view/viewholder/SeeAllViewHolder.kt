/*
 * A see-all item whose whole view is clickable. A tap reports the int type given at construction
 * to the optional listener. bindData only makes the arrow image visible.
 */
package com.obdavex.mva.today.presentation.view.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.common.interfaces.SeeAllClickListener
import com.obdavex.mva.databinding.ViewSeeAllBinding

class SeeAllViewHolder(
    private val binding: ViewSeeAllBinding,
    private var clickListener: SeeAllClickListener?,
    private val type: Int
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

  companion object {
    fun from(
        parent: ViewGroup,
        clickListener: SeeAllClickListener?,
        type: Int
    ): SeeAllViewHolder {
      val itemBinding = ViewSeeAllBinding.inflate(LayoutInflater.from(parent.context), parent, false)

      return SeeAllViewHolder(itemBinding, clickListener, type)
    }
  }

  init {
    itemView.setOnClickListener(this)
  }

  fun bindData() {
    binding.seeAllImageView.visibility = View.VISIBLE
  }

  /**
   * With a null listener the tap does nothing, and the elvis operator still returns Unit.
   */
  override fun onClick(view: View?) = clickListener?.onSeeAllClicked(type) ?: Unit
}

/*
 * Binds one stand-alone course card, which shows only a cover image loaded from the item's cover
 * asset URL, with a placeholder drawable. A tap on the cover reports the holder's adapter position
 * to the listener instead of the item, so the receiver must look up the course itself.
 */
package com.obdavex.mva.standalonecourses.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.core.util.ResourceUtils
import com.obdavex.mva.R
import com.obdavex.mva.common.extensions.loadUrl
import com.obdavex.mva.databinding.ItemStandaloneCourseBinding
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseViewObject

class StandAloneCoursesPagingViewHolder(
    private val binding: ItemStandaloneCourseBinding,
    private val listener: ClickListener
) : RecyclerView.ViewHolder(binding.root) {

    interface ClickListener {
        fun onCourseClick(position: Int)
    }

    companion object {
        fun from(parent: ViewGroup, clickListener: ClickListener): StandAloneCoursesPagingViewHolder {
            val context = parent.context
            val inflater = LayoutInflater.from(context)
            val binding = ItemStandaloneCourseBinding.inflate(inflater, parent, false)
            return StandAloneCoursesPagingViewHolder(
                binding,
                clickListener
            )
        }
    }

    init {
        binding.cover.setOnClickListener(::onCoverClick)
    }

    fun bind(item: StandAloneCourseViewObject?) {
        binding.cover.loadUrl(
            item?.coverAsset?.url,
            placeholder = ResourceUtils.getDrawable(R.drawable.placeholder_dummy)
        )
    }

    private fun onCoverClick(view: View) {
        // bindingAdapterPosition is read at click time, so it reflects moves since binding. When
        // the holder has no adapter position it is RecyclerView.NO_POSITION (-1), and the listener
        // receives that value unchanged.
        listener.onCourseClick(position = bindingAdapterPosition)
    }
}

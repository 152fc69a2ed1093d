/*
 * A view holder for a "take quiz" card. Taps on the container or on the call-to-action button both
 * go to this holder's onClick. It checks the tapped view's id and calls onTakeQuizCardClicked for
 * either of them. It binds no data, and the from factory inflates the layout without attaching it.
 */
package com.obdavex.mva.onramp.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.databinding.ItemTakeQuizBinding

class TakeQuizViewHolder(
    private val clicksListener: ClickListener,
    binding: ItemTakeQuizBinding
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    init {
        binding.container.setOnClickListener(this)
        binding.cta.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view is ignored instead of being treated as a click.
        val viewId = v?.id ?: return
        // The two ids come from different R classes, the app's for cta and the onramp module's for
        // container.
        if (viewId == R.id.cta || viewId == com.obdavex.mva.onramp.R.id.container) {
            clicksListener.onTakeQuizCardClicked()
        }
    }

    interface ClickListener {
        fun onTakeQuizCardClicked()
    }

    companion object {
        fun from(parent: ViewGroup, clickListener: ClickListener): TakeQuizViewHolder {
            return TakeQuizViewHolder(
                clicksListener = clickListener,
                binding = ItemTakeQuizBinding.inflate(
                    /* inflater = */ LayoutInflater.from(parent.context),
                    /* parent = */ parent,
                    /* attachToParent = */ false,
                )
            )
        }
    }
}

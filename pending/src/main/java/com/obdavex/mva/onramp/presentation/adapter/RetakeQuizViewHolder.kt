/*
 * A view holder for the card that restarts the quiz. It binds no data. A tap anywhere on the card
 * calls the listener's onRestartQuizCardClicked. The from factory inflates the layout without
 * attaching it, leaving RecyclerView to attach it.
 */
package com.obdavex.mva.onramp.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.databinding.RetakeQuizCardBinding

class RetakeQuizViewHolder(
    binding: RetakeQuizCardBinding,
    private val clickListener: OutcomeQuestsAdapter.ClickListener
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The listener is set once, at construction, so recycling the holder keeps the same
        // handler.
        itemView.setOnClickListener { clickListener.onRestartQuizCardClicked() }
    }

    companion object {
        fun from(parent: ViewGroup, clickListener: OutcomeQuestsAdapter.ClickListener): RetakeQuizViewHolder {
            return RetakeQuizViewHolder(
                binding = RetakeQuizCardBinding.inflate(
                    /* inflater = */ LayoutInflater.from(parent.context),
                    /* parent = */ parent,
                    /* attachToParent = */ false,
                ),
                clickListener = clickListener,
            )
        }
    }
}

/*
 * Shows one outcome as a tappable oval label in a list row and reports taps by position. The
 * adapter creates holders through from and passes in its position callback. bindData sets the
 * label text and applies the selected or unselected style. A tap on the row root sends the
 * holder's current adapter position to that callback.
 */
package com.obdavex.mva.onramp.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.onramp.R
import com.obdavex.mva.onramp.databinding.ItemGrowthAreaBinding
import com.obdavex.mva.onramp.domain.data.OnRampQuizModel

class OutComeViewHolder(
    private val binding: ItemGrowthAreaBinding,
    private val outComeDelegate: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    companion object {
        fun from(parent: ViewGroup, outComeDelegate: (Int) -> Unit): OutComeViewHolder {
            // The row is inflated without attaching it to the parent, because RecyclerView adds
            // the row view itself.
            val binding = ItemGrowthAreaBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return OutComeViewHolder(binding, outComeDelegate)
        }
    }

    init {
        binding.root.setOnClickListener(this)
    }

    fun bindData(outCome: OnRampQuizModel.OutCome) {
        binding.growthTextView.text = outCome.name
        changeGrowthAreaView(outCome.isSelected)
    }

    /**
     * Selected gives panther text on the yellow oval, and unselected gives potent text on the
     * plain oval. Only the label's text color and background change.
     */
    fun changeGrowthAreaView(
        isSelected: Boolean
    ) {
        val context = binding.root.context
        val (textColor, background) = if (isSelected) {
            Pair(R.color.panther, R.drawable.bg_oval_yellow)
        } else {
            Pair(R.color.potent, R.drawable.bg_oval)
        }

        binding.growthTextView.setTextColor(
            ColorUtils.getColor(
                context,
                textColor
            )
        )
        binding.growthTextView.background = ContextCompat.getDrawable(
            context,
            background
        )
    }

    /**
     * Only the position is sent, so the receiver must look up the item itself.
     */
    override fun onClick(view: View?) {
        outComeDelegate.invoke(adapterPosition)
    }
}

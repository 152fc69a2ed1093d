/*
 * Renders one category row: a label with an icon chosen from the category name, and beneath it a
 * wrapping list of that category's growth areas. Each holder creates its own GrowthAreaAdapter
 * once and passes the click callback to it. As a result, bindData only replaces the data inside
 * that nested adapter.
 */
package com.obdavex.mva.onramp.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.obdavex.mva.onramp.R
import com.obdavex.mva.onramp.databinding.ItemOnBoardingListItemBinding
import com.obdavex.mva.onramp.domain.data.OnRampQuizModel
import java.util.Locale

class OnBoardingCategoryViewHolder(
    private val binding: ItemOnBoardingListItemBinding,
    growthAreaClicked: (OnRampQuizModel.GrowthArea, Int, Int, Int, String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private val growthAreaAdapter = GrowthAreaAdapter(growthAreaClicked)

    init {
        with(binding.growthAreaList) {
            val layoutManager = FlexboxLayoutManager(context)
            // WRAP lets the growth-area labels flow onto new lines instead of forming one long
            // row.
            layoutManager.flexWrap = FlexWrap.WRAP
            setLayoutManager(layoutManager)
            adapter = growthAreaAdapter
        }
    }

    private fun bindTextAndIcon(text: String) {
        // The name is lowercased with Locale.ROOT, so matching ignores case; for example, "Mind"
        // selects ic_mind. Any name not listed gets ic_carrer_growth.
        val imageDrawable = AppCompatResources.getDrawable(
            itemView.context,
            when (text.lowercase(Locale.ROOT)) {
                "body" -> R.drawable.ic_body
                "mind" -> R.drawable.ic_mind
                "soul" -> R.drawable.ic_soul
                "relationships" -> R.drawable.ic_relationship
                "entrepreneurship" -> R.drawable.ic_entreprenuer
                else -> R.drawable.ic_carrer_growth
            }
        )
        with(binding.categoryTextView) {
            // The icon goes at the left of the text, drawn at its own intrinsic size.
            setCompoundDrawablesWithIntrinsicBounds(
                imageDrawable,
                null, null, null
            )
            setText(text)
        }
    }

    fun bindData(quizCategory: OnRampQuizModel.Category, selectedGrowthAreaCounts: Int) {
        bindTextAndIcon(quizCategory.name)
        // adapterPosition becomes the category position that growth-area clicks report as their
        // third argument.
        growthAreaAdapter.updateGrowthAreaList(
            quizCategory.growthAreas,
            quizCategory.id,
            adapterPosition,
            selectedGrowthAreaCounts,
            quizCategory.name
        )
    }

    companion object {
        fun from(
            parent: ViewGroup,
            growthAreaClicked: (OnRampQuizModel.GrowthArea, Int, Int, Int, String) -> Unit
        ): OnBoardingCategoryViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemOnBoardingListItemBinding.inflate(layoutInflater, parent, false)
            return OnBoardingCategoryViewHolder(binding, growthAreaClicked)
        }
    }
}

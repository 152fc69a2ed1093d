/*
 * Lists quiz categories and binds each row through OnBoardingCategoryViewHolder, together with one
 * shared selected-growth-area count.
 */
package com.obdavex.mva.onramp.presentation.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.onramp.domain.data.OnRampQuizModel

class OnBoardingCategoryAdapter(
    private val growthAreaClicked: (OnRampQuizModel.GrowthArea, Int, Int, Int, String) -> Unit
) : RecyclerView.Adapter<OnBoardingCategoryViewHolder>() {

    private var categoryList: List<OnRampQuizModel.Category>? = null
    private var selectedGrowthAreaCounts = 0

    /**
     * Before the first update the list is null, so the adapter shows no rows.
     */
    override fun getItemCount() = categoryList?.size ?: 0

    /**
     * Each row gets its own view type, which keeps each holder tied to one position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun updateQuizCategory(listOfCategory: List<OnRampQuizModel.Category>, selectedGrowthAreaCounts: Int) {
        this.categoryList = listOfCategory
        this.selectedGrowthAreaCounts = selectedGrowthAreaCounts
        // Every row is rebound, so each nested growth-area list gets the new count, not only the
        // category that changed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: OnBoardingCategoryViewHolder, position: Int) {
        categoryList?.get(position)?.let {
            holder.bindData(it, selectedGrowthAreaCounts)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnBoardingCategoryViewHolder {
        return OnBoardingCategoryViewHolder.from(parent, growthAreaClicked)
    }
}

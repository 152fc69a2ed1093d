/*
 * Shows one category's growth areas as a list, binding each item through GrowthAreaViewHolder
 * along with the category's id, name, row position and the current selected count. The caller
 * supplies all of these in one updateGrowthAreaList call. The list sits in an observable property,
 * so replacing it hands the old and new lists to autoNotify. Taps go from each holder straight to
 * the growthAreaClicked callback.
 */
package com.obdavex.mva.onramp.presentation.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.views.AutoUpdatableAdapter
import com.obdavex.mva.onramp.domain.data.OnRampQuizModel
import kotlin.properties.Delegates

class GrowthAreaAdapter(private val growthAreaClicked: (OnRampQuizModel.GrowthArea, Int, Int, Int, String) -> Unit) :
  RecyclerView.Adapter<GrowthAreaViewHolder>(), AutoUpdatableAdapter {

  private var growthAreaList: List<OnRampQuizModel.GrowthArea> by Delegates.observable(listOf()) { _, old, new ->
    autoNotify(old, new) { o, n -> o != n }
  }

  override fun getItemCount(): Int = growthAreaList.size

  private var quizCategoryId: Int = 0
  private var quizCategoryName: String = ""
  private var quizCategoryPosition = 0
  private var selectedGrowthItemCounts = 0

  /**
   * Each position returns its own view type, so a holder is reused only for the same position.
   */
  override fun getItemViewType(position: Int): Int {
    return position
  }

  override fun getItemId(position: Int): Long {
    return position.toLong()
  }

  fun updateGrowthAreaList(
    listOfGrowthArea: List<OnRampQuizModel.GrowthArea>,
    categoryId: Int,
    categoryPosition: Int,
    selectedGrowthItemCounts: Int,
    categoryName: String
  ) {
    // Assigning the list fires the observable callback before the category fields below take their
    // new values.
    this.growthAreaList = listOfGrowthArea
    this.quizCategoryId = categoryId
    this.quizCategoryName = categoryName
    this.quizCategoryPosition = categoryPosition
    this.selectedGrowthItemCounts = selectedGrowthItemCounts
  }

  override fun onBindViewHolder(holder: GrowthAreaViewHolder, position: Int) {
    holder.bindData(
      growthAreaList[position],
      quizCategoryId,
      quizCategoryPosition,
      selectedGrowthItemCounts,
      quizCategoryName
    )
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GrowthAreaViewHolder {
    return GrowthAreaViewHolder.from(parent, growthAreaClicked)
  }
}

/*
 * Binds one growth area as a tappable oval label and turns a tap into a selection toggle. bindData
 * stores the area and its category context, then paints the label. onClick flips the area's
 * isSelected flag in place. Unless that would add a selection beyond the limit, it then reports
 * the area, category id, category row position, its own adapter position and the category name to
 * the shared callback.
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

class GrowthAreaViewHolder(
  private val binding: ItemGrowthAreaBinding,
  private val growthAreaClicked: (OnRampQuizModel.GrowthArea, Int, Int, Int, String) -> Unit
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

  init {
    binding.root.setOnClickListener(this)
  }

  private var growthArea: OnRampQuizModel.GrowthArea? = null
  private var quizCategoryId: Int = 0
  private var categoryItemPosition: Int = 0
  private var quizCategoryName: String = ""
  /**
   * This is a snapshot of the selected count taken at bind time, and clicks here do not change it.
   */
  private var selectedGrowthAreaCount: Int = 0

  fun bindData(
    growthArea: OnRampQuizModel.GrowthArea,
    quizCategoryId: Int,
    categoryItemPosition: Int,
    selectedGrowthAreaCount: Int,
    quizCategoryName: String
  ) {
    this.quizCategoryId = quizCategoryId
    this.selectedGrowthAreaCount = selectedGrowthAreaCount
    this.growthArea = growthArea
    this.categoryItemPosition = categoryItemPosition
    this.quizCategoryName = quizCategoryName
    binding.growthTextView.text = growthArea.name

    changeGrowthAreaView(growthArea.isSelected)
  }

  fun changeGrowthAreaView(isSelected: Boolean) {

    val context = binding.root.context

    // Selected areas use the panther text color on the yellow oval, and unselected ones use potent
    // on the plain oval.
    val selectedCategoryColor = if (isSelected) R.color.panther else R.color.potent
    val selectedCategoryBackground = if (isSelected) R.drawable.bg_oval_yellow else R.drawable.bg_oval

    binding.growthTextView.setTextColor(ColorUtils.getColor(context, selectedCategoryColor))
    binding.growthTextView.background =
      ContextCompat.getDrawable(context, selectedCategoryBackground)
  }

  override fun onClick(view: View?) {
    // The model object is changed directly, and nothing here repaints the label. For example, with
    // a count of 5, tapping an unselected area sets and then clears the flag with no callback,
    // while tapping a selected one clears it and reports it.
    growthArea?.let { importantGrowth ->
      importantGrowth.isSelected = !importantGrowth.isSelected

      // At most five growth areas may be selected; undo the toggle beyond that
      if (selectedGrowthAreaCount >= 5 && importantGrowth.isSelected) {
        importantGrowth.isSelected = !importantGrowth.isSelected
      } else {
        growthAreaClicked.invoke(
          importantGrowth,
          quizCategoryId,
          categoryItemPosition,
          adapterPosition,
          quizCategoryName
        )
      }
    }
  }

  companion object {
    fun from(
      parent: ViewGroup,
      growthAreaClicked: (OnRampQuizModel.GrowthArea, Int, Int, Int, String) -> Unit
    ): GrowthAreaViewHolder {
      val layoutInflater = LayoutInflater.from(parent.context)
      val binding = ItemGrowthAreaBinding.inflate(layoutInflater, parent, false)
      return GrowthAreaViewHolder(binding, growthAreaClicked)
    }
  }
}

/*
 * Renders a quest card in one of three states, chosen by bind: completed, started with an
 * enrollment date, or not enrolled. Each state helper loads the cover, sets the name and
 * call-to-action text, and toggles the views that differ between states. The two unfinished states
 * share updateUncompletedViews for the joined count and layout. Because holders are recycled,
 * every state must reset the visibility and constraints that another state may have changed.
 */
package com.obdavex.mva.quests.presentation.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.common.extensions.convertToDrawable
import com.obdavex.mva.common.extensions.formatNumber
import com.obdavex.mva.common.extensions.loadUrl
import com.obdavex.mva.databinding.ItemQuestCardStatusBinding
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils

open class ItemQuestCardStatusViewHolder(protected open val binding: ItemQuestCardStatusBinding) :
  RecyclerView.ViewHolder(binding.root) {

  private fun loadCover(url: String?) {
    binding.coverIv.loadUrl(url, itemView.convertToDrawable(R.drawable.placeholder_dummy))
  }

  /**
   * Clears the CTA's top constraint and hides the progress, author and joined views that an
   * earlier binding may have shown.
   */
  private fun updateCompletedView(questName: String, coverUrl: String?) {
    loadCover(coverUrl)
    updateConstraints { it.topToTop = View.NO_ID }
    binding.nameTv.text = questName
    binding.cta.setText(R.string.open)
    binding.completeTv.isVisible = true
    binding.progressGroup.isVisible = false
    binding.authorTv.isVisible = false
    binding.enrolledTv.isVisible = false
  }

  private fun updateConstraints(f: (ConstraintLayout.LayoutParams) -> Unit) {
    // The cast assumes the CTA sits directly inside a ConstraintLayout; otherwise it throws
    // ClassCastException.
    val params = binding.cta.layoutParams as ConstraintLayout.LayoutParams
    f(params)
    // Assigning the params back is what makes the view apply the changed constraint.
    binding.cta.layoutParams = params
  }

  private fun updateEnrolledViews(
    questName: String,
    coverUrl: String?,
    maxProgress: Int,
    progress: Int,
    enrollmentsCount: Int
  ) {
    loadCover(coverUrl)
    updateUncompletedViews(enrollmentsCount)

    val progressText = CustomClassUtils.getString(
        itemView.context,
        R.string.day_x_of_y_completed,
        progress,
        maxProgress
    )
    binding.nameTv.text = questName
    // Max is set before progress because ProgressBar clamps progress to the current max. For
    // example, progress 5 against an old max of 3 would be stored as 3.
    binding.progressBar.max = maxProgress
    binding.progressBar.progress = progress
    binding.cta.setText(R.string.continue_button)
    binding.progressTv.text = progressText
    binding.progressGroup.isVisible = true
    binding.authorTv.isVisible = false
  }

  /**
   * State for a quest that is neither completed nor started with an enrollment date
   */
  private fun updateUnEnrolledViews(
    questName: String,
    coverUrl: String?,
    enrollmentsCount: Int,
    author: String?
  ) {
    loadCover(coverUrl)
    updateUncompletedViews(enrollmentsCount)
    binding.nameTv.text = questName
    binding.authorTv.text = author
    binding.cta.setText(R.string.open)
    binding.progressGroup.isVisible = false
    binding.authorTv.isVisible = true
  }

  private fun updateUncompletedViews(enrollmentsCount: Int) {
    val enrolledTv = binding.enrolledTv
    val joinedLabel = CustomClassUtils.getString(
        itemView.context, R.string.x_people_joined, itemView.context.formatNumber(enrollmentsCount)
    )
    // Anchors the CTA's top to the name, undoing the NO_ID reset applied in the completed state.
    updateConstraints { it.topToTop = binding.nameTv.id }
    enrolledTv.text = joinedLabel
    enrolledTv.isVisible = true
    binding.completeTv.isVisible = false
    // A count of zero or less hides the joined label.
    enrolledTv.isVisible = enrollmentsCount > 0
  }

  fun bind(
    questName: String,
    coverUrl: String?,
    enrollmentsCount: Int,
    completed: Boolean,
    maxProgress: Int = 0,
    progress: Int = 0,
    author: String?,
    started: Boolean = false,
    enrolledAt: String? = null,
    showAvailableView: Boolean = false
  ) {
    binding.availableInTv.isVisible = showAvailableView
    // Branch order matters. Completed wins even when started is true. Started only counts if
    // enrolledAt is non-blank, so started with a null enrolledAt falls through to the un-enrolled
    // card that shows the author.
    when {
      completed -> updateCompletedView(questName, coverUrl)
      started && !enrolledAt.isNullOrBlank() -> updateEnrolledViews(
          questName, coverUrl, maxProgress, progress, enrollmentsCount
      )
      else -> updateUnEnrolledViews(questName, coverUrl, enrollmentsCount, author)
    }
  }
}

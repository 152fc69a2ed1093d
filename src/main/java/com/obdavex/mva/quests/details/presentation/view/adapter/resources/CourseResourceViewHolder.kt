/*
 * Shows one course resource, using the shared course/PDF row, and reports taps to the adapter by
 * position. The companion from inflates the layout and builds the holder, and the init registers
 * the holder as the root's click listener. bindCourseResource runs the base bindData, then hides
 * the rating, toggle and description that the base set up. It also sets the author subtitle and
 * the "open course" action, then picks an unlocked or a locked look from ownership and enrollment.
 */
package com.obdavex.mva.quests.details.presentation.view.adapter.resources

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.obdavex.core.util.ResourceUtils
import com.obdavex.mva.R
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.databinding.ItemResourcesCoursesAndPdfBinding
import com.obdavex.mva.quests.details.domain.QuestResourceData
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils

@StabilityInferred(parameters = 0)
class CourseResourceViewHolder(
  val courseResourceBinding: ItemResourcesCoursesAndPdfBinding,
  private val resourceClicked: (Int) -> Unit,
) : BaseResourceCourseViewHolder(courseResourceBinding), View.OnClickListener {

  init {
    courseResourceBinding.root.setOnClickListener(this)
  }

  fun bindCourseResource(
    resourceData: QuestResourceData,
    questOwned: Boolean,
    questEnrolledAt: String?,
  ) {
    super.bindData(resourceData)
    courseResourceBinding.apply {
      // These calls run after the base bindData has set rating visibility and the description's
      // line cap, so course rows drop those parts again.
      tvMediaRating.gone()
      tvMediaDescriptionShowMore.gone()
      resourceCoursesSpace.gone()
      // Only the second spacer is shown in course rows, and the first is always gone.
      resourceCoursesSpaceOne.show()
      resourceMediaType.gone()
      resourceMediaDescription.gone()
      resourceCoursesSubtitleTextView.text = resourceData.authorName
      resourcesActionTextView.text =
        CustomClassUtils.getString(root.context, R.string.open_course)

      // Same unlock rule as audio rows: the quest must be owned and questEnrolledAt must be
      // neither null nor empty.
      if (questOwned && questEnrolledAt.isNullOrEmpty().not()) {
        root.isClickable = true
        root.isEnabled = true
        lockImageview.gone()
        // The action text colour carries the locked state along with the lock icon, and both
        // branches set it because holders are recycled.
        resourcesActionTextView.setTextColor(ResourceUtils.getColor(R.color.purple_set))
      } else {
        root.isClickable = false
        // A disabled root suppresses the click listener, so locked rows never call
        // resourceClicked.
        root.isEnabled = false
        resourcesActionTextView.setTextColor(ResourceUtils.getColor(R.color.dim))
        lockImageview.show()
        lockImageview.setImageResource(R.drawable.ic_lock_bordered)
      }
    }
  }

  override fun onClick(v: View?) {
    // Reports only the holder's adapter position to the callback.
    resourceClicked(adapterPosition)
  }

  companion object {
    fun from(
      parent: ViewGroup,
      resourceClicked: (Int) -> Unit,
    ): CourseResourceViewHolder {
      return ItemResourcesCoursesAndPdfBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        .let { bindings -> CourseResourceViewHolder(bindings, resourceClicked) }
    }
  }
}

/*
 * Binds the shared parts of course and PDF rows: title, cover, rating and a description that folds
 * to three lines behind a show more/less toggle. Each bindData resets the description to
 * collapsed, replaces the toggle's click listener and posts a check that shows the toggle only
 * when the text is ellipsized. The same listener both expands and collapses, because
 * expandMediaDescription tests isTruncated on each tap and goes whichever way is needed.
 */
package com.obdavex.mva.quests.details.presentation.view.adapter.resources

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.core.extensions.ellipsisCount
import com.obdavex.mva.core.extensions.isTruncated
import com.obdavex.mva.core.extensions.loadUrl
import com.obdavex.mva.databinding.ItemResourcesCoursesAndPdfBinding
import com.obdavex.mva.quests.details.domain.QuestResourceData
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils

@StabilityInferred(parameters = 0)
abstract class BaseResourceCourseViewHolder(val binding: ItemResourcesCoursesAndPdfBinding) :
  RecyclerView.ViewHolder(binding.root) {

  /**
   * After an expand the text is no longer truncated, so the next tap on the same label takes the
   * else branch and collapses it again.
   */
  private fun expandMediaDescription(context: Context?) {
    val isTruncated = binding.resourceMediaDescription.isTruncated()
    if (isTruncated) {
      binding.tvMediaDescriptionShowMore.text = context?.getString(R.string.show_less)
      // With no line cap and no ellipsis the whole description is shown.
      binding.resourceMediaDescription.maxLines = Int.MAX_VALUE
      binding.resourceMediaDescription.ellipsize = null
    } else {
      collapseMediaDescription(context)
    }
  }

  /** Caps the description at 3 ellipsized lines; the label becomes "show more". */
  private fun collapseMediaDescription(context: Context?) {
    binding.tvMediaDescriptionShowMore.text = context?.getString(R.string.show_more)
    binding.resourceMediaDescription.maxLines = 3
    binding.resourceMediaDescription.ellipsize = TextUtils.TruncateAt.END
  }

  fun bindData(resourceData: QuestResourceData) {
    binding.resourceCoursesTitleTextView.text = resourceData.title
    binding.resourceCoursesImage.loadUrl(resourceData.coverUrl, R.color.thin)
    // Only offer "show more" once the description has been laid out and is ellipsized
    binding.tvMediaDescriptionShowMore.post {
      // The posted block runs after collapseMediaDescription further down has already set the
      // three-line cap, so ellipsisCount is read against the collapsed state.
      binding.tvMediaDescriptionShowMore.visibility =
        if (binding.resourceMediaDescription.ellipsisCount() == 0) View.GONE else View.VISIBLE
    }
    binding.tvMediaRating.let {
      // A rating of exactly 0f hides the view, though its text is still set below.
      it.visibility = if (resourceData.averageRating == 0f) View.GONE else View.VISIBLE
      // The rating text keeps at most its first three characters, so 4.25 gives "4.2" and "4.0"
      // stays as it is; ratingCount is the second format argument.
      it.text = CustomClassUtils.getString(
        itemView.context,
        R.string.rating_count,
        resourceData.averageRating.toString()
          .let { averageRating ->
            if (averageRating.length > 2) averageRating.substring(
              0,
              3
            ) else averageRating
          },
        resourceData.ratingCount
      )
    }

    // Each bind starts collapsed, so line limits left from a previously bound row are reset.
    // Setting the click listener on every bind replaces the previous row's listener.
    collapseMediaDescription(itemView.context)
    binding.tvMediaDescriptionShowMore.setOnClickListener {
      expandMediaDescription(itemView.context)
    }
  }
}

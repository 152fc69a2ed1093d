/*
 * Holds the binding that audio rows share and fills the fields that every media row shows: title,
 * author, formatted duration and cover image. Subclasses call bindData first and then change
 * visibility and state for their own row type.
 */
package com.obdavex.mva.quests.details.presentation.view.adapter.resources

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.core.extensions.loadUrl
import com.obdavex.mva.core.utils.TimeUtils
import com.obdavex.mva.databinding.ItemResourceMediaBinding
import com.obdavex.mva.quests.details.domain.QuestResourceData

@StabilityInferred(parameters = 0)
abstract class BaseMediaResourceViewHolder(val binding: ItemResourceMediaBinding) :
  RecyclerView.ViewHolder(binding.root) {

  fun bindData(resourceData: QuestResourceData) {
    binding.resourceMeditationTitleTextView.text = resourceData.title
    binding.resourceMeditationSubtitleTextView.text = resourceData.authorName
    // The duration is converted with toInt() and then formatted as seconds by
    // TimeUtils.secondsToTimeString.
    binding.resourceMeditationContentLength.text =
      TimeUtils.secondsToTimeString(resourceData.mediaAsset.duration.toInt())
    binding.resourceMeditationImage.loadUrl(resourceData.coverUrl, R.color.thin)
  }
}

/*
 * Shows one video entry in a list of quest resources and reports taps on it by list position. The
 * factory inflates the media item layout and builds the holder. The constructor hides the type and
 * description views, reshapes the cover image and makes the holder the click listener for the
 * whole row. Each bind first passes the data to the base media holder, then unlocks or locks the
 * row depending on whether the quest is owned and has an enrollment value.
 */
package com.obdavex.mva.quests.details.presentation.view.adapter.resources

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.obdavex.core.util.ResourceUtils
import com.obdavex.mva.R
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.databinding.ItemResourceMediaBinding
import com.obdavex.mva.quests.details.domain.QuestResourceData

@StabilityInferred(parameters = 0)
class VideoResourceViewHolder(
  private val videoResourceBinding: ItemResourceMediaBinding,
  private val resourceClicked: (Int) -> Unit
) : BaseMediaResourceViewHolder(videoResourceBinding), View.OnClickListener {
  init {
    videoResourceBinding.apply {
      resourceMediaType.gone()
      resourceMediaDescription.gone()
      with(root.context) {
        val resourceMeditationImageLayoutParams =
          resourceMeditationImage.layoutParams as ConstraintLayout.LayoutParams
        // ConstraintLayout takes the dimension ratio as text, so it is read from a string
        // resource.
        resourceMeditationImageLayoutParams.dimensionRatio =
          getString(R.string.quest_resources_video_cover_height_ratio)
        // A bias of 0.5f places the image midway between its vertical constraints.
        resourceMeditationImageLayoutParams.verticalBias = 0.5f
        // Assigning the params back to the view requests a new layout that uses the changed ratio
        // and bias.
        resourceMeditationImage.layoutParams = resourceMeditationImageLayoutParams
        val cornerRadius = DimensUtils.getDimensionPixelSize(this, R.dimen.corner_radius_4)
        // The shape is rebuilt from the current model, so only the corner sizes change and its
        // other settings are kept.
        resourceMeditationImage.shapeAppearanceModel = resourceMeditationImage
          .shapeAppearanceModel
          .toBuilder()
          .setAllCornerSizes(cornerRadius.toFloat())
          .build()
      }
      root.setOnClickListener(this@VideoResourceViewHolder)
    }
  }

  companion object {
    fun from(parent: ViewGroup, resourceClicked: (Int) -> Unit): VideoResourceViewHolder {
      val layoutInflater = LayoutInflater.from(parent.context)
      // The view is not attached to the parent here (false), because the RecyclerView attaches
      // item views itself.
      val binding = ItemResourceMediaBinding.inflate(layoutInflater, parent, false)
      return VideoResourceViewHolder(binding, resourceClicked)
    }
  }

  fun bindVideoResource(
    resourceData: QuestResourceData,
    questOwned: Boolean,
    questEnrolledAt: String?
  ) {
    super.bindData(resourceData)

    // Only an owned quest with a non-null, non-empty enrollment value unlocks the row. An owned
    // quest whose enrollment value is null or empty still takes the locked branch.
    if (questOwned && !questEnrolledAt.isNullOrEmpty()) {
      videoResourceBinding.apply {
        // Each branch sets the clickable and enabled state, the icon tint and the lock visibility,
        // so a recycled holder never keeps the look of an earlier item.
        root.isClickable = true
        root.isEnabled = true

        lockImageview.gone()
        resourcePlayIcon.setImageDrawable(
          ResourceUtils.setDrawableColor(
            root.context,
            R.drawable.ic_play,
            ResourceUtils.getColor(R.color.zeebra)
          )
        )
      }
    } else {
      videoResourceBinding.apply {
        root.isClickable = false
        root.isEnabled = false

        resourcePlayIcon.setImageDrawable(
          ResourceUtils.setDrawableColor(
            root.context,
            R.drawable.ic_play,
            ResourceUtils.getColor(R.color.weak)
          )
        )

        lockImageview.show()
        lockImageview.setImageResource(R.drawable.ic_lock_bordered)
      }
    }
  }

  override fun onClick(v: View?) {
    // The callback receives the holder's current adapter position rather than the item itself, so
    // the caller must look up the data by that position.
    resourceClicked.invoke(adapterPosition)
  }
}

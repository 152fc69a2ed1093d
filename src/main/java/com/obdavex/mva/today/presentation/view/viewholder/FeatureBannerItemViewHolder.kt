package com.obdavex.mva.today.presentation.view.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.obdavex.core.util.ResourceUtils
import com.obdavex.mva.R
import com.obdavex.mva.common.extensions.convertToDrawable
import com.obdavex.mva.common.extensions.loadUrl
import com.obdavex.mva.databinding.ItemFeatureBannerBinding
import com.obdavex.mva.today.domain.model.FeatureBannerModel

@StabilityInferred(parameters = 0)
class FeatureBannerItemViewHolder(
  private val binding: ItemFeatureBannerBinding,
  private val onItemClick: (FeatureBannerModel, position: Int, count: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

  private var boundBanner: FeatureBannerModel? = null

  /**
   * These layout params replace the ones produced by inflation. Full width, wrap-content height
   * and the side and top margins set here take effect, not those in the item XML.
   */
  init {
    val layoutParams = RecyclerView.LayoutParams(
      RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
    )
    layoutParams.leftMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_15)
    layoutParams.rightMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_15)
    layoutParams.topMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_10)
    binding.root.layoutParams = layoutParams

    itemView.setOnClickListener {
      val banner = boundBanner
      val itemCount = bindingAdapter?.itemCount ?: 0
      // adapterPosition is NO_POSITION (-1) when the holder has no current position, for example
      // during removal. This check drops such clicks.
      if (banner != null && adapterPosition in 0 until itemCount) {
        // The count reported is the size of the adapter's current list.
        onItemClick(banner, adapterPosition, itemCount)
      }
    }
  }

  /**
   * Only the image is bound here. Clicks report the banner bound last.
   */
  fun setData(featureBanner: FeatureBannerModel) {
    boundBanner = featureBanner
    binding.imageView.loadUrl(
      featureBanner.coverUrl, binding.imageView.convertToDrawable(R.drawable.placeholder_dummy)
    )
  }

  companion object {
    /**
     * Instantiates a new Feature banner item view holder.
     *
     * @param parent the parent
     * @param onItemClick the on item click
     * @return the feature banner item view holder
     */
    fun from(
      parent: ViewGroup,
      onItemClick: (FeatureBannerModel, position: Int, count: Int) -> Unit
    ): FeatureBannerItemViewHolder {
      val layoutInflater = LayoutInflater.from(parent.context)
      val binding = ItemFeatureBannerBinding.inflate(layoutInflater, parent, false)
      return FeatureBannerItemViewHolder(
        binding, onItemClick
      )
    }
  }
}

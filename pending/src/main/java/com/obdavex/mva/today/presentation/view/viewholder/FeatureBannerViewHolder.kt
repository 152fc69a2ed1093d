/*
 * Shows a list of feature banners either as a swipeable pager or as a two-column grid, depending
 * on the tablet flag and how many banners there are. Both adapters are created once per holder,
 * and setBanners switches which view is visible before handing the list to the matching adapter.
 * Only clicks from the grid adapter reach the ClickListener, through onItemClicked.
 */
package com.obdavex.mva.today.presentation.view.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obdavex.core.util.ResourceUtils
import com.obdavex.mva.R
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.databinding.FeatureBannerPagerItemBinding
import com.obdavex.mva.today.domain.model.FeatureBannerModel
import com.obdavex.mva.today.presentation.view.adapter.FeatureBannerAdapter
import com.obdavex.mva.today.presentation.view.adapter.FeatureBannerPagerAdapter

@StabilityInferred(parameters = 0)
class FeatureBannerViewHolder(
  fm: FragmentManager,
  private val binding: FeatureBannerPagerItemBinding,
  private var clickListener: ClickListener
) : RecyclerView.ViewHolder(binding.root) {

  interface ClickListener {
    fun onFeatureBannerClicked(
      url: String, position: Int, count: Int
    )
  }

  /**
   * The grid adapter reports clicks with the banner, its position and the item count, which
   * onItemClicked forwards to the listener.
   */
  private val featureBannerAdapter = FeatureBannerAdapter(::onItemClicked)
  private var featureBannerPagerAdapter = FeatureBannerPagerAdapter(fm)
  private val isTablet = ResourceUtils.getBoolean(R.bool.isTablet)

  init {
    if (isTablet) {
      // Tablets get equal left and right padding on the pager, so the current page is inset from
      // both edges.
      val padding = DimensUtils.getDimensionPixelSize(itemView.context, R.dimen.padding_100)
      binding.bannerViewPager.setPadding(padding, 0, padding, 0)
    }

    // With clipping off, neighbouring pages still draw inside the padding area instead of being
    // cut off at it.
    binding.bannerViewPager.clipToPadding = false
    binding.bannerViewPager.adapter = featureBannerPagerAdapter
  }

  /**
   * Swaps the pager and its dots for the grid; the layout manager and adapter are set again on
   * every call.
   */
  private fun initAdapter() {
    binding.bannerViewPager.gone()
    binding.bannerDotsIndicator.gone()
    binding.recyclerViewItem.show()
    binding.recyclerViewItem.layoutManager =
      GridLayoutManager(binding.recyclerViewItem.context, 2)
    binding.recyclerViewItem.adapter = featureBannerAdapter
  }

  /**
   * A banner with a null url is reported with an empty string, so listeners always receive a
   * non-null url.
   */
  private fun onItemClicked(featureBanner: FeatureBannerModel, position: Int, count: Int) {
    clickListener.onFeatureBannerClicked(
      featureBanner.url ?: "",
      position,
      count
    )
  }

  /**
   * On tablets, 1 banner shows the pager without dots, 2 show the two-column grid, and 3 or more
   * show the pager with auto-scrolling dots. An empty list matches no branch, so the views stay as
   * they were.
   */
  fun setBanners(featureBannerList: List<FeatureBannerModel>) {
    if (isTablet) {
      when {
        featureBannerList.size == 1 -> {
          binding.bannerDotsIndicator.gone()
          binding.bannerViewPager.show()
          binding.recyclerViewItem.gone()
          featureBannerPagerAdapter.updateItems(featureBannerList)
        }
        featureBannerList.size == 2 -> {
          initAdapter()
          featureBannerAdapter.addData(featureBannerList)
        }
        featureBannerList.size > 2 -> {
          binding.bannerDotsIndicator.show()
          binding.bannerDotsIndicator.setAutoScroll(true)
          binding.bannerViewPager.show()
          binding.recyclerViewItem.gone()
          featureBannerPagerAdapter.updateItems(featureBannerList)
        }
      }
    } else {
      // On phones the pager is always used; any size other than 1, including 0, shows the
      // auto-scrolling dots.
      if (featureBannerList.size == 1) {
        binding.bannerDotsIndicator.gone()
      } else {
        binding.bannerDotsIndicator.show()
        binding.bannerDotsIndicator.setAutoScroll(true)
      }

      binding.bannerViewPager.show()
      binding.recyclerViewItem.gone()

      featureBannerPagerAdapter.updateItems(featureBannerList)
    }
  }

  companion object {
    /**
     * Instantiates a new Feature banner view holder.
     *
     * @param parent the parent
     * @return the feature banner view holder
     */
    fun from(
      parent: ViewGroup,
      clickListener: ClickListener,
      fm: FragmentManager
    ): FeatureBannerViewHolder {
      // The binding is inflated with attachToRoot false because the RecyclerView adds the item
      // view itself.
      val layoutInflater = LayoutInflater.from(parent.context)
      val binding = FeatureBannerPagerItemBinding.inflate(layoutInflater, parent, false)
      return FeatureBannerViewHolder(fm, binding, clickListener)
    }
  }
}

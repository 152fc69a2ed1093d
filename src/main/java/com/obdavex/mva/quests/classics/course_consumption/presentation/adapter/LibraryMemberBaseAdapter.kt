/*
 * Base view holder for membership cards that sizes each card from the screen height and spaces
 * cards with margins chosen by their index. The constructor fixes the card height once, with one
 * rule for section grids and another for horizontal rows. setDynamicPadding must run on each bind
 * with the item's position and the list size; it rewrites the holder's single layout params object
 * and assigns it to the root view.
 */
package com.obdavex.mva.quests.classics.course_consumption.presentation.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.core.util.ResourceUtils
import com.obdavex.core.util.ViewUtil
import com.obdavex.mva.R
import com.obdavex.mva.databinding.ItemLastViewedHorizontalBinding

abstract class LibraryMemberBaseAdapter(
  binding: ItemLastViewedHorizontalBinding,
  private val isFromSectionGrid: Boolean
) : RecyclerView.ViewHolder(binding.root) {

  protected var binding: ItemLastViewedHorizontalBinding
  /**
   * Created once per holder and reused; each setDynamicPadding call overwrites all four margins.
   */
  protected var params: RecyclerView.LayoutParams

  init {
    this.binding = binding

    /*seekbar of Membership cards*/
    binding.seekbarItemProgress.setPadding(0, 0, 0, 0)
    params =
      RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.WRAP_CONTENT,
        RecyclerView.LayoutParams.WRAP_CONTENT
      )

    // Card height is a fraction of the screen height
    if (isFromSectionGrid) {
      val statusBarHeight = ViewUtil.getStatusBarHeight(itemView.context)
      // For a 2000-pixel screen with a 60-pixel status bar: 2000 / 2.5 = 800, minus 60 gives 740;
      // on tablets the status bar is not subtracted and 2000 / 3.9 truncates to 512.
      var finalheight = ((ViewUtil.getScreenHeight() / 2.5) - statusBarHeight).toInt()
      if (ResourceUtils.getBoolean(R.bool.isTablet)) {
        finalheight = (ViewUtil.getScreenHeight() / 3.9).toInt()
      }
      val layoutParams =
        LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, finalheight)
      this.binding.membershipCardView.layoutParams = layoutParams
    } else {
      // For a 2000-pixel screen, 2000 / 3.5 truncates to 571.
      val finalheight = (ViewUtil.getScreenHeight() / 3.5).toInt()
      val layoutParams =
        LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, finalheight)
      this.binding.membershipCardView.layoutParams = layoutParams
    }
  }

  fun setDynamicPadding(position: Int, size: Int) {
    var leftPadding = 0
    var rightPadding = 0
    var bottomPadding = 0
    var topPadding = 0

    if (isFromSectionGrid) {
      // Even indices take the wider margin on the left, odd ones on the right.
      if (position % 2 == 0) {
        leftPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_20)
        rightPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_10)
      } else {
        leftPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_10)
        rightPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_20)
      }

      if (ResourceUtils.getBoolean(R.bool.isTablet)) {
        // On tablets the index modulo 4 replaces the parity rule: 0 gets the wide left margin, 3
        // the wide right one, 1 and 2 narrow margins on both sides; index 7 gives padding_10 left
        // and padding_30 right.
        if (position % 4 == 0) {
          leftPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_30)
          rightPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_10)
        } else if (position % 4 == 3) {
          leftPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_10)
          rightPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_30)
        } else {
          leftPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_10)
          rightPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_10)
        }
        // Landscape tablets keep the same pattern but widen the outer margin to padding_60.
        if (ResourceUtils.isLandscapeMode()) {
          if (position % 4 == 0) {
            leftPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_60)
            rightPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_10)
          } else if (position % 4 == 3) {
            leftPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_10)
            rightPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_60)
          } else {
            leftPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_10)
            rightPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_10)
          }
        }
      }
      topPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_20)
      // Every grid card gets a top margin, but only the last also gets a bottom margin.
      if (position == size - 1) {
        bottomPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_20)
      }
    } else {
      leftPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_10)
      rightPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_10)
      if (position == 0) {
        leftPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_20)
        rightPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_10)
      }
      // The size check means a single item keeps the first-item margins, padding_20 left and
      // padding_10 right.
      if (position == size - 1 && size > 1) {
        leftPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_10)
        rightPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_20)
      }
    }
    params.leftMargin = leftPadding
    params.rightMargin = rightPadding
    params.topMargin = topPadding
    params.bottomMargin = bottomPadding
    binding.root.layoutParams = params
  }
}

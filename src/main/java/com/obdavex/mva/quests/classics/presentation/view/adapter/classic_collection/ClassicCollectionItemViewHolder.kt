/*
 * Sizes each collection card from the screen dimensions once, when the holder is created, and then
 * fills the same card for each bound Academy: it sets edge-aware margins, a theme-color
 * background, up to three cover images and the title. The adapter builds holders through from()
 * and calls setAcademy on every bind. onClick reports a tap only after setAcademy has stored an
 * Academy. The LayoutParams object is created in init and reused for every bind of this holder, so
 * margins from one bind are overwritten by the next.
 */
package com.obdavex.mva.quests.classics.presentation.view.adapter.classic_collection

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.core.util.ResourceUtils
import com.obdavex.core.util.ViewUtil
import com.obdavex.mva.R
import com.obdavex.mva.common.extensions.convertToDrawable
import com.obdavex.mva.common.extensions.loadUrl
import com.obdavex.mva.controller.util.ShimmerEffectHelper
import com.obdavex.mva.database.entities.academy.Academy
import com.obdavex.mva.databinding.AcademyItemBinding
import com.obdavex.mva.quests.classics.presentation.view.adapter.CoursesAdapter

class ClassicCollectionItemViewHolder(
    private val binding: AcademyItemBinding,
    internal var clicksListener: CoursesAdapter.ClickListener
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    /**
     * Set only by setAcademy with a non-null value; until then it stays uninitialized and clicks
     * are ignored.
     */
    internal lateinit var academy: Academy
    private val params: FrameLayout.LayoutParams
    override fun onClick(v: View) {
        // Guards against a tap before any bind, or after binds that passed only null, where
        // reading the lateinit field would throw.
        if (::academy.isInitialized) {
            clicksListener.onClassicCollectionClicked(v, layoutPosition, academy)
        }
    }

    init {
        val isTablet = ResourceUtils.getBoolean(R.bool.isTablet)
        // Width rules apply in order and the last match wins. On a 1080 px portrait phone the card
        // is 810 px wide; a 1600 px portrait tablet gives 711; in landscape a 2400 px screen
        // always gives 800, on tablets too.
        var itemWidth = (ViewUtil.getScreenWidth() * 0.75).toInt()
        if (isTablet) {
            itemWidth = (ViewUtil.getScreenWidth() / 2.25).toInt()
        }

        if (ResourceUtils.isLandscapeMode()) {
            itemWidth = ViewUtil.getScreenWidth() / 3
        }

        var cardHeight = (ViewUtil.getScreenHeight() / 3).toDouble().toInt()
        if (isTablet) {
            cardHeight = (ViewUtil.getScreenHeight() / 3.75).toInt()
        }
        itemView.setOnClickListener(this)
        // The cascade view receives the same size as the outer params, so its inner layout matches
        // the card.
        binding.academyCascadeView.setParentDimens(itemWidth, cardHeight)
        params = FrameLayout.LayoutParams(itemWidth, cardHeight)
    }

    fun setAcademy(academy: Academy?, position: Int, size: Int) {
        // A null Academy changes nothing, so the shimmer and any content from an earlier bind stay
        // on screen.
        if (null != academy) {
            ShimmerEffectHelper.stopEffect(binding.shimmerAcademyItem)
            this.academy = academy
            var rightMarginInPx = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_10)
            var leftMarginInPx = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_10)
            if (position == 0) {
                rightMarginInPx = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_20)
                leftMarginInPx = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_10)
            }

            // The size > 1 check stops a single-item list from also matching this branch, which
            // would undo the first-item margins.
            if (position == size - 1 && size > 1) {
                rightMarginInPx = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_10)
                leftMarginInPx = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_20)
            }

            // The variables are applied crosswise: at position 0 the view's left margin is
            // padding_20, and at the last position its right margin is padding_20. Middle items
            // get padding_10 on both sides.
            params.leftMargin = rightMarginInPx
            params.rightMargin = leftMarginInPx
            itemView.layoutParams = params
            // A malformed color is printed and skipped so the cover images still update. Any other
            // exception here is only printed and skips the remaining image setup. The title is still
            // set after the block.
            try {
                // themeColor is preferred, and theme_color is used only when it is null. With both
                // null the code is empty and the background is left as it was.
                val colorCode = (academy.themeColor ?: academy.theme_color).orEmpty()
                if (colorCode.isNotEmpty()) {
                    // A bare hex such as FF5722 becomes #FF5722, the form Color.parseColor
                    // accepts.
                    val colorForLayout = if (!colorCode.startsWith("#")) {
                        StringBuilder("#").append(colorCode)
                    } else {
                        colorCode
                    }
                    try {
                        val noBorderCardBackgroundColor =
                            ColorDrawable(Color.parseColor(colorForLayout.toString()))
                        binding.academyCascadeView.background = noBorderCardBackgroundColor
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                }
                val coverImagesList = academy.course_cover_images
                // center image
                if (coverImagesList.size > 0) {
                    val imgCenterLink = academy.course_cover_images[0]
                    binding.academyCascadeView.binding.imgCenter.let {
                        it.loadUrl(
                            imgCenterLink,
                            binding.academyCascadeView.binding.imgCenter.convertToDrawable(
                                R.drawable.placeholder_dummy
                            )
                        )
                    }
                } else {
                    // Missing slots are reset to the placeholder explicitly, so a recycled holder
                    // does not keep images from an earlier collection.
                    binding.academyCascadeView.binding.imgCenter.setImageResource(R.drawable.placeholder_dummy)
                }

                // left image
                if (coverImagesList.size > 1) {
                    val imgCenterLink = academy.course_cover_images[1]

                    binding.academyCascadeView.binding.imgLeft.let {
                        it.loadUrl(
                            imgCenterLink,
                            binding.academyCascadeView.binding.imgLeft.convertToDrawable(
                                R.drawable.placeholder_dummy
                            )
                        )
                    }
                } else {
                    binding.academyCascadeView.binding.imgLeft.setImageResource(R.drawable.placeholder_dummy)
                }
                // right image
                if (coverImagesList.size > 2) {
                    val imgCenterLink = academy.course_cover_images[2]

                    binding.academyCascadeView.binding.imgRight.let {
                        it.loadUrl(
                            imgCenterLink,
                            binding.academyCascadeView.binding.imgRight.convertToDrawable(
                                R.drawable.placeholder_dummy
                            )
                        )
                    }
                } else {
                    binding.academyCascadeView.binding.imgRight.setImageResource(R.drawable.placeholder_dummy)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding.academyCascadeView.binding.textTitle.text = academy.name
        }
    }

    companion object {
        /**
         * attachToRoot is false because RecyclerView attaches item views itself.
         */
        fun from(
            parent: ViewGroup,
            clicksListener: CoursesAdapter.ClickListener
        ): ClassicCollectionItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding: AcademyItemBinding =
                AcademyItemBinding.inflate(layoutInflater, parent, false)
            return ClassicCollectionItemViewHolder(binding, clicksListener)
        }
    }
}

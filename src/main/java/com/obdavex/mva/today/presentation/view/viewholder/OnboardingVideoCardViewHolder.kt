/*
 * Shows an onboarding video card whose text, cover and button depend on a user level from 1 to 4,
 * and sends taps to a ClickListener. setData stores the level and video URL in fields and then
 * picks one resource set for setBannerInfo to apply. The click handlers in init read those fields
 * when tapped, so they always use the values from the latest setData call. Tapping the title or
 * the description acts like tapping the cover.
 */
package com.obdavex.mva.today.presentation.view.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.core.util.ResourceUtils
import com.obdavex.mva.R
import com.obdavex.mva.common.extensions.getOnBoardingVideoBgForUserLevel
import com.obdavex.mva.common.extensions.loadUrl
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.databinding.ItemOnboardingVideoBinding
import com.obdavex.mva.today.domain.model.OnboardingVideoModel
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils

@StabilityInferred(parameters = 0)
class OnboardingVideoCardViewHolder(
    private val binding: ItemOnboardingVideoBinding,
    private val clickListener: ClickListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by setData and read when the cover is tapped, to choose the drawable passed to the
     * card-click callback.
     */
    private var userLevel = 0
    /**
     * Holds the latest model's URL, or "" when the model or its URL is null; every callback passes
     * it.
     */
    private var videoUrl = ""

    interface ClickListener {
        fun onOnboardingVideoCardClicked(@DrawableRes image: Int, videoUrl: String)
        fun onOnboardingVideoCloseClicked(videoUrl: String)
        fun onOnboardingVideoCtaClicked(videoUrl: String)
    }

    init {
        videoUrl = ""
        binding.coverIv.setOnClickListener {
            // The drawable is looked up at tap time from the stored level, not at bind time.
            val onBoardingVideoBgForUserLevel = getOnBoardingVideoBgForUserLevel(userLevel)
            clickListener.onOnboardingVideoCardClicked(onBoardingVideoBgForUserLevel, videoUrl)
        }
        // performClick runs the cover's listener, so title and description taps give the same
        // card-click callback.
        binding.nameTv.setOnClickListener { binding.coverIv.performClick() }
        binding.description.setOnClickListener { binding.coverIv.performClick() }
        binding.discoverButton.setOnClickListener {
            clickListener.onOnboardingVideoCtaClicked(videoUrl)
        }
        binding.imgIconClose.setOnClickListener {
            clickListener.onOnboardingVideoCloseClicked(videoUrl)
        }
    }

    /**
     * Applies one level's resources to the views. A remote image replaces the bundled cover only
     * when imageUrl is non-empty.
     */
    private fun setBannerInfo(
        @StringRes title: Int,
        @StringRes desc: Int,
        @DrawableRes image: Int,
        showButton: Boolean,
        duration: Int?,
        imageUrl: String?
    ) {
        binding.nameTv.setText(title)
        binding.description.setText(desc)
        if (imageUrl.isNullOrEmpty()) {
            binding.coverIv.setImageResource(image)
        } else {
            // While the URL loads, placeholder_dummy is shown.
            binding.coverIv.loadUrl(
                imageUrl,
                ResourceUtils.getDrawable(R.drawable.placeholder_dummy)
            )
        }
        binding.discoverButton.visibility =
            if (showButton) View.VISIBLE else View.GONE
        // Null and 0 both hide the length label, so only a nonzero duration shows it, for example
        // 5 gives the toc_minutes text with 5.
        if (duration != null && duration != 0) {
            binding.videoContentLength.show()
            binding.videoContentLength.text = CustomClassUtils.getString(itemView.context, R.string.toc_minutes, duration)
        } else {
            binding.videoContentLength.gone()
        }
    }

    /**
     * first is the user level and second is an optional model. With (2, null) the level-2
     * resources are used, videoUrl becomes "", and the bundled cover is shown with the length
     * label hidden.
     */
    fun setData(params: Pair<Int, OnboardingVideoModel?>) {
        userLevel = params.first
        videoUrl = params.second?.videoUrl ?: ""
        // There is no else branch: for levels other than 1 to 4, setBannerInfo is skipped and the
        // views keep what the layout or an earlier bind set, though userLevel and videoUrl are
        // still updated.
        when (userLevel) {
            1 -> {
                setBannerInfo(
                    R.string.video_onboarding_level1_title,
                    R.string.video_onboarding_level1_desc,
                    R.drawable.video_onboarding_level_1_cover,
                    true,
                    params.second?.duration,
                    params.second?.imageUrl
                )
            }
            2 -> {
                setBannerInfo(
                    R.string.video_onboarding_level2_title,
                    R.string.video_onboarding_level2_desc,
                    R.drawable.video_onboarding_level_2_cover,
                    true,
                    params.second?.duration,
                    params.second?.imageUrl
                )
            }
            3 -> {
                setBannerInfo(
                    R.string.video_onboarding_level3_title,
                    R.string.video_onboarding_level3_desc,
                    R.drawable.video_onboarding_level_3_cover,
                    true,
                    params.second?.duration,
                    params.second?.imageUrl
                )
            }
            // Level 4 passes false for showButton, so it is the only level whose discover button
            // is hidden.
            4 -> {
                setBannerInfo(
                    R.string.video_onboarding_level4_title,
                    R.string.video_onboarding_level4_desc,
                    R.drawable.video_onboarding_level_4_cover,
                    false,
                    params.second?.duration,
                    params.second?.imageUrl
                )
            }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            clickListener: ClickListener
        ): OnboardingVideoCardViewHolder {
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            val binding = ItemOnboardingVideoBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
            return OnboardingVideoCardViewHolder(binding, clickListener)
        }
    }
}

/*
 * Shows the all-access sales page with a looping hero video in the media area instead of the
 * trailer. It reports isLoopingVideo as true, lets the parent build the page, and then changes the
 * layout inside setupViews. First it re-anchors the title, the media views and the custom views.
 * Then it branches on connectivity. When online, it passes a fixed Track to playVideo with a
 * SalesVideoPlayer drawn in the curved loop container. When offline, it falls back to the trailer
 * image and shows a network error.
 */
package com.obdavex.mva.quests.sales.presentation.view.activity

import android.net.Uri
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.obdavex.module_videoplayer.model.Track
import com.obdavex.mva.R
import shared.core.app.common.ui.ErrorMessage
import shared.core.app.common.ui.showErrorMessage
import shared.core.app.feature.media.presentation.view.player.SalesVideoPlayer
import shared.core.network.isNetworkConnected

open class AllAccessSalesLoopingVideoActivity : AllAccessSalesActivity() {
    /**
     * Fixed to true for this screen and for any subclass that does not override it again.
     */
    override val isLoopingVideo: Boolean
        get() = true

    override fun setupViews() {
        // Runs the parent setup first, so every constraint, text and visibility set below
        // overrides the parent's instead of being overwritten by it.
        super.setupViews()

        // Re-anchor the title, the media containers and the custom views inside the parent layout
        with(ConstraintSet()) {
            // Starts from the layout's current constraints, so only the connections changed below
            // differ and every other view keeps its anchors.
            clone(binding.layoutQuestSalesPageContent.questAllAccessParentLayout)
            // Puts the title directly under the intro text with no margin, so the intro text at
            // the top of the page sets where the title starts.
            connect(
                binding.layoutQuestSalesPageContent.questSalesPageTitleTextView.id,
                ConstraintSet.TOP,
                binding.layoutQuestSalesPageContent.introTextView.id,
                ConstraintSet.BOTTOM,
                0
            )
            // The video container, the loop container and the loading view get the same top, start
            // and end anchors, so they overlap exactly and visibility alone decides which one
            // shows.
            connect(binding.layoutQuestSalesPageContent.videoContainerView.id, ConstraintSet.TOP, binding.layoutQuestSalesPageContent.questAllAccessParentLayout.id, ConstraintSet.TOP, 0)
            connect(binding.layoutQuestSalesPageContent.videoContainerView.id, ConstraintSet.START, binding.layoutQuestSalesPageContent.questAllAccessParentLayout.id, ConstraintSet.START, 0)
            connect(binding.layoutQuestSalesPageContent.videoContainerView.id, ConstraintSet.END, binding.layoutQuestSalesPageContent.questAllAccessParentLayout.id, ConstraintSet.END, 0)
            connect(binding.layoutQuestSalesPageContent.loopMediaFragmentContainer.id, ConstraintSet.TOP, binding.layoutQuestSalesPageContent.questAllAccessParentLayout.id, ConstraintSet.TOP, 0)
            connect(binding.layoutQuestSalesPageContent.loopMediaFragmentContainer.id, ConstraintSet.START, binding.layoutQuestSalesPageContent.questAllAccessParentLayout.id, ConstraintSet.START, 0)
            connect(binding.layoutQuestSalesPageContent.loopMediaFragmentContainer.id, ConstraintSet.END, binding.layoutQuestSalesPageContent.questAllAccessParentLayout.id, ConstraintSet.END, 0)
            connect(binding.layoutQuestSalesPageContent.questSalesMediaLoading.id, ConstraintSet.TOP, binding.layoutQuestSalesPageContent.questAllAccessParentLayout.id, ConstraintSet.TOP, 0)
            connect(binding.layoutQuestSalesPageContent.questSalesMediaLoading.id, ConstraintSet.START, binding.layoutQuestSalesPageContent.questAllAccessParentLayout.id, ConstraintSet.START, 0)
            connect(binding.layoutQuestSalesPageContent.questSalesMediaLoading.id, ConstraintSet.END, binding.layoutQuestSalesPageContent.questAllAccessParentLayout.id, ConstraintSet.END, 0)
            // The custom views now follow the title, so they move with it.
            connect(
                binding.layoutQuestSalesPageContent.customViewsParentLayout.id,
                ConstraintSet.TOP,
                binding.layoutQuestSalesPageContent.questSalesPageTitleTextView.id,
                ConstraintSet.BOTTOM,
                0
            )
            // Nothing above takes effect until the set is applied to the layout.
            applyTo(binding.layoutQuestSalesPageContent.questAllAccessParentLayout)
        }

        binding.salesPageToolBar.setTitle(getString(R.string.mv_membership))

        binding.layoutQuestSalesPageContent.playButton.visibility = View.GONE

        // INVISIBLE rather than GONE keeps the intro text's space, so the title anchored below it
        // does not jump up.
        binding.layoutQuestSalesPageContent.introTextView.visibility = View.INVISIBLE
        binding.layoutQuestSalesPageContent.trailerFragmentContainer.visibility = View.GONE
        // All three stacked curved views get the same arc height and position, so their curves
        // line up whichever one is visible.
        resources.getDimension(R.dimen.qaap_curve_view_arc_height).let {
            binding.layoutQuestSalesPageContent.videoContainerView.setArcHeight(it)
            binding.layoutQuestSalesPageContent.videoContainerView.setPosition(1)
            binding.layoutQuestSalesPageContent.questSalesMediaLoading.setArcHeight(it)
            binding.layoutQuestSalesPageContent.questSalesMediaLoading.setPosition(1)
            binding.layoutQuestSalesPageContent.loopMediaFragmentContainer.setArcHeight(it)
            binding.layoutQuestSalesPageContent.loopMediaFragmentContainer.setPosition(1)
        }
        binding.salesPageToolBar.elevation = resources.getDimension(R.dimen.elevation)
        binding.layoutQuestSalesPageContent.questComponentView.setBackgroundColor(
            ContextCompat.getColor(this, R.color.panda)
        )
        if (isNetworkConnected(this)) {
            // The video container stays INVISIBLE, keeping its space, while the loop container
            // shows the playing video and the loading view is hidden.
            binding.layoutQuestSalesPageContent.videoContainerView.visibility = View.INVISIBLE
            binding.layoutQuestSalesPageContent.videoViewOverlay.visibility = View.GONE
            binding.layoutQuestSalesPageContent.loopMediaFragmentContainer.visibility = View.VISIBLE
            binding.layoutQuestSalesPageContent.questSalesMediaLoading.visibility = View.GONE
            playVideo(
                track =
                Track(
                    assetKey = "All Access Sales",
                    assetType = "video",
                    length = 1,
                    partitionId = 1,
                    videoUrl = "https://videos.example/video/upload/sales-hero-video.mp4",
                    thumbnailurl = 48.toString(),
                    fallbackUrl =
                    Uri.parse(
                        (
                            "android.resource://" +
                                resources.getResourcePackageName(R.drawable.membership_trailer_background) + '/' +
                                resources.getResourceTypeName(R.drawable.membership_trailer_background) + '/' +
                                resources.getResourceEntryName(R.drawable.membership_trailer_background)
                            )
                    ).toString(),
                    title = "",
                    offlineAssets = null,
                    metadata = null
                ),
                player = SalesVideoPlayer(),
                curveView = binding.layoutQuestSalesPageContent.loopMediaFragmentContainer,
                loopingCount = 1
            )
        } else {
            // The visibility changes run after showFallbackTrailer, so they are the final state of
            // the offline page.
            showFallbackTrailer()
            binding.layoutQuestSalesPageContent.loopMediaFragmentContainer.visibility = View.GONE
            binding.layoutQuestSalesPageContent.questSalesMediaLoading.visibility = View.GONE
            binding.layoutQuestSalesPageContent.videoViewOverlay.visibility = View.GONE
            binding.layoutQuestSalesPageContent.trailerFragmentContainer.visibility = View.GONE
            // Offline, the video container and the trailer image show a static picture in place of
            // the video.
            binding.layoutQuestSalesPageContent.videoContainerView.visibility = View.VISIBLE
            binding.layoutQuestSalesPageContent.trailerImageView.visibility = View.VISIBLE
            showErrorMessage(
                ErrorMessage.Type.CHEERFUL_FACE,
                0,
                getString(R.string.error_network_error)
            )
        }
    }
}

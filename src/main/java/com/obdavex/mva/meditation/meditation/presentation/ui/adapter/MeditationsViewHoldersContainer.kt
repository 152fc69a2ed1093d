/*
 * Binds meditation catalogue rows in RecyclerViews: series banners, quest cards, quest info rows,
 * media tiles, recent plays and a "see all" tile. Each nested holder is built from its view
 * binding, some also with an AdapterType or section tag, and is then filled per position through
 * setData or onBind with click callbacks and, for most, an isLastItem flag. The layout holders
 * keep one LayoutParams object each, change its margins and width on every bind, and assign it
 * back to the root view. Every branch therefore resets the values it varies, because a recycled
 * holder still carries the previous row's values. Widths are fixed fractions of ViewUtil's screen
 * width.
 */
package com.obdavex.mva.meditation.meditation.presentation.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.core.util.ResourceUtils
import com.obdavex.core.util.ViewUtil
import com.obdavex.mva.core.extensions.capitalizeIt
import com.obdavex.mva.core.extensions.loadUrl
import com.obdavex.mva.core.extensions.upperCaseIt
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.core.utils.TimeUtils
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVSeries
import com.obdavex.mva.database.entities.meditation.entities.QuestMeditationsEntity
import com.obdavex.mva.database.entities.meditation.extensions.isSound
import com.obdavex.mva.meditation.R
import com.obdavex.mva.meditation.controller.common.MediaAccess
import com.obdavex.mva.meditation.controller.common.getMediaAccessibility
import com.obdavex.mva.meditation.databinding.ItemCategoryBigBannerBinding
import com.obdavex.mva.meditation.databinding.ItemCategorySeeAllBinding
import com.obdavex.mva.meditation.databinding.ItemCategorySmallBannerBinding
import com.obdavex.mva.meditation.databinding.ItemNormalMediaBinding
import com.obdavex.mva.meditation.databinding.ItemQuestInfoMeditationBinding
import com.obdavex.mva.meditation.databinding.ItemQuestMeditationBinding
import com.obdavex.mva.meditation.databinding.ItemRecentMeditationBinding
import com.obdavex.mva.meditation.meditation.data.mapper.toOVSeries
import com.obdavex.mva.meditation.meditation.presentation.ui.adapter.utils.AdapterType
import org.jetbrains.anko.sdk27.coroutines.onClick
import kotlin.math.roundToInt

/**
 * Has no members of its own; it only groups the holder classes below under one name.
 */
class MeditationsViewHoldersContainer {

    /**
     * Shows a series as a large cover banner; in a HORIZONTAL list each banner is 1/1.2 of the
     * screen width.
     */
    class BigCategoryViewHolder(
        val binding: ItemCategoryBigBannerBinding,
        private val adapterType: AdapterType
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {

        /**
         * Starts at MATCH_PARENT width, and only the HORIZONTAL branches overwrite it; since
         * adapterType is fixed per holder, vertical banners keep full width across rebinds.
         */
        val params = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )

        /**
         * The last item gets a 20 right margin so the row ends with padding. Non-last horizontal
         * items get 0, because the next item's left margin supplies the gap. In vertical lists
         * every item keeps a 20 right margin and only the last gets a bottom margin. Example: on a
         * 1080 px screen, 1080 / 1.2 = 900 px wide.
         */
        private fun updateUI(isLastItem: Boolean) {
            if (isLastItem) {
                params.rightMargin = DimensUtils.getDimensionPixelOffset(
                    binding.root.context,
                    R.dimen.padding_20
                )
                if (adapterType == AdapterType.HORIZONTAL) {
                    params.width = (ViewUtil.getScreenWidth() / 1.2).roundToInt()
                } else {
                    params.bottomMargin = DimensUtils.getDimensionPixelOffset(
                        binding.root.context,
                        R.dimen.padding_20
                    )
                }
            } else {
                if (adapterType == AdapterType.HORIZONTAL) {
                    params.width = (ViewUtil.getScreenWidth() / 1.2).roundToInt()
                    // Reset to 0 here, since a holder that last showed the final item still holds
                    // a 20 right margin.
                    params.rightMargin = 0
                } else {
                    params.rightMargin = DimensUtils.getDimensionPixelOffset(
                        binding.root.context,
                        R.dimen.padding_20
                    )
                    // Clears the bottom margin a previous last-item bind may have left.
                    params.bottomMargin = 0
                }
            }
            // Top and left margins are the same for every position and orientation.
            params.topMargin = DimensUtils.getDimensionPixelOffset(
                binding.root.context,
                R.dimen.padding_20
            )
            params.leftMargin = DimensUtils.getDimensionPixelOffset(
                binding.root.context,
                R.dimen.padding_20
            )
            // Assigning back is needed because the same object is mutated; setLayoutParams makes
            // the view lay out again with the new values.
            binding.root.layoutParams = params
        }

        fun setData(
            series: OVSeries,
            onCategoryClicked: (OVSeries) -> Unit,
            isLastItem: Boolean
        ) {
            updateUI(isLastItem)
            // Passes the box color together with the full-size cover URL, which is null when the
            // series has no cover asset.
            binding.ivSeriesBigCover.loadUrl(
                url = series.coverAsset?.url,
                drawableColor = ColorUtils.getColor(
                    binding.root.context,
                    R.color.box
                )
            )
            // Sets the listener on each bind, so a recycled holder reports the series it currently
            // shows.
            binding.root.onClick {
                onCategoryClicked.invoke(series)
            }
        }
    }

    /**
     * Shows a series as a small titled thumbnail; same margin rules as the big banner, but
     * horizontal width is screen / 2.6 (1080 px gives 415.38, rounded to 415).
     */
    class SmallCategoryViewHolder(
        val binding: ItemCategorySmallBannerBinding,
        private val adapterType: AdapterType
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {

        /**
         * Unlike the big banner, width starts as WRAP_CONTENT, so vertical items size to their
         * content.
         */
        val params = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )

        private fun updateUI(isLastItem: Boolean) {
            if (isLastItem) {
                params.rightMargin = DimensUtils.getDimensionPixelOffset(
                    binding.root.context,
                    R.dimen.padding_20
                )
                if (adapterType == AdapterType.HORIZONTAL) {
                    params.width = (ViewUtil.getScreenWidth() / 2.6).roundToInt()
                } else {
                    params.bottomMargin = DimensUtils.getDimensionPixelOffset(
                        binding.root.context,
                        R.dimen.padding_20
                    )
                }
            } else {
                if (adapterType == AdapterType.HORIZONTAL) {
                    params.width = (ViewUtil.getScreenWidth() / 2.6).roundToInt()
                    params.rightMargin = 0
                } else {
                    params.rightMargin = DimensUtils.getDimensionPixelOffset(
                        binding.root.context,
                        R.dimen.padding_20
                    )
                    params.bottomMargin = 0
                }
            }
            params.topMargin = DimensUtils.getDimensionPixelOffset(
                binding.root.context,
                R.dimen.padding_20
            )
            params.leftMargin = DimensUtils.getDimensionPixelOffset(
                binding.root.context,
                R.dimen.padding_20
            )
            binding.root.layoutParams = params
        }

        fun setData(
            series: OVSeries,
            onCategoryClicked: (OVSeries) -> Unit,
            isLastItem: Boolean
        ) {
            updateUI(isLastItem)
            // Uses the title in upper case; a null title sets null text, which shows as empty.
            binding.tvCategorySmallTitle.text = series.title?.upperCaseIt()
            // Uses the thumbnail URL rather than the full cover URL used by the big banner.
            binding.ivSeriesSmallCover.loadUrl(
                url = series.coverAsset?.thumbnailUrl,
                drawableColor = ColorUtils.getColor(
                    binding.root.context,
                    R.color.box
                )
            )
            binding.root.onClick {
                onCategoryClicked.invoke(series)
            }
        }
    }

    /**
     * Shows a quest card: a cover plus up to three media thumbnails laid out side by side.
     */
    class QuestViewHolder(
        val binding: ItemQuestMeditationBinding
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {

        private val questCoverParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )

        /**
         * All sizes depend only on screen width and dimensions, so they are computed once per
         * holder, not on each bind.
         */
        init {
            questCoverParams.topMargin = DimensUtils.getDimensionPixelOffset(
                binding.root.context,
                R.dimen.padding_10
            )
            questCoverParams.leftMargin = DimensUtils.getDimensionPixelOffset(
                binding.root.context,
                R.dimen.padding_20
            )
            val screenWidth = (ViewUtil.getScreenWidth() / 1.2).roundToInt()
            questCoverParams.width = screenWidth
            // Subtracts padding_15 twice and then splits the rest into three equal thumbnails.
            // Example: 900 px card and padding_15 of 45 px gives 810, so each thumbnail is 270 px.
            val widthWithoutMargin = screenWidth -
                DimensUtils.getDimensionPixelOffset(
                    binding.root.context,
                    R.dimen.padding_15
                ) * 2

            val cvQuestImageOneLayout = binding.cvQuestMediaOne.layoutParams
            cvQuestImageOneLayout.width = (widthWithoutMargin / 3f).roundToInt()
            binding.cvQuestMediaOne.layoutParams = cvQuestImageOneLayout

            val cvQuestImageTwoLayout = binding.cvQuestMediaTwo.layoutParams
            cvQuestImageTwoLayout.width = (widthWithoutMargin / 3f).roundToInt()
            binding.cvQuestMediaTwo.layoutParams = cvQuestImageTwoLayout

            val cvQuestImageThreeLayout = binding.cvQuestMediaThree.layoutParams
            cvQuestImageThreeLayout.width = (widthWithoutMargin / 3f).roundToInt()
            binding.cvQuestMediaThree.layoutParams = cvQuestImageThreeLayout

            binding.root.layoutParams = questCoverParams
        }

        /**
         * Loads a media cover into one thumbnail and reports clicks on it with the "QUEST" section
         * tag.
         */
        private fun ImageView.setResource(
            media: OVMedia,
            @ColorInt color: Int,
            onMediaClicked: (OVMedia, String) -> Unit
        ) {
            loadUrl(
                url = media.coverAsset?.url,
                drawableColor = color
            )
            onClick {
                onMediaClicked(media, "QUEST")
            }
        }

        fun setData(
            model: QuestMeditationsEntity,
            onQuestMeditationClicked: (OVSeries) -> Unit,
            onMediaClicked: (OVMedia, String) -> Unit,
            isLastItem: Boolean
        ) {
            // Only the last card gets a right margin. This mutates the same params object assigned
            // to the root in init.
            questCoverParams.rightMargin = if (isLastItem) {
                DimensUtils.getDimensionPixelOffset(
                    binding.root.context,
                    R.dimen.padding_20
                )
            } else {
                0
            }

            val color = ColorUtils.getColor(binding.root.context, R.color.box)

            binding.ivQuestCover.loadUrl(
                url = model.coverUrl,
                drawableColor = color
            )
            // Shows both thumbnails first, so one hidden for a shorter quest does not stay hidden
            // after recycling.
            binding.ivQuestMediaTwo.visibility = View.VISIBLE
            binding.ivQuestMediaThree.visibility = View.VISIBLE
            // One resource hides thumbnails two and three, and two resources hide three. Zero or
            // three-plus leave all visible. This count comes from model.resources, while the
            // images below come from the mapped media list.
            if (model.resources.size == 1) {
                binding.ivQuestMediaTwo.visibility = View.GONE
                binding.ivQuestMediaThree.visibility = View.GONE
            } else if (model.resources.size == 2) {
                binding.ivQuestMediaThree.visibility = View.GONE
            }

            // Only indices 0–2 have a view; any further media are ignored. A null media list binds
            // nothing.
            model.toOVSeries().media.orEmpty().forEachIndexed { index, media ->
                when (index) {
                    0 -> {
                        binding.ivQuestMediaOne.setResource(media, color, onMediaClicked)
                    }
                    1 -> {
                        binding.ivQuestMediaTwo.setResource(media, color, onMediaClicked)
                    }
                    2 -> {
                        binding.ivQuestMediaThree.setResource(media, color, onMediaClicked)
                    }
                }
            }

            // Maps the model again at click time and hands the resulting series to the callback.
            binding.ivQuestCover.onClick {
                onQuestMeditationClicked.invoke(model.toOVSeries())
            }
        }
    }

    /**
     * Shows a quest as a row with cover, title, track count and a nested list of its media.
     */
    class QuestInfoViewHolder(
        val binding: ItemQuestInfoMeditationBinding
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {

        /**
         * Built on the first bind and reused. Later binds keep the onMediaClicked lambda captured
         * at that first creation.
         */
        private var questMediaAdapter: MediaAdapter? = null

        init {
            // The cover is screen / 3.5 wide (1080 px gives 308.57, rounded to 309), set once per
            // holder.
            binding.ivQuestInfoCover.layoutParams.apply {
                width = (ViewUtil.getScreenWidth() / 3.5).roundToInt()
                binding.ivQuestInfoCover.layoutParams = this
            }
        }

        fun setData(
            model: QuestMeditationsEntity,
            onQuestClicked: (OVSeries) -> Unit,
            onMediaClicked: (OVMedia) -> Unit
        ) {
            if (questMediaAdapter == null) {
                questMediaAdapter = MediaAdapter(
                    onMediaClicked = { media, _ -> onMediaClicked(media) },
                    sectionType = "QUEST"
                )
            }

            // Attached again on every bind, so the nested list always uses this holder's adapter.
            binding.rvQuestInfoMedia.adapter = questMediaAdapter
            // Replaces the nested list's items with the quest's media, or an empty list when the
            // media is null.
            questMediaAdapter?.updateData(model.toOVSeries().media.orEmpty())

            binding.tvQuestInfoTitle.text = model.name.capitalizeIt().trim()
            // A non-zero count fills the x_tracks string with it (5 resources gives that string
            // formatted with 5). Zero hides the subtitle.
            model.resources.size.also {
                if (it != 0) {
                    binding.tvQuestInfoSubtitle.visibility = View.VISIBLE
                    binding.tvQuestInfoSubtitle.text =
                        ResourceUtils.getString(R.string.x_tracks, it)
                } else {
                    binding.tvQuestInfoSubtitle.visibility = View.GONE
                }
            }
            binding.ivQuestInfoCover.loadUrl(
                url = model.coverUrl,
                drawableColor = ColorUtils.getColor(binding.root.context, R.color.box)
            )
            binding.root.onClick {
                onQuestClicked.invoke(model.toOVSeries())
            }
        }
    }

    /**
     * Shows the "see all" tile; with no callback, a click does nothing.
     */
    class SeeAllViewHolder(
        val binding: ItemCategorySeeAllBinding
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {

        fun onBind(onSeeAllClicked: (() -> Unit)? = null) {
            binding.root.onClick {
                onSeeAllClicked?.invoke()
            }
        }
    }

    /**
     * Shows one media tile. sectionType is passed back with each click and becomes an empty string
     * when null.
     */
    class MediaViewHolder(
        val binding: ItemNormalMediaBinding,
        private val adapterType: AdapterType,
        private val sectionType: String?
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {

        val params = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )

        /**
         * Top and left margins are always 20. Horizontal tiles are screen / 2.5 wide (1080 px
         * gives 432), with a right margin only on the last. Vertical tiles always keep a 20 right
         * margin, and only the last gets a bottom margin.
         */
        private fun updateUI(isLastItem: Boolean) {
            params.topMargin = DimensUtils.getDimensionPixelOffset(
                binding.root.context,
                R.dimen.padding_20
            )
            params.leftMargin = DimensUtils.getDimensionPixelOffset(
                binding.root.context,
                R.dimen.padding_20
            )
            if (isLastItem) {
                if (adapterType == AdapterType.HORIZONTAL) {
                    params.width = (ViewUtil.getScreenWidth() / 2.5).roundToInt()
                    params.rightMargin = DimensUtils.getDimensionPixelOffset(
                        binding.root.context,
                        R.dimen.padding_20
                    )
                } else {
                    params.bottomMargin = DimensUtils.getDimensionPixelOffset(
                        binding.root.context,
                        R.dimen.padding_20
                    )
                    params.rightMargin = DimensUtils.getDimensionPixelOffset(
                        binding.root.context,
                        R.dimen.padding_20
                    )
                }
            } else {
                if (adapterType == AdapterType.HORIZONTAL) {
                    params.width = (ViewUtil.getScreenWidth() / 2.5).roundToInt()
                    params.rightMargin = 0
                } else {
                    params.bottomMargin = 0
                    params.rightMargin = DimensUtils.getDimensionPixelOffset(
                        binding.root.context,
                        R.dimen.padding_20
                    )
                }
            }
            binding.root.layoutParams = params
        }

        fun setData(
            media: OVMedia,
            onMediaClicked: (OVMedia, String) -> Unit,
            isLastItem: Boolean
        ) {
            updateUI(isLastItem)
            // Capitalizes and trims the title; a null title leaves the text empty.
            binding.tvMediaTitle.text = media.title?.capitalizeIt()?.trim()
            // Hides the author line when the name is null or becomes empty after trimming, so a
            // blank name leaves no gap.
            media.author?.name?.capitalizeIt()?.trim().also {
                if (it.isNullOrEmpty()) {
                    binding.tvAuthorName.visibility = View.GONE
                } else {
                    binding.tvAuthorName.visibility = View.VISIBLE
                    binding.tvAuthorName.text = it
                }
            }
            // Takes the larger of the two durations, counting a missing asset as 0. Example:
            // totalDuration 0 and asset 605.7 gives 605.7, passed on as 605 seconds.
            val duration = maxOf(media.totalDuration, media.mediaAsset?.duration ?: 0f)
            binding.tvMediaDuration.text = TimeUtils.secondsToTimeStringFormat(duration.toInt())
            // Sound items never show a duration.
            binding.tvMediaDuration.visibility = if (media.isSound()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.ivMediaCover.loadUrl(
                url = media.coverAsset?.url,
                drawableColor = ColorUtils.getColor(binding.root.context, R.color.box)
            )
            // Shows the lock only for LOCKED. Any other value not listed leaves the lock as the
            // previous bind set it.
            when (media.getMediaAccessibility()) {
                MediaAccess.LOCKED -> {
                    binding.ivMediaLock.visibility = View.VISIBLE
                }
                MediaAccess.FREE, MediaAccess.UNLOCKED, MediaAccess.OWNED -> {
                    binding.ivMediaLock.visibility = View.GONE
                }
                else -> {
                    // do nothing
                }
            }
            binding.root.onClick {
                onMediaClicked.invoke(media, sectionType.orEmpty())
            }
        }
    }

    /**
     * Shows a recently played media item with title, author, duration and cover.
     */
    class RecentMediaViewHolder(
        val binding: ItemRecentMeditationBinding
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {

        val params = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )

        /**
         * The title width (screen / 2.2) and the start and top margins never change, so they are
         * set once here.
         */
        init {
            binding.tvRecentMediaTitle.layoutParams.apply {
                width = (ViewUtil.getScreenWidth() / 2.2).roundToInt()
                binding.tvRecentMediaTitle.layoutParams = this
            }
            params.marginStart = DimensUtils.getDimensionPixelOffset(
                binding.root.context,
                R.dimen.padding_20
            )
            params.topMargin = DimensUtils.getDimensionPixelOffset(
                binding.root.context,
                R.dimen.padding_10
            )
            binding.root.layoutParams = params
        }

        /**
         * Only the end margin depends on position: 20 for the last item, otherwise 0.
         */
        private fun updateUI(isLastItem: Boolean) {
            if (isLastItem) {
                params.marginEnd = DimensUtils.getDimensionPixelOffset(
                    binding.root.context,
                    R.dimen.padding_20
                )
            } else {
                params.marginEnd = 0
            }
            binding.root.layoutParams = params
        }

        fun setData(
            recentMedia: OVMedia,
            onMediaClicked: (OVMedia, String) -> Unit,
            isLastItem: Boolean
        ) {
            updateUI(isLastItem)

            binding.tvRecentMediaTitle.text = recentMedia.title?.capitalizeIt()?.trim()
            binding.tvRecentMediaAuthor.text = recentMedia.author?.name?.capitalizeIt()?.trim()
            // Uses only the asset duration, unlike the media tile, which takes the larger of two.
            // A missing asset gives 0.
            val duration = recentMedia.mediaAsset?.duration?.toInt() ?: 0
            // Hides the duration when it is 0 or the item is a sound.
            if (duration != 0 && !recentMedia.isSound()) {
                binding.tvRecentMediaDuration.visibility = View.VISIBLE
                binding.tvRecentMediaDuration.text = TimeUtils.secondsToTimeStringFormat(duration)
            } else {
                binding.tvRecentMediaDuration.visibility = View.GONE
            }
            binding.ivRecentMediaCover.loadUrl(
                url = recentMedia.coverAsset?.url,
                drawableColor = ColorUtils.getColor(binding.root.context, R.color.box)
            )
            binding.root.onClick {
                // Reports clicks with the "RECENT_MEDITATIONS" section tag.
                onMediaClicked.invoke(recentMedia, "RECENT_MEDITATIONS")
            }
        }
    }
}

/*
 * Builds the RecyclerView rows of a media consumption screen. The row types are two headers that
 * show a title and an expandable HTML description, plain section titles, playable media rows with
 * a collapsible description and play or lock state, a row of action buttons, file and audio rows,
 * and separators. Each nested holder is created through its companion `from`, which inflates its
 * binding, and is then filled by `setData` on every bind. Taps go to a shared ViewHolderClicks
 * listener as `onItemClicked(position, view, fixed integer, payload)`. MediaItemViewHolder writes
 * the measured `descriptionCollapsable` flag back onto its MediaContent model, so later binds of
 * that model reuse the value instead of measuring again.
 */
package com.obdavex.mva.series.media_consumption.presentation.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Spannable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.core.util.ResourceUtils
import com.obdavex.mva.R
import com.obdavex.mva.common.extensions.colorToHex
import com.obdavex.mva.common.extensions.loadUrl
import com.obdavex.mva.common.extensions.rotateDown
import com.obdavex.mva.common.extensions.rotateUp
import com.obdavex.mva.common.extensions.slideDown
import com.obdavex.mva.common.extensions.slideUp
import com.obdavex.mva.core.extensions.convertToHtmlAndLoad
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.hide
import com.obdavex.mva.core.extensions.isTruncated
import com.obdavex.mva.core.extensions.loadUrl
import com.obdavex.mva.core.extensions.setHtmlText
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.extensions.toHtmlSpanned
import com.obdavex.mva.core.extensions.upperCaseIt
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.core.utils.StringUtils
import com.obdavex.mva.core.utils.TextLinkHandler
import com.obdavex.mva.core.utils.TimeUtils
import com.obdavex.mva.database.entities.channel.ChannelsEntity.Media
import com.obdavex.mva.database.entities.channel.ChannelsEntity.MediaContent
import com.obdavex.mva.database.entities.community.Community
import com.obdavex.mva.databinding.CourseConsumptionViewButtonBinding
import com.obdavex.mva.databinding.MediaConsumptionLineBinding
import com.obdavex.mva.databinding.MediaConsumptionViewTitleBinding
import com.obdavex.mva.databinding.MediaConsumptionViewToolAudioBinding
import com.obdavex.mva.databinding.MediaConsumptionViewToolFileBinding
import com.obdavex.mva.databinding.MediaConsumptionViewVideoBinding
import com.obdavex.mva.databinding.MediaNotStartedConsumptionHeaderBinding
import com.obdavex.mva.databinding.MediaPlayingConsumptionHeaderBinding
import com.obdavex.mva.ui.base.AppBaseAdapter.ViewHolderClicks
import com.obdavex.mva.ui.base.BaseViewHolder
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Holds only the nested holder classes and one companion helper. It keeps no state of its own and
 * is never bound itself.
 */
class MediaConsumptionViewHolders {

    /**
     * Header row with the media title and an HTML description. The description opens and closes
     * when the title or the arrow is tapped. This holder takes no click listener, so none of its
     * taps reach the adapter.
     */
    class HeaderTitleViewHolder(private val binding: MediaPlayingConsumptionHeaderBinding) :
        BaseViewHolder(binding.root) {

        /**
         * Runs once per holder, not once per bind. The web view gets a transparent background so
         * the row's own background shows behind it. Its scroll bars are turned off and it is
         * marked as not being a scroll container.
         */
        init {
            binding.headerDescriptionWebView.setBackgroundColor(Color.TRANSPARENT)
            binding.headerDescriptionWebView.isVerticalScrollBarEnabled = false
            binding.headerDescriptionWebView.isHorizontalScrollBarEnabled = false
            binding.headerDescriptionWebView.isScrollContainer= false
        }

        fun setData(media: Media) {
            // A null description becomes "". A description of only whitespace also ends up empty
            // after trim, and this empty case is the one that hides the arrow further down.
            val description = media.description_html?.trim().orEmpty()
            binding.titleTextView.text = media.title
            // Picks the view that shows the description. The web view is tried first. If anything
            // in the block throws, including looking up the colours or loading the HTML, the web
            // view is hidden and the TextView shows the HTML instead. The chosen view is the one
            // later animated by toggleDescriptionVisibility.
            val descView: View = try {
                binding.headerDescriptionWebView.show()
                binding.headerDescriptionTextView.gone()
                // Three colour resources are turned into hex strings and handed to
                // convertToHtmlAndLoad in the order panda, potent, purple_set. HeaderViewHolder
                // passes them in the same order.
                val pandaColor = colorToHex(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.panda
                    )
                )
                val potentColor = colorToHex(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.potent
                    )
                )

                val pickPreviewColor = colorToHex(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.purple_set
                    )
                )
                binding.headerDescriptionWebView.convertToHtmlAndLoad(
                    description,
                    pandaColor,
                    potentColor,
                    pickPreviewColor
                )
                binding.headerDescriptionWebView
            } catch (e: Throwable) {
                binding.headerDescriptionWebView.gone()
                binding.headerDescriptionTextView.show()
                binding.headerDescriptionTextView.setHtmlText(description)
                binding.headerDescriptionTextView
            }

            // The arrow and the two tap handlers are set up only when there is description text.
            // With an empty description the arrow and the whole description group are set to GONE,
            // and no handler is attached in this bind.
            if (description.isNotEmpty()) {
                binding.headerArrow.visibility = View.VISIBLE
                binding.titleTextView.onClick {
                    toggleDescriptionVisibility(
                        descView
                    )
                }
                binding.headerArrow.onClick {
                    toggleDescriptionVisibility(
                        descView
                    )
                }
            } else {
                binding.headerArrow.visibility = View.GONE
                binding.descriptionGroup.visibility = View.GONE
            }
        }

        /**
         * Works from the group's current visibility. VISIBLE slides the view up, turns the arrow
         * up and hides the group at once. GONE does the reverse. A group left INVISIBLE matches
         * neither branch, so the tap does nothing.
         */
        private fun toggleDescriptionVisibility(descView: View) {
            if (binding.descriptionGroup.visibility == View.VISIBLE) {
                descView.slideUp()
                binding.headerArrow.rotateUp()
                binding.descriptionGroup.visibility = View.GONE
            } else if (binding.descriptionGroup.visibility == View.GONE) {
                descView.slideDown()
                binding.headerArrow.rotateDown()
                binding.descriptionGroup.visibility = View.VISIBLE
            }
        }

        companion object {
            /**
             * Inflates without attaching to the parent, because RecyclerView adds the item view
             * itself.
             */
            fun from(parent: ViewGroup): HeaderTitleViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = MediaPlayingConsumptionHeaderBinding.inflate(layoutInflater, parent, false)
                return HeaderTitleViewHolder(binding)
            }
        }
    }

    /**
     * Plain section heading. It has no listener and keeps no state beyond its binding.
     */
    class TitleViewHolder(private val binding: MediaConsumptionViewTitleBinding) :
        BaseViewHolder(binding.root) {

        fun setData(title: String) {
            binding.textViewConsumptionTitle.text = title
        }

        companion object {
            fun from(parent: ViewGroup): TitleViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = MediaConsumptionViewTitleBinding.inflate(layoutInflater, parent, false)
                return TitleViewHolder(binding)
            }
        }
    }

    /**
     * `showSubscribedContent` is fixed for the life of the holder and decides between the play
     * button and the lock. `onExpanded` receives the adapter position when "show more" is tapped.
     * This class only reads `descriptionCollapsed` and never writes it, so the expanded state it
     * shows comes entirely from the model at bind time.
     */
    class MediaItemViewHolder(
        private val binding: MediaConsumptionViewVideoBinding,
        private val clicksListener: ViewHolderClicks,
        private val showSubscribedContent: Boolean,
        private val onExpanded: (position: Int) -> Unit
    ) : BaseViewHolder(binding.root) {

        /**
         * Number of description lines shown while collapsed. It is also the limit used when
         * truncation is first measured.
         */
        private val collapsedDescMaxLines: Int = 3

        /**
         * These listeners are set once because they capture nothing from the model.
         * `bindingAdapterPosition` is read at tap time, so it stays correct after the row moves or
         * is recycled. A tap on the play button is forwarded to `clickView`, so both taps reach
         * the single handler set in setData.
         */
        init {
            updatePlayPauseIconTint(binding.playButton.isChecked)
            binding.showMore.setOnClickListener {
                onExpanded(bindingAdapterPosition)
            }
            binding.playButton.setOnClickListener {
                binding.clickView.performClick()
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        fun setData(model: MediaContent, mediaType: String) {
            // The thumbnail's top is pinned to the top of the first heading in the row. For a
            // course that is the subtitle, otherwise the title. This constraint is rebuilt on
            // every bind because one holder can be bound to both kinds of row.
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.root)

            // Only the exact string "course" counts as a course. Every other media type takes the
            // title-only layout and never shows a description.
            val isCourse = mediaType == "course"
            val headTextView = if (isCourse) binding.subtitle else binding.title
            // The `as?` cast gives null when the spanned result is not a Spannable. The
            // description text is then null and counts as blank below.
            val descriptionToBind = model.description?.toHtmlSpanned() as? Spannable
            constraintSet.connect(
                binding.imgThumbnail.id,
                ConstraintSet.TOP,
                headTextView.id,
                ConstraintSet.TOP,
                0
            )
            constraintSet.applyTo(binding.root)

            binding.subtitle.visibility = if (isCourse) View.VISIBLE else View.GONE
            // The "part" label is formatted from `model.position` and upper-cased. It is set even
            // when the subtitle is GONE for non-course rows.
            binding.subtitle.text =
                ResourceUtils.getString(R.string.part_x, model.position).upperCaseIt()
            binding.description.text = descriptionToBind
            binding.title.text = model.title
            // The asset duration is converted with toInt() before it is formatted as a time string
            // and upper-cased.
            binding.duration.text =
                TimeUtils.secondsToTimeString(model.contentAsset.duration.toInt()).upperCaseIt()

            // The description is shown only for course rows whose text is not blank. A non-course
            // row, or a course with a blank description, keeps it GONE.
            val isDescNotEmpty = isCourse && !binding.description.text.isNullOrBlank()
            binding.description.visibility = if (isDescNotEmpty) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // The link-handling touch listener gets the same Spannable that was set as the text,
            // so tapped offsets line up with its spans.
            if (isDescNotEmpty) {
                binding.description.setOnTouchListener(
                    TextLinkHandler(
                        descriptionToBind
                    )
                )
            }

            // On the first bind of a model, the flag is still null. Forcing the collapsed limit
            // and ellipsis here means the posted measurement checks truncation at three lines
            // rather than at full length.
            if (model.descriptionCollapsable == null) {
                binding.description.maxLines = collapsedDescMaxLines
                binding.description.ellipsize = TextUtils.TruncateAt.END
            }
            // Runs after layout so the description's truncation can be measured
            binding.description.post {
                // Measures once per model and caches the answer on it, so later binds reuse the
                // cached value. For example, a course description that needs five lines is
                // truncated at three, so the flag becomes true and "show more" appears. A hidden
                // description always stores false.
                if (model.descriptionCollapsable == null) {
                    model.descriptionCollapsable =
                        if (isDescNotEmpty) binding.description.isTruncated() else false
                }
                // By this point the flag cannot be null, because the block above fills it whenever
                // it was null.
                binding.showMore.visibility= if (model.descriptionCollapsable!!) View.VISIBLE else View.GONE
                // When `descriptionCollapsed` is true, the full text is shown with "show less" and
                // a negative top margin. Otherwise three lines and an ellipsis are shown with
                // "show more" and a positive margin. If padding_8 were 16 px, the margin would be
                // -16 in the first case and 16 in the second.
                val marginTop = when {
                    model.descriptionCollapsed -> {
                        binding.showMore.setText(R.string.show_less)
                        binding.description.maxLines = Int.MAX_VALUE
                        binding.description.ellipsize = null
                        -DimensUtils.getDimensionPixelSize(itemView.context, R.dimen.padding_8)
                    }

                    else -> {
                        binding.showMore.setText(R.string.show_more)
                        binding.description.maxLines = collapsedDescMaxLines
                        binding.description.ellipsize = TextUtils.TruncateAt.END
                        DimensUtils.getDimensionPixelSize(itemView.context, R.dimen.padding_8)
                    }
                }

                // Adjust margins
                val params = binding.showMore.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = marginTop
                // Assigning the params back is what makes the new top margin take effect in the
                // layout.
                binding.showMore.layoutParams = params
            }

            // A missing cover asset passes a null URL along with the video placeholder drawable.
            binding.imgThumbnail.loadUrl(
                model.coverAsset?.url,
                AppCompatResources.getDrawable(itemView.context, R.drawable.video_placeholder)!!
            )

            // The lock styling is applied on every bind whether or not the lock is shown. The
            // subscription check below decides its visibility.
            setImageLockContent(binding.imgLock)

            // Subscribed rows show the play button and hide the lock. Other rows do the opposite.
            // The shared click handler is still attached in both cases.
            if (showSubscribedContent) {
                binding.playButton.show()
                binding.imgLock.hide()
            } else {
                binding.imgLock.show()
                binding.playButton.hide()
            }

            // The tint follows whatever checked state the button already holds, because setData
            // does not reset it. Only updatePlayPauseButton changes that state.
            updatePlayPauseIconTint(binding.playButton.isChecked)

            // Both branches amount to tinting from the current checked state. The tap is then
            // reported with the position at tap time, the Lottie "playing now" view, the fixed
            // value 95 and this row's model.
            binding.clickView.onClick {
                if (binding.playButton.isChecked) {
                    updatePlayPauseIconTint(true)
                } else {
                    updatePlayPauseIconTint(false)
                }

                clicksListener.onItemClicked(
                    bindingAdapterPosition,
                    binding.lottiePlayingNow,
                    95,
                    model
                )
            }
        }

        /**
         * The button is tinted purple_set while checked and zeebra otherwise.
         */
        private fun updatePlayPauseIconTint(isChecked: Boolean) {
            val color = if (isChecked) R.color.purple_set else R.color.zeebra
            binding.playButton.backgroundTintList =
                ColorStateList.valueOf(ColorUtils.getColor(itemView.context, color))
        }

        /**
         * Sets checked state, tint and the now-playing group together, so they cannot disagree.
         * INVISIBLE is used instead of GONE for whichever of the now-playing group and the
         * duration is hidden, so both keep their space and the row does not shift.
         */
        fun updatePlayPauseButton(isPlaying: Boolean) {
            binding.playButton.isChecked = isPlaying

            updatePlayPauseIconTint(isPlaying)

            if (isPlaying) {
                binding.groupNowPlaying.show()
                binding.duration.visibility = View.INVISIBLE
                binding.lottiePlayingNow.playAnimation()
            } else {
                binding.groupNowPlaying.visibility = View.INVISIBLE
                binding.duration.show()
                binding.lottiePlayingNow.pauseAnimation()
            }
        }

        companion object {
            /**
             * Passes the listener, subscription flag and expand callback through to the
             * constructor unchanged.
             */
            fun from(
                parent: ViewGroup,
                clicksListener: ViewHolderClicks,
                showSubscribedContent: Boolean,
                onExpanded: (position: Int) -> Unit
            ): MediaItemViewHolder {
                val binding =
                    MediaConsumptionViewVideoBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return MediaItemViewHolder(
                    binding,
                    clicksListener,
                    showSubscribedContent,
                    onExpanded
                )
            }
        }


    }

    /**
     * Header for media not yet started. It has the same title and description behaviour as
     * HeaderTitleViewHolder, and adds a close icon and a cover image.
     */
    class HeaderViewHolder(
        private val binding: MediaNotStartedConsumptionHeaderBinding,
        private val clicksListener: ViewHolderClicks
    ) :
        BaseViewHolder(binding.root) {
        init {
            binding.headerDescriptionWebView.setBackgroundColor(Color.TRANSPARENT)
            binding.headerDescriptionWebView.isVerticalScrollBarEnabled = false
            binding.headerDescriptionWebView.isHorizontalScrollBarEnabled = false
            binding.headerDescriptionWebView.isScrollContainer= false
            // The close tap reports `adapterPosition`, the root view, the fixed value 271 and a
            // new empty Any() as its payload.
            binding.closeIcon.onClick {
                clicksListener.onItemClicked(
                    adapterPosition,
                    binding.root,
                    271,
                    Any()
                )
            }
        }

        /**
         * Same choice between web view and TextView as HeaderTitleViewHolder.setData, here done by
         * setting visibility directly.
         */
        fun setData(media: Media) {
            val description = media.description_html?.trim().orEmpty()
            binding.titleTextView.text = media.title
            val descView: View = try {
                binding.headerDescriptionWebView.visibility = View.VISIBLE
                binding.headerDescriptionTextView.visibility = View.GONE
                val potent = colorToHex(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.potent
                    )
                )
                val panda = colorToHex(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.panda
                    )
                )

                val pickPreviewColor = colorToHex(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.purple_set
                    )
                )
                binding.headerDescriptionWebView.convertToHtmlAndLoad(
                    description,
                    panda,
                    potent,
                    pickPreviewColor
                )
                binding.headerDescriptionWebView
            } catch (e: Throwable) {
                binding.headerDescriptionWebView.visibility = View.GONE
                binding.headerDescriptionTextView.visibility = View.VISIBLE
                binding.headerDescriptionTextView.setHtmlText(description)
                binding.headerDescriptionTextView
            }
            if (description.isNotEmpty()) {
                binding.headerArrow.visibility = View.VISIBLE
                binding.titleTextView.onClick {
                    toggleDescriptionVisibility(
                        descView
                    )
                }
                binding.headerArrow.onClick {
                    toggleDescriptionVisibility(
                        descView
                    )
                }
            } else {
                binding.headerArrow.visibility = View.GONE
                binding.descriptionGroup.visibility = View.GONE
            }
            // The cover is loaded only when a cover asset exists; otherwise the image view is not
            // touched. The 0.60f aspect multiplier is applied only when the channel title is
            // exactly "FTU", and no other multiplier is set here.
            val channelName = media.channel?.title
            // Image load
            media.coverAsset?.let { cover ->
                if (channelName == "FTU") binding.mediaImgThumbnail.setAspectRatioMultiplier(0.60f)
                binding.mediaImgThumbnail.loadUrl(cover.url, 0)
            }
        }

        /**
         * Unlike the other header, collapsing hides the group 200 ms later, so the slide-up plays
         * while the group is still visible. Until that delayed hide runs, the group still reads
         * VISIBLE, so a tap in that window takes the collapse branch again.
         */
        private fun toggleDescriptionVisibility(descView: View) {
            if (binding.descriptionGroup.visibility == View.VISIBLE) {
                descView.slideUp()
                binding.headerArrow.rotateUp()
                binding.descriptionGroup.postDelayed({
                    binding.descriptionGroup.visibility = View.GONE
                }, 200L)
            } else if (binding.descriptionGroup.visibility == View.GONE) {
                descView.slideDown()
                binding.headerArrow.rotateDown()
                binding.descriptionGroup.visibility = View.VISIBLE
            }
        }

        companion object {
            fun from(
                parent: ViewGroup,
                clicksListener: ViewHolderClicks
            ): HeaderViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    MediaNotStartedConsumptionHeaderBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                return HeaderViewHolder(binding, clicksListener)
            }
        }
    }

    /**
     * Three buttons share the holder itself as their OnClickListener, and onClick dispatches by
     * view id.
     */
    class StartEpisodeButtonItemViewHolder(
        var binding: CourseConsumptionViewButtonBinding,
        var clicksListener: ViewHolderClicks
    ) :
        BaseViewHolder(binding.root), View.OnClickListener {

        init {
            binding.channelsConsumptionButtonCta.setOnClickListener(this)
            binding.buttonStartEpisode.setOnClickListener(this)
            binding.channelsCommunityButton.setOnClickListener(this)
        }

        /**
         * Stored by setData and read when the community button is tapped. When it is null, that
         * tap reports nothing.
         */
        var community: Community? = null

        /**
         * Start episode sends 79, the call-to-action button sends 287 and the community button
         * sends 303 with the stored community as payload. The first two send an empty Any(). Any
         * other id, or a null view, is ignored.
         */
        override fun onClick(view: View?) {
            when (view?.id) {
                R.id.button_start_episode -> {
                    clicksListener.onItemClicked(
                        adapterPosition,
                        itemView,
                        79,
                        Any()
                    )
                }

                R.id.channels_consumption_button_cta -> {
                    clicksListener.onItemClicked(
                        adapterPosition,
                        itemView,
                        287,
                        Any()
                    )
                }

                R.id.channels_community_button -> {
                    community?.let {
                        clicksListener.onItemClicked(
                            adapterPosition,
                            itemView,
                            303,
                            it
                        )
                    }
                }
            }
        }

        /**
         * The call-to-action button is visible only when both buttonText and buttonLink are
         * non-empty. For example, with text "Join" and a null link it stays GONE, although its
         * text is still set. The community button is visible exactly when a community is passed.
         */
        fun setData(text: String, media: Media, community: Community?) {
            this.community = community
            val isCTAPresent = !media.buttonText.isNullOrEmpty() && !media.buttonLink.isNullOrEmpty()
            binding.buttonStartEpisode.text = text
            val hasCommunity = community != null
            binding.channelsConsumptionButtonCta.visibility = if (isCTAPresent) View.VISIBLE else View.GONE
            binding.channelsCommunityButton.visibility =
                if (hasCommunity) View.VISIBLE else View.GONE
            binding.channelsConsumptionButtonCta.text = media.buttonText
            binding.channelsCommunityButton.text =
                CustomClassUtils.getString(itemView.context, R.string.discuss_in_tribe)
        }

        companion object {
            fun from(
                parent: ViewGroup,
                clicksListener: ViewHolderClicks
            ): StartEpisodeButtonItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    CourseConsumptionViewButtonBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                return StartEpisodeButtonItemViewHolder(binding, clicksListener)
            }
        }
    }

    /**
     * Row for a downloadable file. Locked state only changes the lock icon's visibility.
     */
    class FileItemViewHolder(
        private val binding: MediaConsumptionViewToolFileBinding,
        private val clicksListener: ViewHolderClicks,
        private val showSubscribedContent: Boolean
    ) : BaseViewHolder(binding.root) {

        fun setData(mediaContent: MediaContent) {
            binding.textViewToolFileTitle.text = mediaContent.title
            // The readable file size is wrapped as " (size)", with a leading space and
            // parentheses, and passed as the format argument of the pdf string.
            binding.textViewToolFileSubtitle.text =
                ResourceUtils.getString(
                    R.string.pdf,
                    " (${StringUtils.readableFileSize(mediaContent.contentAsset.filesize)})"
                )
            // A missing content thumbnail is passed as an empty URL.
            binding.toolFileImgThumbnail.loadUrl(mediaContent.contentAsset.thumbnailUrl ?: "")
            setImageLockContent(binding.fileImageViewLock)

            if (showSubscribedContent) {
                binding.fileImageViewLock.visibility = View.GONE
            } else {
                binding.fileImageViewLock.visibility = View.VISIBLE
            }
            // Set on every bind so the handler captures the current `mediaContent`. The tap is
            // reported with the value 111 whether or not the row is locked.
            itemView.onClick {
                clicksListener.onItemClicked(
                    adapterPosition,
                    binding.toolFileImgThumbnail,
                    111,
                    mediaContent
                )
            }
        }

        companion object {
            fun from(
                parent: ViewGroup,
                clicksListener: ViewHolderClicks,
                showSubscribedContent: Boolean
            ): FileItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = MediaConsumptionViewToolFileBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                return FileItemViewHolder(binding, clicksListener, showSubscribedContent)
            }
        }
    }

    /**
     * Row for an audio tool. The subtitle shows the duration, and locked rows hide the play icon
     * and show the lock.
     */
    class ToolAudioItemViewHolder(
        private val binding: MediaConsumptionViewToolAudioBinding,
        private val clicksListener: ViewHolderClicks,
        private val showSubscribedContent: Boolean
    ) : BaseViewHolder(binding.root) {

        fun setData(mediaContent: MediaContent) {
            binding.textViewToolMediaTitle.text = mediaContent.title
            binding.textViewToolMediaSubtitle.text =
                TimeUtils.secondsToTimeString(mediaContent.contentAsset.duration.toInt())
            // The thumbnail comes from the cover asset, not the content asset as in the file row.
            // A null cover falls back to an empty URL with the audio placeholder drawable.
            binding.toolMediaImgThumbnail.loadUrl(
                mediaContent.coverAsset?.thumbnailUrl ?: "",
                AppCompatResources.getDrawable(
                    binding.toolMediaImgThumbnail.context,
                    R.drawable.audio_placeholder
                )!!
            )
            setImageLockContent(binding.mediaImageViewLock)

            if (showSubscribedContent) {
                binding.mediaImageViewLock.visibility = View.GONE
                binding.toggleButtonMediaPlayIcon.visibility = View.VISIBLE
            } else {
                binding.mediaImageViewLock.visibility = View.VISIBLE
                binding.toggleButtonMediaPlayIcon.visibility = View.GONE
            }
            // Reports taps with 143 and the bound content, for both locked and unlocked rows.
            itemView.onClick {
                clicksListener.onItemClicked(
                    adapterPosition,
                    binding.toolMediaImgThumbnail,
                    143,
                    mediaContent
                )
            }
        }

        companion object {
            fun from(
                parent: ViewGroup,
                clicksListener: ViewHolderClicks,
                showSubscribedContent: Boolean
            ): ToolAudioItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = MediaConsumptionViewToolAudioBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                return ToolAudioItemViewHolder(binding, clicksListener, showSubscribedContent)
            }
        }
    }

    /**
     * Extends RecyclerView.ViewHolder directly rather than BaseViewHolder. It keeps no reference
     * to its binding and has no setData, so nothing is bound into it.
     */
    class SeparatorViewHolder(binding: MediaConsumptionLineBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): SeparatorViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = MediaConsumptionLineBinding.inflate(layoutInflater, parent, false)
                return SeparatorViewHolder(binding)
            }
        }
    }

    /**
     * Helper shared by the media, file and audio rows to style their lock icon.
     */
    companion object {

        /**
         * Only styles the icon, with a modest-coloured tint, an oval background and the lock
         * drawable coloured cool_grey. It never changes visibility; each caller decides that from
         * its subscription flag.
         */
        fun setImageLockContent(imageView: ImageView) {
            val colorGreyStateList = ColorStateList.valueOf(
                ColorUtils.getColor(
                    imageView.context,
                    R.color.modest
                )
            )
            imageView.imageTintList = colorGreyStateList
            imageView.background =
                AppCompatResources.getDrawable(imageView.context, R.drawable.ic_oval_box_color)
            imageView.setImageDrawable(
                ResourceUtils.setDrawableColor(
                    imageView.context,
                    R.drawable.ic_lock,
                    ResourceUtils.getColor(R.color.cool_grey)
                )
            )
        }
    }
}

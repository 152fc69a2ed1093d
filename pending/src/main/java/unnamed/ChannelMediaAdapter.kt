/*
 * Shows up to six entries of one channel in a RecyclerView, either as series cards or as media
 * cards chosen by each media item's type. updateItems picks the mode. A non-empty seriesItems list
 * puts every adapter method into series mode; otherwise mediaItems drives the item count, view
 * type and binding. getItemViewType maps media types to codes 1 to 3, which onCreateViewHolder
 * turns into audio, video or course holders. onBindViewHolder fills those holders, sets edge
 * spacing for position 0 and passes clicks to the listener together with channelType.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.R
import com.obdavex.mva.database.entities.channel.ChannelsEntity

class ChannelMediaAdapter(
    val channel: ChannelsEntity.Channel,
    val clicksListener: ChannelClickListener,
    val channelType: ChannelType,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only when seriesItems is empty, because a series update leaves this list as it was.
     */
    var mediaItems = ArrayList<ChannelsEntity.Media>()
    var seriesItems = ArrayList<ChannelsEntity.Series>()

    init {
        // The first fill skips notifyDataSetChanged because the adapter is still being built and
        // nothing has bound to it yet.
        updateItems(channel, forceMedia = false, skipNotify = true)
    }

    fun updateItems(channel: ChannelsEntity.Channel, forceMedia: Boolean, skipNotify: Boolean) {
        // Series win unless forceMedia is set. With forceMedia true, the media list is used and
        // seriesItems is cleared, which switches getItemCount, getItemViewType, onCreateViewHolder
        // and onBindViewHolder over to media mode.
        if (!channel.series.isNullOrEmpty() && !forceMedia) {
            seriesItems = ArrayList(channel.series!!)
        } else {
            // A null latestMedia gives an empty list, so the adapter then shows zero items.
            mediaItems = if (channel.latestMedia != null) ArrayList(channel.latestMedia!!) else ArrayList()
            seriesItems.clear()
        }

        if (!skipNotify) {
            notifyDataSetChanged()
        }
    }

    // At most six items are shown.
    override fun getItemCount(): Int {
        // Series take precedence over media: with 8 series the count is 6, and with no series and
        // 3 media items it is 3.
        return if (seriesItems.isNotEmpty()) {
            if (seriesItems.size > 6) 6 else seriesItems.size
        } else {
            if (mediaItems.size > 6) 6 else mediaItems.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // In series mode every position gets code 0, but onCreateViewHolder checks seriesItems
        // first and returns a series holder without looking at the code.
        if (seriesItems.isNotEmpty()) return 0

        val item = mediaItems[position]
        // Codes are 1 for audio or meditation, 2 for video and 3 for course. Any other type gets
        // 0, which onCreateViewHolder logs as unsupported and serves with an audio holder.
        return when (item.type) {
            "video" -> 2
            "course" -> 3
            "meditation",
            "audio",
            -> 1
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (seriesItems.isNotEmpty()) {
            val series = seriesItems[position]
            with(holder as SeriesViewHolder) {
                // This shadows the bound position and only decides whether the first-item margin
                // is applied.
                val position = adapterPosition
                val channelId = channel.id
                val channelTitle = channel.title ?: ""
                with(binding) {
                    if (position == 0) {
                        // The first card gets padding_20 on its left, right and bottom edges. If
                        // the context reference is gone, the margin is 0.
                        val margin = (ContextUtils.contextReference?.get() as Context?)
                            ?.resources?.getDimensionPixelOffset(R.dimen.padding_20) ?: 0
                        with(margin) {
                            (rootLayout.layoutParams as RecyclerView.LayoutParams).setMargins(this, 0, this, this)
                            rootLayout.requestLayout()
                        }
                    }
                    // The lock icon shows whenever the user lacks full access, the same rule used
                    // for every card type below.
                    ivMediaLock.isVisible = !AccessChecker.hasFullAccess()
                    tvMediaTitle.text = series.title
                    DeeplinkNavigator.loadImage(seriesImageView, series.coverAsset?.url
                            ?: "",
                        DeeplinkNavigator.placeholderOptions(
                            R.drawable.placeholder_dummy,
                            seriesImageView
                        )
                    )
                    cardView.setOnClickListener {
                        // Series clicks go through the holder's own clickListener, with the outer
                        // channel's id and its title, which is empty when the title is null.
                        clickListener.onSeriesClick(series, channelId, channelTitle)
                    }
                }
            }

            return
        }
        val media = mediaItems[position]
        // Outside NEW_EPISODES each media item is tied to this adapter's channel. In NEW_EPISODES
        // it keeps the channel it came with, and the cards below show that channel's title.
        if (channelType != ChannelType.NEW_EPISODES) {
            media.channel = channel
        }

        when (media.type) {
            "course" -> {
                with(holder as CourseViewHolder) {
                    val position = adapterPosition
                    val ivCoursePreview = ivPreview
                    val tvParentChannelTitle = tvChannelTitle
                    // New params on every bind mean a recycled holder that was once at position 0
                    // loses its left margin at other positions. The right margin is always
                    // padding_20.
                    val params = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    if (position == 0) {
                        params.leftMargin = itemView.context.resources.getDimensionPixelOffset(
                            R.dimen.padding_20
                        )
                    } else {
                        params.leftMargin = 0
                    }
                    params.rightMargin =
                        itemView.context.resources.getDimensionPixelOffset(R.dimen.padding_20)

                    courseContainer.layoutParams = params
                    tvCourseTitle.text = media.title
                    ivCourseLock.isVisible = !AccessChecker.hasFullAccess()

                    // The parent channel title appears only in NEW_EPISODES and only when it is
                    // not blank. Audio and video cards show it in NEW_EPISODES even when it is
                    // blank or null.
                    if (channelType == ChannelType.NEW_EPISODES && media.channel?.title.isNullOrBlank().not()) {
                        tvParentChannelTitle.isVisible = true
                        tvParentChannelTitle.text = media.channel?.title
                    } else {
                        tvParentChannelTitle.isVisible = false
                    }

                    DeeplinkNavigator.loadImage(ivCoursePreview, media.coverAsset?.url
                            ?: "",
                        DeeplinkNavigator.placeholderOptions(
                            R.drawable.placeholder_dummy,
                            ivCoursePreview,
                        ))

                    itemView.setOnClickListener {
                        clickListener.onMediaClick(media, channelType)
                    }
                }
            }
            "meditation",
            "audio",
            -> {
                with(holder as AudioViewHolder) {
                    val position = adapterPosition
                    val ivCoverPreview = ivCover

                    val padding = itemView.context.resources.getDimension(R.dimen.padding_10).toInt()
                    val leftPadding = itemView.context.resources.getDimension(R.dimen.padding_20).toInt()

                    // Padding is reset on every bind: position 0 gets padding_20 on the left and
                    // others get 0, with padding_20 on the right and padding_10 on top and bottom.
                    contentContainer.setPadding(
                        if (position == 0) leftPadding else 0,
                        padding,
                        leftPadding,
                        padding
                    )
                    binding.ivMediaLock.isVisible = !AccessChecker.hasFullAccess()
                    tvTitle.text = media.title

                    if (channelType == ChannelType.NEW_EPISODES) {
                        tvChannelTitle.isVisible = true
                        tvChannelTitle.text = media.channel?.title
                    } else {
                        tvChannelTitle.isVisible = false
                    }

                    DeeplinkNavigator.loadImage(ivCoverPreview, media.coverAsset?.url
                            ?: "",
                        DeeplinkNavigator.placeholderOptions(
                            R.drawable.placeholder_dummy,
                            ivCoverPreview
                        )
                    )

                    itemView.setOnClickListener {
                        clickListener.onMediaClick(media, channelType)
                    }
                }
            }
            "video" -> {
                with(holder as VideoViewHolder) {
                    val position = adapterPosition
                    with(binding) {
                        // Only position 0 is changed, clearing its left margin; other positions
                        // keep whatever margins their layout params already hold.
                        if (position == 0) with(rootLayout.layoutParams as RecyclerView.LayoutParams) {
                            leftMargin = 0
                            rootLayout.layoutParams = this
                        }
                        ivMediaLock.isVisible = !AccessChecker.hasFullAccess()
                        tvMediaTitle.text = media.title
                        with(tvMediaChannel) {
                            if (channelType == ChannelType.NEW_EPISODES) {
                                isVisible = true
                                text = media.channel?.title
                            } else {
                                isVisible = false
                            }
                        }

                        DeeplinkNavigator.loadImage(channelVideoImageView, media.coverAsset?.url
                                ?: "",
                            DeeplinkNavigator.placeholderOptions(
                                R.drawable.placeholder_dummy,
                                channelVideoImageView
                            )
                        )
                        // totalDuration is truncated to Int before formatting.
                        tvDuration.text = DurationFormatter.formatDuration(media.totalDuration.toInt())
                        itemView.setOnClickListener {
                            clickListener.onMediaClick(media,
                                channelType)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Series mode ignores viewType entirely and always inflates the series layout.
        if (seriesItems.isNotEmpty()) {
            return SeriesViewHolder(
                ItemCourseBinding.inflateSeriesItem(LayoutInflater.from(parent.context), parent),
                clicksListener
            )
        }

        return when (viewType) {
            1 -> {
                AudioViewHolderFactory.newInstance(parent, clicksListener)
            }
            2 -> {
                VideoViewHolder(
                    ItemVideoBinding
                        .inflate(LayoutInflater.from(parent.context), parent),
                    clicksListener,
                    channelType
                )
            }
            3 -> {
                CourseViewHolder(
                    ItemCourseBinding
                        .inflateCourseItem(LayoutInflater.from(parent.context), parent),
                    clicksListener
                )
            }
            else -> {
                // Unknown view types are reported instead of thrown, and an audio holder is
                // returned in their place.
                ErrorReporter4.logException(
                    IllegalStateException(
                        "MediaUniversalAdapter viewType: $viewType is not supported"
                    )
                )
                AudioViewHolderFactory.newInstance(parent, clicksListener)
            }
        }
    }
}

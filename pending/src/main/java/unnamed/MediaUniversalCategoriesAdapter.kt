/*
 * Shows one channel's content in a RecyclerView, as series cards or as media rows but never both.
 * populateItems fills one list, and counting, view typing and holder creation all let a non-empty
 * seriesItems take priority over mediaItems. togglePlaceholder adds or removes an entry with id
 * -88 that becomes view type 4. Binding branches on the media type string, and clicks go to the
 * constructor's ClickListener.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView
import com.obdavex.mva.core.R
import com.obdavex.mva.database.entities.channel.ChannelsEntity

@SuppressLint("ClickableViewAccessibility", "SetTextI18n")
class MediaUniversalCategoriesAdapter(val channel: ChannelsEntity.Channel, mClicksListener: ClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(
) {
    /**
     * Kept as Any, and every use casts it back to ClickListener. The cast holds because only the
     * constructor's ClickListener is ever stored here.
     */
    val clickListener: Any = mClicksListener
    var mediaItems = ArrayList<ChannelsEntity.Media>()
    var seriesItems = ArrayList<ChannelsEntity.Series>()
    /**
     * Longest trimmed media name found so far. Nothing resets it, so it can outlive a repopulated
     * list. Every audio row writes it into invisibleChannelTitleTextView.
     */
    var maxName: String = ""
    var hasPlaceholder = false

    init {
        populateItems(channel, true)

    }

    /**
     * Keeps the longest trimmed component2() value across mediaItems. For values "Rain" and "Night
     * Sky", maxName ends as "Night Sky" because 9 > 4; a later value of equal length never
     * replaces it.
     */
    fun updateMaxName() {
        mediaItems.forEach { media ->
            val name = media.component2()?.trim { it <= ' ' } ?: ""
            if (name.isNotEmpty() && name.length > maxName.length)
                maxName = name
        }
    }

    fun togglePlaceholder(show: Boolean) {
        // Showing twice adds no second placeholder. Hiding has no such guard, but removeAll then
        // simply finds nothing.
        if (hasPlaceholder && show) return

        val placeHolderSeries: ChannelsEntity.Series =
            ChannelsEntity.Series()
        val placeHolderEpisode: ChannelsEntity.Media =
            ChannelsEntity.Media()
        if (show) {
            hasPlaceholder = true

            // The list is chosen by the same channel.series test populateItems uses, so the
            // placeholder lands in the list being shown.
            if (channel.series.isNullOrEmpty()) {
                placeHolderEpisode.id = -88
                mediaItems.add(placeHolderEpisode)
            } else {
                placeHolderSeries.id = -88
                seriesItems.add(placeHolderSeries)
            }
        } else {
            hasPlaceholder = false

            if (channel.series.isNullOrEmpty()) mediaItems.removeAll { it.id == -88L } else seriesItems.removeAll { it.id == -88L }
        }
    }

    /**
     * Copies the channel's list into a fresh ArrayList, so later adds and removes here leave the
     * channel's own list alone. With no series, latestMedia must be non-null or !! throws. With
     * series, mediaItems is kept but ignored.
     */
    fun populateItems(channel: ChannelsEntity.Channel, skipNotify: Boolean) {
        if (channel.series.isNullOrEmpty()) {
            mediaItems = ArrayList(channel.latestMedia!!)
            updateMaxName()
            seriesItems.clear()
        } else {
            seriesItems = ArrayList(channel.series!!)
        }

        if (!skipNotify) notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (seriesItems.isNotEmpty()) {
            seriesItems.size
        } else mediaItems.size
    }

    // View types: 0 = series or unsupported media, 1 = audio, 2 = video, 3 = course, 4 = placeholder (id -88)
    override fun getItemViewType(position: Int): Int {
        // The media placeholder test comes first, so a -88 entry is typed 4 whatever its type
        // string. "meditation" shares type 1 with "audio", and any unlisted type falls to 0.
        return when {
            seriesItems.isEmpty() && mediaItems[position].id == -88L -> 4
            seriesItems.isNotEmpty() -> {
                if (seriesItems[position].id == -88L) 4 else 0
            }
            else -> when (mediaItems[position].type) {
                "meditation" -> 1
                "audio" -> 1
                "video" -> 2
                "course" -> 3
                else -> 0
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 4) return

        if (seriesItems.isNotEmpty()) {
            val series = seriesItems[position]

            // The cast holds because onCreateViewHolder builds a SeriesViewHolder for every
            // non-placeholder type while seriesItems is non-empty.
            with(holder as SeriesViewHolder) {
                val channelId = channel.id
                val channelName = channel.title ?: ""

                seriesTitle.text = series.title
                // The lock icon is hidden only when isUserLevelAtLeastTwo() returns true, and
                // every row kind applies this same rule.
                lockIcon.visibility = if (isUserLevelAtLeastTwo()) View.GONE else View.VISIBLE
                seriesImage.loadImage(series.coverAsset?.url ?: "")

                // adapterPosition is read when the click happens, so it reflects moves made after
                // binding.
                itemView.setOnClickListener {
                    (clickListener as ClickListener).onSeriesClick(
                        series,
                        adapterPosition,
                        channelId,
                        channelName
                    )
                }
            }
            return
        }

        // apply writes this adapter's channel onto the list's own Media object, so the item handed
        // to click callbacks carries it.
        val item = mediaItems[position].apply {
            channel = this@MediaUniversalCategoriesAdapter.channel
        }

        // Type-0 media get an AudioViewHolder from the fallback in onCreateViewHolder. They match
        // no branch here, so they stay unbound.
        when (item.type) {
            "meditation", "audio" -> {
                with(holder as AudioViewHolder) {
                    val currentMaxName: String = maxName

                    channelTitleTextView.text = item.title

                    invisibleChannelTitleTextView.text = currentMaxName
                    channelSourceTextView.visibility = View.GONE

                    channelAudioImageView.loadImage(item.coverAsset?.url ?: "")

                    binding.ivMediaLock.visibility = if (isUserLevelAtLeastTwo()) View.GONE else View.VISIBLE

                    itemView.setOnClickListener {
                        (clickListener as ClickListener).onMediaClick(item, false, adapterPosition)
                    }
                }
            }
            "video" -> {
                with(holder as VideoViewHolder) {
                    val durationTextView = videoLengthTextView

                    channelTitleTextView.text = item.title

                    binding.ivMediaLock.visibility = if (isUserLevelAtLeastTwo()) View.GONE else View.VISIBLE

                    channelSourceTextView.visibility = View.GONE

                    // imageVisibility is only tested and never set on a view; a null or empty URL
                    // just skips loading.
                    val imageVisibility = if (item.coverAsset?.url.isNullOrEmpty()) View.GONE else View.VISIBLE

                    if (imageVisibility == View.VISIBLE) {
                        channelVideoImageView.loadImage(item.coverAsset?.url ?: "")
                    }

                    // A non-zero totalDuration wins, then the asset duration, then 0f. For
                    // example, totalDuration 0f with an asset duration of 95f gives 95; any value
                    // not above 0 hides the label.
                    val duration = item.totalDuration.takeIf { it != 0f } ?: item.mediaAsset?.duration ?: 0f
                    if (duration > 0) {
                        durationTextView.text = (duration.toInt()).formatHoursMinsShort()
                        durationTextView.visibility = View.VISIBLE
                    } else {
                        durationTextView.visibility = View.GONE
                    }

                    itemView.setOnClickListener {
                        (clickListener as ClickListener).onMediaClick(item, false, adapterPosition)
                    }
                }
            }
            "course" -> with(holder as CourseViewHolder) {
                nameTextView.text = item.title
                lockIcon.visibility = if (isUserLevelAtLeastTwo()) View.GONE else View.VISIBLE
                channelName.visibility = View.GONE
                coverImageView.loadImage(item.coverAsset?.url ?: "")

                itemView.setOnClickListener {
                    (clickListener as ClickListener).onCourseClicked(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 4) {
            val view = LayoutInflater.from(parent.context).inflate(2131624248, parent, false)
            // The placeholder layout must contain its loading animation
            if (ViewBindings.findChildViewById<LottieAnimationView>(view, 2131429250) == null) {
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(2131429250)
                )
            }
            // The root view must be a LinearLayout, or this cast throws.
            val layout = view as LinearLayout
            val binding = LinearLayoutBinding(layout)

            return EmptyViewHolder(layout)
        }

        return when {
            // While series exist, every non-placeholder viewType gets a series holder, matching
            // the series branch in onBindViewHolder.
            seriesItems.isNotEmpty() -> SeriesViewHolder(
                ItemBinding.inflateSeries(
                    LayoutInflater.from(
                        parent.context
                    ), parent
                ), clickListener as ClickListener
            )
            else -> when (viewType) {
                1 -> AudioViewHolder.newInstance(
                    parent,
                    clickListener as ClickListener
                )
                2 -> VideoViewHolder(ItemVideoBinding.inflate(LayoutInflater.from(parent.context), parent), clickListener as ClickListener)
                3 -> {
                    val view = ItemBinding.inflateCourse(LayoutInflater.from(parent.context), parent)
                    val baseLayout = view.rootLayout
                    val container = view.coverContainer
                    CourseViewHolder(baseLayout).apply {
                        this.clickListener = this@MediaUniversalCategoriesAdapter.clickListener as ClickListener
                        this.coverImageView = view.channelEpisodeCoverImageView
                        this.nameTextView = view.nameTextView
                        this.channelName = view.channelName
                        this.lockIcon = view.ivMediaLock

                        // Cards take half of the screen width left after padding_60. A 1080 px
                        // screen with 120 px padding gives width 480 and a minimum cover height of
                        // 720. If contextReference yields nothing, every size falls back to 0.
                        val screenWidth =
                            contextReference?.get()?.resources?.displayMetrics?.widthPixels ?: 0
                        val margins =
                            contextReference?.get()?.resources?.getDimensionPixelOffset(R.dimen.padding_60)
                                ?: 0
                        val itemWidth = (screenWidth - margins) / 2

                        val params = FrameLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)

                        val imageHeight = (itemWidth * 1.5).toInt()
                        container.minimumHeight = imageHeight
                        coverImageView.minimumHeight = imageHeight

                        params.bottomMargin =
                            contextReference?.get()?.resources?.getDimensionPixelOffset(R.dimen.padding_15)
                                ?: 0
                        params.leftMargin = 0
                        params.rightMargin =
                            contextReference?.get()?.resources?.getDimensionPixelOffset(R.dimen.padding_20)
                                ?: 0
                        container.layoutParams = params
                    }
                }
                else -> {
                    // Unknown types are logged as warnings rather than thrown. An AudioViewHolder
                    // is returned in their place, so the list still renders.
                    val exception =
                        IllegalStateException("MediaUniversalCategoriesAdapter viewType: $viewType is not supported")
                    Logger.w(exception)
                    return AudioViewHolder.newInstance(
                        parent,
                        clickListener as ClickListener
                    )
                }
            }
        }
    }



}

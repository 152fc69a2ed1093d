/*
 * Feeds a RecyclerView with at most six cards built from one Channel: series cards when the
 * channel has series, otherwise cards for its latest media, with the card chosen per item by the
 * media's type string. updateChannel decides which of the two lists is active. Every adapter
 * callback checks whether the series list is empty to pick the same mode, so series and media
 * cards never appear together. Each nested holder is made by its from factory, sizes itself once
 * in init, then resets margins or padding in setData based on whether it sits at position zero and
 * on the channel Type, and forwards taps to the shared ClickListener.
 */
package com.obdavex.mva.series.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.core.util.ResourceUtils
import com.obdavex.core.util.ViewUtil
import com.obdavex.mva.R
import com.obdavex.mva.common.extensions.convertToDrawable
import com.obdavex.mva.common.extensions.loadUrl
import com.obdavex.mva.core.extensions.showSeriesLockedIcon
import com.obdavex.mva.core.utils.CrashLogger
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.core.utils.TimeUtils
import com.obdavex.mva.database.entities.channel.ChannelsEntity.Channel
import com.obdavex.mva.database.entities.channel.ChannelsEntity.Media
import com.obdavex.mva.database.entities.channel.ChannelsEntity.Series
import com.obdavex.mva.databinding.ItemChannelAudioBinding
import com.obdavex.mva.databinding.ItemChannelEpisodeBinding
import com.obdavex.mva.databinding.ItemChannelSeriesBinding
import com.obdavex.mva.databinding.ItemChannelVideoBinding
import com.obdavex.mva.series.presentation.ui.adapter.UniversalSeriesAdapter.ClickListener
import com.obdavex.mva.series.presentation.ui.adapter.UniversalSeriesAdapter.Type
import com.obdavex.mva.series.presentation.ui.adapter.UniversalSeriesAdapter.Type.NEW_EPISODES
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.wrapContent

/**
 * channel is public and mutable, but updateChannel is the path that keeps it in step with the two
 * backing lists and notifies the view; assigning channel directly changes only what later binds
 * read for titles and ids.
 */
class MediaUniversalAdapter(
  var channel: Channel,
  private val mClicksListener: ClickListener,
  private val channelType: Type,
  private val userLevel: Int = 0,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Adapter-owned copy of the channel's latest media; used only while series is empty.
   */
  private var items: ArrayList<Media> = arrayListOf()
  /**
   * Adapter-owned copy of the channel's series; when non-empty it overrides items in every
   * callback.
   */
  private var series: ArrayList<Series> = arrayListOf()

  init {
    // isInitial skips notifyDataSetChanged because nothing can be observing the adapter while it
    // is still being constructed.
    updateChannel(channel, isInitial = true)
  }

  /**
   * Both lists are capped at six, so a channel with 10 series shows 6 cards, and one with 4 media
   * shows 4.
   */
  override fun getItemCount(): Int {
    return if (series.isNotEmpty()) {
      if (series.size > 6) 6 else series.size
    } else {
      if (items.size > 6) 6 else items.size
    }
  }

  override fun getItemViewType(position: Int): Int {
    if (series.isNotEmpty()) {
      return TYPE_SERIES
    }
    // Unrecognised type strings map to 0, which matches no TYPE_ constant and falls through to the
    // fallback branch in onCreateViewHolder.
    return when (items[position].type) {
      "video" -> TYPE_VIDEO
      "audio", "meditation" -> TYPE_AUDIO
      "course" -> TYPE_COURSE
      else -> 0
    }
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int,
  ) {
    if (series.isNotEmpty()) {
      // holder.adapterPosition rather than position is passed to setData, and each holder uses it
      // only to decide the special first-card spacing.
      val seriesItem = series[position]
      (holder as SeriesCardHolder).setData(
        seriesItem,
        holder.adapterPosition,
        channel.id,
        channel.title ?: ""
      )
    } else {
      val media = items[position]
      // In NEW_EPISODES mode each media keeps its own channel, because the holders then display
      // media.channel's title as the source; in other modes the media is stamped with this
      // adapter's channel.
      if (channelType != NEW_EPISODES) {
        media.channel = channel
      }
      // The cast in each branch holds only because getItemViewType mapped the same type string to
      // the matching holder class.
      when (media.type) {
        "video" -> {
          (holder as VideoCardHolder).setData(media, holder.adapterPosition, channelType)
        }
        "course" -> {
          (holder as EpisodeCardHolder).setData(media, holder.adapterPosition, channelType)
        }
        "audio", "meditation" -> {
          (holder as AudioCardHolder).setData(media, holder.adapterPosition, channelType)
        }
      }
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): RecyclerView.ViewHolder {
    return when {
      // This check must come before the viewType checks. Series rows report TYPE_SERIES, which
      // would otherwise reach the fallback branch.
      series.isNotEmpty() -> SeriesCardHolder.from(parent, mClicksListener, userLevel)
      viewType == TYPE_AUDIO -> AudioCardHolder.from(parent, mClicksListener, userLevel)
      viewType == TYPE_VIDEO -> VideoCardHolder.from(parent, mClicksListener, channelType, userLevel)
      viewType == TYPE_COURSE -> EpisodeCardHolder.from(parent, mClicksListener, userLevel)
      else -> {
        // An unsupported viewType is logged rather than thrown, and an audio card is created so
        // the list can still be laid out.
        CrashLogger.logAndPrintException(
          IllegalStateException("MediaUniversalAdapter viewType: $viewType is not supported")
        )
        AudioCardHolder.from(parent, mClicksListener, userLevel)
      }
    }
  }

  fun updateChannel(
    channel: Channel,
    ignoreSeries: Boolean = false,
    isInitial: Boolean = false,
  ) {
    this.channel = channel
    // A channel with series is shown as series unless ignoreSeries forces the media list; in that
    // series branch items keeps whatever it held before, but it is unused while series is
    // non-empty.
    if (channel.series != null && channel.series!!.isNotEmpty() && !ignoreSeries) {
      this.series = ArrayList(channel.series!!)
    } else {
      this.items = channel.latestMedia?.let { ArrayList(it) } ?: ArrayList()
      // Clearing is required because series, not items, decides the mode; it only empties the
      // adapter's own copy, not channel.series.
      this.series.clear()
    }
    if (!isInitial) {
      notifyDataSetChanged()
    }
  }

  companion object {
    const val TYPE_VIDEO = 2
    const val TYPE_AUDIO = 1
    const val TYPE_COURSE = 3
    /**
     * Private because it never leaves the adapter; 0 stays free as the unknown-type result.
     */
    private const val TYPE_SERIES = 4
  }

  class VideoCardHolder(
    val binding: ItemChannelVideoBinding,
    private val clickListener: ClickListener,
    channelType: Type,
    userLevel: Int = 0,
  ) : RecyclerView.ViewHolder(binding.root) {

    init {
      // Cards take 83% of the screen width on phones and two thirds on tablets, e.g. a 1080 px
      // phone gives 896 px and a 1200 px tablet gives 800 px.
      val minWidth = (ViewUtil.getScreenWidth() * 0.83).toInt()
      var width = minWidth
      if (ResourceUtils.getBoolean(R.bool.isTablet)) {
        width = (ViewUtil.getScreenWidth() / 1.5).toInt()
      }
      val layoutParams = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.MATCH_PARENT,
        RecyclerView.LayoutParams.WRAP_CONTENT
      )
      layoutParams.width = width
      // A negative left margin of padding_20 pulls each card back over the previous card's right
      // margin of the same size.
      layoutParams.leftMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_20) * -1
      layoutParams.topMargin = 0
      layoutParams.rightMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_20)

      // NEW_EPISODES cards fill their parent instead, discarding the computed width and margins.
      val newLayoutParams = if (channelType == NEW_EPISODES) {
        RecyclerView.LayoutParams(
          RecyclerView.LayoutParams.MATCH_PARENT,
          RecyclerView.LayoutParams.MATCH_PARENT
        )
      } else {
        layoutParams
      }
      binding.videoItemLayout.layoutParams = newLayoutParams
      // Lock visibility is fixed per holder from userLevel and is not changed on bind.
      binding.ivMediaLock.isVisible = userLevel.showSeriesLockedIcon()
    }

    fun setData(
      media: Media,
      position: Int,
      channelType: Type,
    ) {
      // Holders are recycled, so the left margin is written on every bind: zero for the first
      // card, otherwise the negative margin is restored in case this holder was last used at
      // position zero.
      if (position == 0) {

        // The cast holds because init installed RecyclerView.LayoutParams on this view.
        val layoutParams =
          binding.videoItemLayout.layoutParams as RecyclerView.LayoutParams
        layoutParams.leftMargin = 0
        binding.videoItemLayout.layoutParams = layoutParams
      } else if (channelType != NEW_EPISODES) {
        val layoutParams =
          binding.videoItemLayout.layoutParams as RecyclerView.LayoutParams
        layoutParams.leftMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_20) * -1
        binding.videoItemLayout.layoutParams = layoutParams
      }
      binding.channelTitleTextView.text = media.title

      if (channelType == NEW_EPISODES) {
        binding
          .channelSourceTextView.visibility = View.VISIBLE
        binding
          .channelSourceTextView.text = media.channel?.title
      } else {
        binding
          .channelSourceTextView.visibility = View.GONE
      }

      val coverUrl = media.coverAsset?.url ?: ""
      binding.channelVideoImageView.loadUrl(
        coverUrl,
        binding.channelVideoImageView.convertToDrawable(R.drawable.placeholder_dummy)
      )

      val videoLength = media.totalDuration
      // totalDuration is truncated to an Int before formatting.
      binding.videoLengthTextView.text =
        TimeUtils
          .secondsToTimeStringInShort(videoLength.toInt())
      // The listener is replaced on each bind so a recycled holder reports the media it currently
      // shows.
      itemView.setOnClickListener {
        clickListener.onMediaClicked(media, channelType)
      }
    }

    companion object {
      fun from(
        parent: ViewGroup,
        clickListener: ClickListener,
        channelType: Type,
        userLevel: Int = 0,
      ): VideoCardHolder {
        val binding =
          ItemChannelVideoBinding.inflate(
            LayoutInflater.from(
              parent.context
            ), parent, false
          )
        return VideoCardHolder(binding, clickListener, channelType, userLevel)
      }
    }
  }

  class AudioCardHolder(
    val binding: ItemChannelAudioBinding,
    private val clickListener: ClickListener,
    private val userLevel: Int = 0,
  ) : RecyclerView.ViewHolder(binding.root) {

    private val rootLayout = binding.audioItemLayout
    private val coverImageView = binding.channelAudioImageView
    private val titleTextView = binding.channelTitleTextView
    private val channelNameTextView = binding.channelSourceTextView
    private val audioItemLayout = binding.audioItemLayout

    init {
      // Fixed card width from channel_audio_item_height_width; height follows the content.
      rootLayout.layoutParams =
          FrameLayout.LayoutParams(
            ResourceUtils.getDimensionPixelOffset(R.dimen.channel_audio_item_height_width),
            FrameLayout.LayoutParams.WRAP_CONTENT,
          )
      binding.ivMediaLock.isVisible = userLevel.showSeriesLockedIcon()
    }

    fun setData(
      media: Media,
      position: Int,
      channelType: Type,
    ) {
      // Only the first card gets left padding, equal to the right padding (padding_20); every
      // other card starts at 0. Top and bottom both use padding_10. All four values are recomputed
      // on each bind so recycling cannot leak the first card's padding.
      var leftPadding = 0
      val topPadding =
        DimensUtils.getDimension(itemView.context, R.dimen.padding_10).toInt()
      val rightPadding =
        DimensUtils.getDimension(itemView.context, R.dimen.padding_20).toInt()
      val bottomPadding = topPadding
      if (position == 0) {
        leftPadding = rightPadding
      }
      // Spacing here is padding on the item layout, unlike the margins the video and series cards
      // adjust.
      audioItemLayout.setPadding(leftPadding, topPadding, rightPadding, bottomPadding)
      titleTextView.text = media.title

      if (channelType == NEW_EPISODES) {
        channelNameTextView.visibility = View.VISIBLE
        channelNameTextView.text = media.channel?.title
      } else {
        channelNameTextView.visibility = View.GONE
      }

      val coverUrl = media.coverAsset?.url ?: ""
      coverImageView.loadUrl(
        coverUrl,
        coverImageView.convertToDrawable(R.drawable.placeholder_dummy)
      )
      itemView.setOnClickListener {
        clickListener.onMediaClicked(media, channelType)
      }
    }

    companion object {
      fun from(
        parent: ViewGroup,
        clickListener: ClickListener,
        userLevel: Int = 0,
      ): AudioCardHolder {
        val binding =
          ItemChannelAudioBinding.inflate(
            LayoutInflater.from(
              parent.context
            ), parent, false
          )
        return AudioCardHolder(binding, clickListener, userLevel)
      }
    }
  }

  class EpisodeCardHolder(
    val binding: ItemChannelEpisodeBinding,
    private val clickListener: ClickListener,
    private val userLevel: Int = 0,
  ) : RecyclerView.ViewHolder(binding.root) {

    private val coverImageView = binding.channelEpisodeCoverImageView
    private val titleTextView = binding.nameTextView
    private val channelNameTextView = binding.channelName
    private val episodeCard = binding.episodeCard
    private val ivMediaLock: AppCompatImageView = binding.ivMediaLock

    init {
      coverImageView.layoutParams =
          FrameLayout.LayoutParams(DimensUtils.getDimension(itemView.context, R.dimen.channel_episode_cover_width).toInt(), wrapContent)
      ivMediaLock.isVisible = userLevel.showSeriesLockedIcon()
    }

    fun setData(
      media: Media,
      position: Int,
      channelType: Type,
    ) {
      // Fresh RelativeLayout params are built on each bind, so no margin from a previous position
      // survives recycling; the first card gets a padding_20 left margin and all cards get a
      // padding_20 right margin.
      val layoutParams = RelativeLayout.LayoutParams(wrapContent, wrapContent)
      if (position == 0) {
        layoutParams.leftMargin =
            DimensUtils.getDimension(itemView.context, R.dimen.padding_20).toInt()
      } else {
        layoutParams.leftMargin = 0
      }
      layoutParams.rightMargin =
          DimensUtils.getDimension(itemView.context, R.dimen.padding_20).toInt()
      episodeCard.layoutParams = layoutParams
      titleTextView.text = media.title
      // Stricter than the other holders: the source line is shown only in NEW_EPISODES mode and
      // only when the media's channel title is non-blank.
      if (channelType == NEW_EPISODES && !media.channel?.title.isNullOrBlank()) {
        channelNameTextView.visibility = View.VISIBLE
        channelNameTextView.text = media.channel?.title

      } else {
        channelNameTextView.visibility = View.GONE
      }
      val coverUrl = media.coverAsset?.url ?: ""
      coverImageView.loadUrl(
        coverUrl,
        coverImageView.convertToDrawable(R.drawable.placeholder_dummy)
      )
      // Uses Anko's coroutine onClick instead of setOnClickListener; it is still re-registered on
      // each bind with the current media.
      itemView.onClick {
        clickListener.onMediaClicked(media, channelType)
      }
    }

    companion object {
      fun from(
        parent: ViewGroup,
        clickListener: ClickListener,
        userLevel: Int = 0,
      ): EpisodeCardHolder {
        val binding =
          ItemChannelEpisodeBinding.inflate(
            LayoutInflater.from(
              parent.context
            ), parent, false
          )
        return EpisodeCardHolder(binding, clickListener, userLevel)
      }
    }
  }

  class SeriesCardHolder(
    val binding: ItemChannelSeriesBinding,
    private val clickListener: ClickListener,
    userLevel: Int = 0,
  ) : RecyclerView.ViewHolder(binding.root) {

    init {
      val minWidth = (ViewUtil.getScreenWidth() * 0.83).toInt()
      var width = minWidth
      if (ResourceUtils.getBoolean(R.bool.isTablet)) {
        width = (ViewUtil.getScreenWidth() / 1.5).toInt()
      }
      // Reads the params produced by inflating against the parent and mutates them in place, so
      // requestLayout is called to apply the new width and margins.
      val layoutParams = binding.channelSeriesLayout.layoutParams as RecyclerView.LayoutParams
      layoutParams.width = width
      val padding = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_20)
      // Default spacing is a padding_20 margin on the right and bottom only.
      layoutParams.setMargins(0, 0, padding, padding)
      binding.channelSeriesLayout.requestLayout()
      binding.ivMediaLock.isVisible = userLevel.showSeriesLockedIcon()
    }

    fun setData(
      series: Series,
      position: Int,
      channelId: Long,
      channelName: String,
    ) {
      // The first card also gets a left margin of padding_20, and the else branch restores a zero
      // left margin for recycled holders.
      if (position == 0) {
        val layoutParams =
          binding.channelSeriesLayout.layoutParams as RecyclerView.LayoutParams
        val padding =
          ResourceUtils.getDimensionPixelOffset(R.dimen.padding_20)
        layoutParams.setMargins(padding, 0, padding, padding)
        binding.channelSeriesLayout.requestLayout()
      } else {
        val layoutParams =
          binding.channelSeriesLayout.layoutParams as RecyclerView.LayoutParams
        val padding =
          ResourceUtils.getDimensionPixelOffset(R.dimen.padding_20)
        layoutParams.setMargins(0, 0, padding, padding)
        binding.channelSeriesLayout.requestLayout()
      }
      binding.seriesTitleTextView.text = series.title
      val coverUrl = series.coverAsset?.url ?: ""
      binding.seriesImageView.loadUrl(
        coverUrl,
        binding.seriesImageView.convertToDrawable(R.drawable.placeholder_dummy)
      )
      // The tap target is the inner card view, not itemView, and it reports the adapter channel's
      // id and title, which is an empty string when the title is null.
      binding.channelSeriesCardView.setOnClickListener {
        clickListener.onSeriesClicked(series, channelId, channelName)
      }
    }

    companion object {
      fun from(
        parent: ViewGroup,
        clickListener: ClickListener,
        userLevel: Int = 0,
      ): SeriesCardHolder {
        val binding =
          ItemChannelSeriesBinding.inflate(
            LayoutInflater.from(
              parent.context
            ), parent, false
          )
        return SeriesCardHolder(binding, clickListener, userLevel)
      }
    }
  }
}

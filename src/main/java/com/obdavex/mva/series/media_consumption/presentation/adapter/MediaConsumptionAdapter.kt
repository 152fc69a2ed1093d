/*
 * Turns one media entry into the rows of a RecyclerView list: a header, an optional action button,
 * the lesson rows, and then a tools section. Each row is tagged with a view type. fillData builds
 * the rows from the media field and the flags. onCreateViewHolder maps each type to a holder, and
 * onBindViewHolder casts each row's payload to the class that fillData stored with that type. Set
 * media, community and showStartButton before calling fillData. The button rows also read media
 * and community again each time they are bound.
 */
package com.obdavex.mva.series.media_consumption.presentation.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.database.entities.channel.ChannelsEntity.Media
import com.obdavex.mva.database.entities.channel.ChannelsEntity.MediaContent
import com.obdavex.mva.database.entities.community.Community
import com.obdavex.mva.ui.base.AppBaseAdapter
import com.obdavex.mva.ui.base.AppBaseAdapter.CustomData
import com.obdavex.mva.ui.base.AppBaseAdapter.ViewHolderClicks
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils

class MediaConsumptionAdapter(
    private val context: Context,
    private var mClicksListener: ViewHolderClicks,
    private var showSubscribedContent: Boolean
) : AppBaseAdapter() {

    var media: Media = Media()
    var community: Community? = null
    /**
     * When true, the list starts with a header and an action button; when false, it starts with a
     * title-only header and has no button.
     */
    var showStartButton: Boolean = true

    /**
     * Both lists are replaced on every fillData call, and a null list from media becomes an empty
     * one.
     */
    private var lessonsList: ArrayList<MediaContent> = ArrayList()
    private var toolsList: ArrayList<MediaContent> = ArrayList()

    fun onDescriptionExpanded(pos: Int) {
        // Rows whose payload is not a MediaContent, such as the header, button, title or
        // separator, are ignored.
        val mediaContent = items[pos].data as? MediaContent ?: return

        val descriptionCollapsed = mediaContent.descriptionCollapsed
        // The payload is replaced with a copy whose flag is flipped instead of being changed in
        // place, so a row with descriptionCollapsed true becomes false and is redrawn alone.
        items[pos].data = mediaContent.copy(descriptionCollapsed = !descriptionCollapsed)
        notifyItemChanged(pos)
    }

    override fun fillData() {
        super.fillData()
        lessonsList = media.lessons ?: arrayListOf()
        toolsList = media.tools ?: arrayListOf()

        // While loading, no rows are added from media, but the list is still refreshed.
        if (!isLoading) {
            if (showStartButton) {
                items.add(CustomData(TYPE_HEADER, media))

                if (showSubscribedContent) {
                    // hasStarted picks the continue label over the start label, and only
                    // subscribed users see either one.
                    if (media.hasStarted) {
                        items.add(CustomData(TYPE_ITEM_BUTTON, CustomClassUtils.getString(context, R.string.continue_button)))
                    } else {
                        items.add(CustomData(TYPE_ITEM_BUTTON, CustomClassUtils.getString(context, R.string.start_episode)))
                    }
                } else {
                    items.add(CustomData(TYPE_ITEM_BUTTON, CustomClassUtils.getString(context, R.string.subscribe_to_obdavex)))
                }
            } else {
                items.add(CustomData(TYPE_HEADER_TITLE, media))
            }

            // Matching is exact, so any other type string is skipped. An "audio" lesson becomes
            // TYPE_ITEM_LESSON_AUDIO, while an "audio" tool later becomes TYPE_ITEM_TOOL_AUDIO.
            lessonsList.forEach { lesson ->
                when (lesson.type) {
                    "video" -> items.add(CustomData(TYPE_ITEM_VIDEO, lesson))
                    "audio" -> items.add(CustomData(TYPE_ITEM_LESSON_AUDIO, lesson))
                    "file" -> items.add(CustomData(TYPE_ITEM_FILE, lesson))
                }
            }

            // This separator is added even when there are no lessons.
            items.add(CustomData(TYPE_SEPARATOR, null))

            // The tools title and its closing separator appear only when at least one tool exists.
            if (toolsList.isNotEmpty()) {
                items.add(CustomData(TYPE_TITLE, CustomClassUtils.getString(context, R.string.tools)))

                toolsList.forEach { tool ->
                    when (tool.type) {
                        "video" -> items.add(CustomData(TYPE_ITEM_VIDEO, tool))
                        "audio" -> items.add(CustomData(TYPE_ITEM_TOOL_AUDIO, tool))
                        "file" -> items.add(CustomData(TYPE_ITEM_FILE, tool))
                    }
                }

                items.add(CustomData(TYPE_SEPARATOR, null))
            }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]

        // Each cast relies on the type-to-payload pairing set in fillData. Separator rows have no
        // branch because they carry no data.
        when (data.type) {
            TYPE_HEADER -> (holder as MediaConsumptionViewHolders.HeaderViewHolder)
                .setData(data.data as Media)
            TYPE_HEADER_TITLE -> (holder as MediaConsumptionViewHolders.HeaderTitleViewHolder)
                .setData(data.data as Media)
            TYPE_ITEM_BUTTON -> (holder as MediaConsumptionViewHolders.StartEpisodeButtonItemViewHolder)
                .setData(data.data as String, media, community)
            // A null media type is passed on as an empty string.
            TYPE_ITEM_LESSON_AUDIO, TYPE_ITEM_VIDEO -> (holder as MediaConsumptionViewHolders.MediaItemViewHolder).setData(data.data as MediaContent, media.type ?: "")
            TYPE_TITLE -> (holder as MediaConsumptionViewHolders.TitleViewHolder)
                .setData(data.data as String)
            TYPE_ITEM_TOOL_AUDIO -> (holder as MediaConsumptionViewHolders.ToolAudioItemViewHolder)
                .setData(data.data as MediaContent)
            TYPE_ITEM_FILE -> (holder as MediaConsumptionViewHolders.FileItemViewHolder)
                .setData(data.data as MediaContent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> MediaConsumptionViewHolders.HeaderViewHolder.from(parent, mClicksListener)
            TYPE_HEADER_TITLE -> MediaConsumptionViewHolders.HeaderTitleViewHolder.from(parent)
            TYPE_ITEM_BUTTON -> MediaConsumptionViewHolders.StartEpisodeButtonItemViewHolder.from(parent, mClicksListener)
            TYPE_ITEM_LESSON_AUDIO,
            TYPE_ITEM_VIDEO -> MediaConsumptionViewHolders.MediaItemViewHolder.from(parent, mClicksListener, showSubscribedContent) { pos -> onDescriptionExpanded(pos) }
            TYPE_TITLE -> MediaConsumptionViewHolders.TitleViewHolder.from(parent)
            TYPE_SEPARATOR -> MediaConsumptionViewHolders.SeparatorViewHolder.from(parent)
            TYPE_ITEM_TOOL_AUDIO -> MediaConsumptionViewHolders.ToolAudioItemViewHolder.from(parent, mClicksListener, showSubscribedContent)
            TYPE_ITEM_FILE -> MediaConsumptionViewHolders.FileItemViewHolder.from(parent, mClicksListener, showSubscribedContent)
            else -> MediaConsumptionViewHolders.SeparatorViewHolder.from(parent)
        }
    }

    /**
     * These are the view-type keys shared by fillData, onCreateViewHolder and onBindViewHolder.
     * Any type that onCreateViewHolder does not match gets a separator holder.
     */
    companion object {
        const val TYPE_HEADER = 31
        const val TYPE_HEADER_TITLE = 47
        const val TYPE_ITEM_BUTTON = 79
        const val TYPE_ITEM_VIDEO = 95
        const val TYPE_ITEM_FILE = 111
        const val TYPE_ITEM_LESSON_AUDIO = 127
        const val TYPE_ITEM_TOOL_AUDIO = 143
        const val TYPE_SEPARATOR = 159
        const val TYPE_TITLE = 63
        const val TYPE_COMMUNITY = 303
        const val TYPE_CTA_URL = 287
        const val TYPE_CLOSE = 271
    }

}

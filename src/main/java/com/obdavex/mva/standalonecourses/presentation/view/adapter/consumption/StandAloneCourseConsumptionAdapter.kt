/*
 * Shows a course's content items in a RecyclerView, creating a holder for each item type and
 * binding the item's content to it. Changes go through submitList with an edited copy of the
 * current list. DiffCallback matches items by id, and for video and header items it reports which
 * fields changed as a payload. The payload-aware onBindViewHolder applies those payloads to the
 * existing holder in place. It falls back to a full bind when there are no payloads or any payload
 * is not recognised.
 */
package com.obdavex.mva.standalonecourses.presentation.view.adapter.consumption

import android.os.Parcelable
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.quests.details.presentation.view.adapter.resources.TitleResourceViewHolder
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel.AudioContent
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel.ContentData
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel.FileContent
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel.HeaderContent
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel.TextContent
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel.VideoContent
import com.obdavex.mva.standalonecourses.presentation.view.adapter.consumption.VideoViewHolder.Companion.IS_CURRENT_UPDATE
import com.obdavex.mva.standalonecourses.presentation.view.adapter.consumption.VideoViewHolder.Companion.PLAYING_UPDATE
import com.obdavex.mva.standalonecourses.presentation.view.adapter.consumption.VideoViewHolder.Companion.PROGRESS_UPDATE

/**
 * isPlaybackMode is only forwarded to header holders when they are created.
 */
class StandAloneCourseConsumptionAdapter(
  private val itemClickListener: OnItemClickListener,
  private val isPlaybackMode: Boolean
) : ListAdapter<StandAloneCourseConsumptionModel.ContentData, RecyclerView.ViewHolder>(DiffCallback()) {

  override fun getItemCount(): Int = currentList.size

  /**
   * The item's own type value picks the holder in onCreateViewHolder, so it must be one of the
   * values handled there or creation throws.
   */
  override fun getItemViewType(position: Int) = getItem(position).type

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val data = getItem(position).content

    // Each holder casts the content to the type it expects, so a content type that does not match
    // its view type throws ClassCastException; holders of other classes are left unbound.
    when (holder) {
      is HeaderViewHolder -> holder.bind(data as HeaderContent)
      is VideoViewHolder -> holder.bind(data as VideoContent)
      is AudioViewHolder -> holder.bind(data as AudioContent)
      is FileVideoHolder -> holder.bind(data as FileContent)
      is TitleResourceViewHolder -> holder.bindTitle((data as TextContent).textRes)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      79 -> VideoViewHolder.from(parent, itemClickListener)
      // Both of these item types are shown by the audio holder
      63, 95 -> AudioViewHolder.from(parent, itemClickListener, viewType)
      111 -> FileVideoHolder.from(parent, itemClickListener)
      31 -> HeaderViewHolder.from(parent, itemClickListener, isPlaybackMode)
      47 -> TitleResourceViewHolder.from(
        parent,
        R.dimen.padding_20dp,
        R.dimen.padding_8
      )
      else -> throw IllegalArgumentException("$viewType is not supported")
    }
  }

  /**
   * Replaces the progress of the first video whose assetId matches; with no match nothing is
   * submitted. Because only progress differs, DiffCallback yields a list holding just
   * PROGRESS_UPDATE, and only the progress bar is redrawn.
   */
  fun updateVideoProgress(
    id: String,
    position: Long
  ) {
    updateContent<VideoContent>(
      findItem = {
        it.content is VideoContent && it.content.assetId == id
      },
      updateItem = {
        it.copy(progress = position)
      }
    )
  }

  /**
   * A Boolean payload is the new hasStarted value produced by getChangePayload; anything else is
   * reported as unhandled.
   */
  private fun updateHeaderViewHolder(payload: Any?, holder: HeaderViewHolder): Boolean {
    if (payload is Boolean) {
      holder.updateCtaText(payload)
      return true
    }
    return false
  }

  private fun updateVideoViewHolder(
    payload: Any?,
    content: VideoContent,
    holder: VideoViewHolder
  ): Boolean {
    // Returns true only if at least one known key was applied, so an empty list leads to a full
    // bind.
    return if (payload is List<*>) {
      var updated = false
      if (payload.contains(PROGRESS_UPDATE)) {
        holder.updateProgress(content)
        updated = true
      }
      if (payload.contains(PLAYING_UPDATE)) {
        holder.updatePlayPauseIconTint(content)
        holder.updatePlayButton(content)
        updated = true
      }
      // Becoming current refreshes progress and play state from the content.
      if (payload.contains(IS_CURRENT_UPDATE)) {
        holder.updateProgress(content)
        holder.updatePlayPauseIconTint(content)
        holder.updatePlayButton(content)
        updated = true
      }
      updated
    } else {
      false
    }
  }

  @Suppress("UNCHECKED_CAST")
  private fun <T : Parcelable> updateContent(
    findItem: (StandAloneCourseConsumptionModel.ContentData) -> Boolean,
    updateItem: (T) -> T
  ) {
    // The first item matching findItem is used; nothing happens if none match.
    val index = currentList.firstOrNull(findItem) ?: return
    val i = currentList.indexOf(index)
    // The unchecked cast relies on findItem having already checked that the content is of type T.
    val item = index.content as T
    val newContent = index.copy(
      content = updateItem.invoke(item)
    )
    // A fresh list is built because ListAdapter's currentList is read-only, and submitList ignores
    // the list instance it already holds.
    val updatedExercises = currentList.toMutableList()
    updatedExercises[i] = newContent
    submitList(updatedExercises)
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int,
    payloads: List<Any>
  ) {
    // Every payload is read in order. No payloads means a full bind.
    val data = getItem(position).content
    // Every payload must be handled for the partial update to count. An empty payload list or one
    // unknown payload makes updated false.
    val updated = payloads.isNotEmpty() && payloads.all { payload ->
      when (holder) {
        is VideoViewHolder -> updateVideoViewHolder(
          payload,
          data as VideoContent,
          holder
        )
        is HeaderViewHolder -> updateHeaderViewHolder(payload, holder)
        else -> false
      }
    }

    if (updated) return

    // The base implementation delegates to the two-argument onBindViewHolder, giving a full bind.
    return super.onBindViewHolder(holder, position, payloads)
  }

  private class DiffCallback : DiffUtil.ItemCallback<ContentData>() {
    /**
     * Identity is the id alone, so an item whose content changes keeps its holder and gets a
     * change payload.
     */
    override fun areItemsTheSame(
      oldItem: ContentData,
      newItem: ContentData
    ): Boolean {
      return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
      oldItem: ContentData,
      newItem: ContentData
    ): Boolean {
      return oldItem == newItem
    }

    override fun getChangePayload(
      oldItem: ContentData,
      newItem: ContentData
    ): Any? {
      if (oldItem.content is VideoContent && newItem.content is VideoContent) {
        val changes: MutableList<String> = mutableListOf()
        if (oldItem.content.progress != newItem.content.progress) {
          changes.add(PROGRESS_UPDATE)
        }
        if (oldItem.content.isCurrent != newItem.content.isCurrent) {
          changes.add(IS_CURRENT_UPDATE)
        }
        if (oldItem.content.isPlaying != newItem.content.isPlaying) {
          changes.add(PLAYING_UPDATE)
        }
        // This can be an empty list, for example when only the title differs. The bind path treats
        // that as unhandled and rebinds fully.
        return changes
      } else if (oldItem.content is HeaderContent && newItem.content is HeaderContent) {
        if (oldItem.content.hasStarted != newItem.content.hasStarted) {
          return newItem.content.hasStarted
        }
      }
      // Null means no partial update is possible, so RecyclerView rebinds the item fully.
      return null
    }
  }

  /**
   * Video holders pass their adapter position as data.
   */
  interface OnItemClickListener {
    fun onItemClick(
      viewType: Int,
      data: Any?
    )
  }
}

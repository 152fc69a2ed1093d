/*
 * Tells DiffUtil how ContentData rows change. Items match by id and have the same contents when
 * they are equal. A payload names which video or header fields changed, so a row can update in
 * part instead of being fully rebound.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel.ContentData
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel.HeaderContent
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel.VideoContent

class ContentDiffCallback : DiffUtil.ItemCallback<ContentData>() {
  override fun areContentsTheSame(
    oldItem: ContentData,
    newItem: ContentData,
  ): Boolean {
    return oldItem == newItem
  }

  override fun areItemsTheSame(
    oldItem: ContentData,
    newItem: ContentData
  ): Boolean {
    return oldItem.id == newItem.id
  }

  override fun getChangePayload(oldItem: ContentData, newItem: ContentData): Any? {
    return when {
      (oldItem.content is VideoContent) && (newItem.content is VideoContent) -> {
        // Lists a flag for each changed field; for example, a change in progress and in isPlaying
        // gives [PROGRESS_UPDATE, PLAYING_UPDATE], and the list can be empty.
        buildList {
          if (oldItem.content.progress != newItem.content.progress) {
            add("PROGRESS_UPDATE")
          }
          if (oldItem.content.isCurrent != newItem.content.isCurrent) {
            add("IS_CURRENT_UPDATE")
          }
          if (oldItem.content.isPlaying != newItem.content.isPlaying) {
            add("PLAYING_UPDATE")
          }
        }
      }
      (oldItem.content is HeaderContent) && (newItem.content is HeaderContent) -> {
        // For headers, the payload is the new hasStarted Boolean, given only when it changed; a
        // pair of mixed content types yields null.
        if (oldItem.content.hasStarted != newItem.content.hasStarted) {
          return newItem.content.hasStarted
        } else null
      }
      else -> null
    }
  }
}

/*
 * Rebuilds a course resource's contents for the media now playing. Every header not yet started is
 * marked started. Each video content becomes selected, and takes the media's progress, only if its
 * assetId matches the media. A changed resource is handed to ResourceUpdateLambda on the view
 * model's dispatcher.
 */
package unnamed

import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel
import com.obdavex.mva.video.mvplayer.model.MVMedia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class ResourceMediaUpdateLambda(
  val resource: StandAloneCourseConsumptionModel.Resource,
  val media: MVMedia,
  val autoPlay: Boolean,
  val viewModel: StandAloneCoursesViewModel2
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // Edits a copy so that resource itself is never changed.
    val contentList = resource.contents.toMutableList()
    val mutableListIterator = contentList.listIterator()
    var isContentUpdated = false
    // Checks for cancellation before each item and stops partway if the scope is no longer active.
    while (scope.isActive && mutableListIterator.hasNext()) {
      val contentData = mutableListIterator.next()
      val content = contentData.content
      if (content is StandAloneCourseConsumptionModel.HeaderContent) {
        if (content.hasStarted) {
          continue
        }
        mutableListIterator.set(contentData.copy(content = content.copy(hasStarted = true)))
      } else {
        if (content !is StandAloneCourseConsumptionModel.VideoContent) {
          continue
        }
        // Only the content playing the current media gets its progress and playing state
        val isCurrent = media.mediaId == content.assetId
        val updatedContent = content.copy(
          progress = if (isCurrent) media.progress else content.progress,
          isSelected = isCurrent,
          isPlaying = isCurrent && autoPlay
        )
        // Data class equality skips videos already in the target state. For example, if media "a"
        // plays, an unselected video "b" is left as it is, while a selected "b" is deselected and
        // counts as a change.
        if (updatedContent == content) {
          continue
        }
        mutableListIterator.set(contentData.copy(content = updatedContent))
      }
      isContentUpdated = true
    }
    // The update is dispatched only when something changed and the scope is still active.
    if (scope.isActive && isContentUpdated) {
      val updatedResource = resource.copy(contents = contentList)
      withContext(viewModel.dispatcher, ResourceUpdateLambda(viewModel, updatedResource))
    }
  }
}

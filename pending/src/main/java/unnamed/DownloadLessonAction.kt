/*
 * Saves a downloaded quest or its new lessons locally, then either starts or deletes the given
 * download requests depending on a feature flag. Any exception in these steps goes to the
 * onFailure handler instead of escaping invoke.
 */
package unnamed

import com.obdavex.mva.core.download.DownloadRequestModel
import com.obdavex.mva.database.entities.download.DownloadedQuest

class DownloadLessonAction(
  private val quest: DownloadedQuest?,
  private val initialService: QuestConsumptionViewModel,
  private val initialRequests: List<DownloadRequestModel>,
) {
  suspend fun invoke() {
    runCatching {
      quest?.also {
        // check if this quest is already stored locally
        initialService.questConsumptionRepository.getDownloadedQuest(it.id).M().also { localQuest ->
          if (localQuest == null) {
            it.insertedAt = System.currentTimeMillis()
            it.lastVisitedAt = System.currentTimeMillis()
            initialService.questConsumptionRepository.saveDownloadedQuest(it)
          } else {
            // These are the lessons whose id is absent from the stored quest; e.g. incoming ids 1,
            // 2, 3 against stored 1, 2 leaves only 3.
            val newLessons =
              it.lessons.filter { lesson -> localQuest.lessons.none { it.id == lesson.id } }
            if (newLessons.isNotEmpty()) {
              initialService.questConsumptionRepository.markLessonsDownloaded(
                questId = it.id,
                lessons = newLessons.u0(localQuest.lessons),
              )
            }
          }
        }
      }
      // Download the lesson and update the download ids
      if (initialRequests.isNotEmpty()) {
        if (initialService.isFeatureEnabledUseCase("tns-android-new-player")) {
          // A null quest or lesson yields 0, which fails the positive-id check below and skips
          // updateLessonOrder.
          val questId = quest?.id ?: 0
          val lessonId = quest?.lessons?.b0()?.id ?: 0

          initialService.startDownloads(requests = initialRequests)

          val assetIds = initialRequests.map { it.id }
          if (assetIds.isNotEmpty() && questId > 0 && lessonId > 0)
            initialService.updateLessonOrder(
              questId = questId,
              lessonId = lessonId,
              assetsIds = assetIds,
            )
        } else {
          // With the flag off, the requests are not started but passed to deleteDownloads.
          initialService.questConsumptionRepository.deleteDownloads(initialRequests)
        }
      }
    }.onFailure {
      xsj.a.e(it, "downloadLesson: FAILED")
    }
  }
}

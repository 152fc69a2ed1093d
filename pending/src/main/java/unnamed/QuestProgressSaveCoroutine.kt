/*
 * Runs one quest-progress repository call, chosen by scenario. Scenario 0 adds a TASK progress row
 * stamped with the current UTC time, 1 updates progress for seekable content with updatedAt left
 * at its default, and any other value fetches lesson progress. The secondary constructor fixes
 * scenario 2 and lessonQuestId 0, so it always takes the fetch path with progressValue and taskId.
 * Each branch wraps its call in runCatching, so failures are swallowed and run returns nothing.
 */
package unnamed

import com.obdavex.mva.database.entities.quest.QuestConsumptionProgress
import com.obdavex.mva.database.entities.quest.QuestProgressType

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class QuestProgressSaveCoroutine(
  private val lessonQuestId: Int,
  private val taskId: Long,
  private val progressValue: Int,
  private val repositoryHolder: QuestConsumptionViewModel,
  private val scenario: Int
) {
  constructor(progressValue: Int, taskId: Long, repositoryHolder: QuestConsumptionViewModel) :
    this(0, taskId, progressValue, repositoryHolder, 2)

  suspend fun run() {
    when (scenario) {
      0 -> {
        runCatching {
          // Get current UTC timestamp in ISO 8601 format
          val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
          // Without this, the formatter would use the device's time zone while the pattern still
          // appends a literal Z.
          sdf.timeZone = TimeZone.getTimeZone("UTC")
          val currentTimestamp = sdf.format(Calendar.getInstance().time)

          // Create QuestConsumptionProgress entity
          val questProgress = QuestConsumptionProgress(
            0L,
            lessonQuestId,
            taskId,
            progressValue,
            QuestProgressType.TASK, // progressType
            currentTimestamp // updatedAt
          )

          // Save using the repository
          repositoryHolder.questConsumptionRepository.addTask(questProgress)
        }
      }
      1 -> {
        runCatching {
          // updatedAt is left to its default
          val progressEntity = QuestConsumptionProgress(
            0L,
            lessonQuestId,
            taskId,
            progressValue,
            QuestProgressType.TASK // progressType
          )

          repositoryHolder.questConsumptionRepository.updateProgressForSeekableContent(progressEntity)
        }
      }
      else -> {
        runCatching {
          repositoryHolder.questConsumptionRepository.fetchLessonProgress(progressValue, taskId)
        }
      }
    }
  }
}

/*
 * Routes a two-argument callback to one of eight behaviours chosen by caseIndex, each tied to a
 * receiver type bound at construction. Branches 0, 1, 5 and 6 build a property map and log a click
 * through the receiver's AnalyticsManager tracker. The remaining branches forward to
 * DiscoverAnalytics, update login UI state before handling an action, track and navigate, or hand
 * a Context and JSON object to a TerminationSnapshotWriter. Only that last branch returns a value
 * of its own.
 */
package unnamed

import com.obdavex.mva.core.analytics.CommonAnalyticsEvents
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.database.entities.quest.CoachQuest
import com.obdavex.mva.database.entities.quest.CoachSection
import com.obdavex.mva.programs.domain.model.CategoryQuest
import com.obdavex.mva.programs.domain.model.EnrolledQuest
import com.obdavex.mva.programs.domain.model.MasteryDiscoveryItem
import com.obdavex.mva.programs.domain.model.ProgramCarouselItem
import com.obdavex.mva.today.domain.model.Program
import android.content.Context
import kotlin.jvm.internal.FunctionReferenceImpl
import org.json.JSONObject

/**
 * Bound function reference whose target is picked by [caseIndex].
 */
class QuestAnalyticsFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val caseIndex: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function2<Any?, Any?, Any?> {

  /**
   * Each branch casts receiver, p1 and p2 to the types it needs, so a caseIndex paired with a
   * receiver or arguments of other types fails with ClassCastException.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (caseIndex) {
      0 -> {
        val quest = p1 as CoachQuest
        val position = (p2 as Number).toInt()
        val viewModel = this.receiver as QuestCoachViewModel
        // A quest id that does not parse as an Int skips the whole event, and nothing is logged
        // for that click.
        val questId = quest.id.toIntOrNull()
        if (questId != null) {
          val progressReleaseId = quest.progressReleaseId
          // A null or non-numeric progressReleaseId leaves release_id out of the map rather than
          // failing.
          val releaseId = if (progressReleaseId != null) progressReleaseId.toIntOrNull() else null
          val completed = quest.isCompleted
          val cardStatus = QuestAnalyticsUtils.cardStatus(quest.enrolledAt, completed)
          // EVER_COACH maps to coaching-evercoach, and every other section falls into
          // coaching-certifications.
          val pageSection = when (quest.section) {
            CoachSection.EVER_COACH -> "coaching-evercoach"
            else -> "coaching-certifications"
          }
          val properties = HashMap<String, Any?>()
          properties["quest_id"] = questId
          properties["quest_name"] = quest.name
          properties["quest_owned"] = quest.owned
          properties["quest_type"] = quest.type
          properties["release_type"] = QuestAnalyticsUtils.releaseType(quest.perpetual)
          properties["sub_tab"] = "coach"
          properties["tab"] = "programs"
          properties["quest_language"] = quest.language
          // The logged card position is 1-based, so a click at list index 0 reports card_position
          // 1.
          properties["card_position"] = position + 1
          properties["lesson_duration"] = quest.duration.toInt()
          properties["quest_card_status"] = cardStatus
          properties["card_section"] = "quest"
          properties["card_page_section"] = pageSection
          // course_started_at, lesson_number and release_id are added only when present, so the
          // event never carries null for them.
          if (quest.startedAt != null) {
            properties["course_started_at"] = quest.startedAt!!
          }
          if (quest.resumePos != null) {
            properties["lesson_number"] = quest.resumePos!!
          }
          if (releaseId != null) {
            properties["release_id"] = releaseId
          }
          (viewModel.analytics as AnalyticsManager).tracker().logEvent("quest_card_clicked", properties)
        }
      }
      1 -> {
        val quest = p1 as CategoryQuest
        val category = p2 as String
        val analyticsEvents: CommonAnalyticsEvents = this.receiver as DiscoverAnalytics
        val completed = quest.completed
        val cardStatus = QuestAnalyticsUtils.cardStatus(quest.enrolledAt, completed)
        val properties = hashMapOf<String, Any?>("section" to category)
        properties["quest_name"] = quest.name
        properties["quest_owned"] = quest.owned
        // Unlike branch 0, the position comes from the quest itself and is logged unchanged.
        properties["card_position"] = quest.position
        properties["quest_id"] = quest.id.toInt()
        properties["quest_card_status"] = cardStatus
        properties["quest_language"] = quest.language
        (analyticsEvents.analytics as AnalyticsManager).tracker()
            .logEvent("quest_discover_card_clicked", properties)
      }
      2 -> (this.receiver as DiscoverAnalytics).analyticsEnrollQuest(p1 as EnrolledQuest, p2 as Boolean)
      3 -> {
        val action = p1 as AuthIdentifier
        val button = p2 as AuthButton?
        val viewModel = this.receiver as LoginViewModel
        // A null button leaves the UI state untouched, but the action below is still handled.
        if (button != null) {
          val state = viewModel.uiState
          // Retry until the state update is applied atomically.
          while (true) {
            val value = state.value
            // Only authButton changes, and each retry copies the latest value, so other fields
            // that were updated concurrently are kept.
            if (state.compareAndSet(value, value.copy(authButton = button))) {
              break
            }
          }
        }
        viewModel.actionHandler.handle(action)
      }
      4 -> {
        val item = p1 as MasteryDiscoveryItem
        val position = (p2 as Number).toInt()
        val viewModel = this.receiver as DiscoverViewModel
        // The click is tracked under the REVISIT section before a navigation event for the item's
        // id is posted.
        viewModel.trackMasteryClick(item, position, DiscoverSection.REVISIT)
        viewModel.navigation.value = Event(MasteryNavigation(item.id))
      }
      5 -> {
        val quest = p1 as EnrolledQuest
        val questClicked = p2 as Boolean
        val viewModel = this.receiver as DiscoverViewModel
        val section = DiscoverSection.CONTINUE_LEARNING
        val properties = HashMap<String, Any?>()
        properties["tab"] = "programs"
        properties["subtab"] = "masteries"
        properties["quest_id"] = quest.id
        properties["quest_type"] = quest.type
        properties["quest_name"] = quest.name
        properties["card_position"] = quest.position
        properties["quest_language"] = quest.language
        properties["lesson_number"] = quest.lessonNumber
        properties["lesson_duration"] = quest.duration.toInt()
        properties["quest_card_status"] = "enrolled"
        properties["card_page_section"] = section.analyticsValue
        // questClicked false logs card_section lesson and true logs quest. On this path
        // quest_card_status is always enrolled.
        properties["card_section"] = if (!questClicked) "lesson" else "quest"
        (viewModel.analytics as AnalyticsManager).tracker().logEvent("quest_card_clicked", properties)
      }
      6 -> {
        val item = p1 as ProgramCarouselItem
        val position = (p2 as Number).toInt()
        val viewModel = this.receiver as DiscoverViewModel
        val programId = item.id.toIntOrNull()
        // An id that is not an Int is logged as an error and stops the branch, so there is no
        // analytics event and no navigation.
        if (programId == null) {
          AppLogger.instance.e("Masteries: Invalid program ID: " + item.id)
        } else {
          // A program missing from the view model only skips the analytics event, and the
          // navigation below still happens.
          val program: Program? = viewModel.findProgram(programId)
          if (program != null) {
            val properties = HashMap<String, Any?>()
            properties["quest_id"] = program.id
            properties["quest_name"] = program.name
            properties["quest_language"] = program.language
            properties["quest_type"] = program.type
            val releaseId = program.releaseId
            // A null releaseId is reported as release_id 0 with release_type perpetual, and any
            // non-null id gives normal.
            properties["release_id"] = if (releaseId != null) releaseId else 0
            properties["release_type"] = if (program.releaseId != null) "normal" else "perpetual"
            properties["quest_owned"] = program.enrolledAt != null
            val completed = program.completed
            val enrolledAt = program.enrolledAt
            // completed takes precedence over enrollment, and a blank enrolledAt counts as not
            // enrolled. Because quest_owned only checks for null, an empty enrolledAt logs
            // quest_owned true with status not_enrolled.
            properties["quest_card_status"] =
                if (completed) "completed" else if (!enrolledAt.isNullOrBlank()) "enrolled" else "not_enrolled"
            // Unlike branch 0, this position is logged as given, without adding 1.
            properties["card_position"] = position
            properties["card_page_section"] = "programs_masteries_premium_section"
            properties["tab"] = "programs"
            properties["subtab"] = "masteries"
            (viewModel.analytics as AnalyticsManager).tracker().logEvent("quest_card_clicked", properties)
          }
          viewModel.navigation.value = Event(ProgramNavigation(programId, ProgramTab.LESSONS, 4))
        }
      }
      else -> {
        // Any caseIndex outside 0 to 6 lands here, and the writer's result is returned in place of
        // Unit.
        val context = p1 as Context
        val json = p2 as JSONObject?
        return (this.receiver as TerminationSnapshotWriter).handle(json, context)
      }
    }
    return Unit
  }
}

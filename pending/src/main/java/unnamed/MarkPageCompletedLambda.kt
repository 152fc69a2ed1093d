/*
 * A suspend function over a CoroutineScope whose behaviour is fixed by the constructor that built
 * it, with the same fields reused for both kinds.
 */
package unnamed

import com.obdavex.mva.quests.questconsumption.consumption.domain.model.MarkPageCompletedModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update

/**
 * Kind 0 marks a page as completed through the view model; kind 1 waits, reports progress
 * and schedules the next report.
 */
class MarkPageCompletedLambda : suspend (CoroutineScope) -> Unit {
    val kind: Int
    val longValue: Long
    /**
     * Holds the page id for kind 0 and the ProgressReporter for kind 1; invoke casts it back
     * according to kind.
     */
    val argument: Any
    val intValue: Int
    /**
     * Set only by the kind 0 constructor, which is why invoke can use !! there; it is null for
     * kind 1.
     */
    val viewModel: QuestConsumptionViewModel?

    constructor(longValue: Long, reporter: ProgressReporter, intValue: Int) {
        kind = 1
        this.longValue = longValue
        argument = reporter
        this.intValue = intValue
        viewModel = null
    }

    constructor(viewModel: QuestConsumptionViewModel, intValue: Int, longValue: Long, pageId: String) {
        kind = 0
        this.viewModel = viewModel
        this.intValue = intValue
        this.longValue = longValue
        argument = pageId
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val questConsumptionViewModel = viewModel!!
                val pageId = argument as String
                val model: MarkPageCompletedModel =
                    questConsumptionViewModel.questConsumptionRepository.updateLessonTitle(intValue, longValue, pageId)
                questConsumptionViewModel.completionEvents.emit(model)
                questConsumptionViewModel.taskCompletionState.update { it.copy(false) }
            }
            else -> {
                val reporter = argument as ProgressReporter
                // Here longValue is the wait in milliseconds before progress is sent.
                delay(longValue)
                reporter.sendProgress(false, false)
                // Throws CancellationException if the scope was cancelled while reporting, so no
                // further report is scheduled.
                scope.ensureActive()
                // The next report gets the counter plus one; for example 3 becomes 4.
                reporter.scheduleNextReport(intValue + 1)
            }
        }
    }
}

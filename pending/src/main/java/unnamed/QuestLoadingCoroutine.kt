/*
 * A two-case suspend lambda that copies a loaded quest (case 0) or page (case 1) out of a Compose
 * State into the activity and calls its matching loaded callback. invoke builds a fresh instance
 * through create, with the same state, activity and caseId, and runs invokeSuspend on it at once.
 * Neither case has a suspension point, so each run completes immediately and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.State
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Hands the loaded quest (case 0) or page (case 1) held in [state] to [activity].
 */
@Suppress("UNCHECKED_CAST")
class QuestLoadingCoroutine(
    @JvmField val state: State<*>,
    @JvmField val activity: QuestConsumptionActivity,
    continuation: Continuation<*>?,
    @JvmField val caseId: Int,
) : SuspendLambda(2, continuation as Continuation<Any?>?),
    Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (caseId) {
            // Any caseId other than 0 creates a page-loading instance.
            0 -> return QuestLoadingCoroutine(state, activity, completion, 0)
            else -> return QuestLoadingCoroutine(state, activity, completion, 1)
        }
    }

    override fun invoke(value1: Any?, value2: Any?): Any? {
        val scope = value1 as LaunchScope
        val continuation = value2 as Continuation<*>
        // A success result is passed in, so throwOnFailure below only rethrows when a failure is
        // resumed into the lambda.
        return (create(scope, continuation) as QuestLoadingCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseId) {
            0 -> {
                result.throwOnFailure()
                val quest: Quest? = QuestConsumptionActivity.`onCreate$lambda$2$0`(state)
                // A quest with id 0 is ignored like a null one, so activity.quest keeps its
                // previous value.
                if (quest != null && quest.id != 0) {
                    // The field is assigned before onQuestLoaded runs, and the page case follows
                    // the same order.
                    activity.quest = quest
                    activity.onQuestLoaded(quest)
                }
                return Unit
            }
            else -> {
                result.throwOnFailure()
                val page: Page? = QuestConsumptionActivity.`onCreate$lambda$2$1`(state).page
                // A null page leaves activity.page unchanged and skips onPageLoaded.
                if (page != null) {
                    activity.page = page
                    activity.onPageLoaded(page)
                }
                return Unit
            }
        }
    }
}

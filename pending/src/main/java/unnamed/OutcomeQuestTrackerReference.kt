/*
 * Wraps TodayViewModel.trackOutcomeQuest as a Function1, so it can be passed wherever a callback
 * taking an OutcomeQuest and returning Unit is expected.
 */
package unnamed

import com.obdavex.mva.onramp.domain.model.OutcomeQuest

public class OutcomeQuestTrackerReference(private val receiver: TodayViewModel) : kotlin.jvm.functions.Function1<com.obdavex.mva.onramp.domain.model.OutcomeQuest, kotlin.Unit> {
  private fun trackOutcomeQuest(questBoard: OutcomeQuest): Unit = receiver.trackOutcomeQuest(questBoard)

  public override fun invoke(questBoard: OutcomeQuest): Unit = trackOutcomeQuest(questBoard = questBoard)
}

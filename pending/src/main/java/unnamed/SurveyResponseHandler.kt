/*
 * Collects survey responses, ignores those for other surveys, and pushes each matching one into
 * the web script. It then records the response under its survey id and, when the step allows it,
 * steps forward after 200 ms.
 */
package unnamed

import kotlinx.coroutines.delay

class SurveyResponseHandler(
    private val surveyId: String,
    private val webBridge: NudgeController,
    private val idGenerator: Nudge,
    private val responseStore: NudgeViewManager,
    private val session: NudgeStep,
) : FlowCollector5<SurveyResponse> {

    override suspend fun emit(value: SurveyResponse) {
        if (value.surveyId != surveyId) return

        val nudgeId = idGenerator.id
        NudgeController.logger.log(SurveyUpdateLogMessage(nudgeId, value, 0))
        // A missing response is written as the bare token undefined inside the evaluated script
        // call.
        val response = value.response ?: "undefined"
        webBridge.scriptRunner.evaluate(
            "globalThis.nudgeActions.updateSurveyResponse($nudgeId, $response)",
            null,
        )

        responseStore.surveyResponses[value.surveyId] = value

        // The response is stored before the delay, so it stays recorded even if the coroutine is
        // cancelled while waiting.
        if (autoAdvanceEligible()) {
            delay(200)
            webBridge.execNudgeAction(
                idGenerator.id,
                StepForwardAction(),
                buttonMeta = ButtonMeta(),
            )
        }
    }

    private fun autoAdvanceEligible(): Boolean {
        val interactiveBlock =
            session.content.filter { it is SurveyListBlock || it is SurveyRatingBlock }

        val autoAdvanceEligible =
            interactiveBlock.size == 1 && when (val block = interactiveBlock.first()) {
                is SurveyListBlock -> {
                    block.meta.selectionType == "single"
                }

                is SurveyRatingBlock -> {
                    true
                }

                else -> false
            }
        // Any ButtonBlock in the step blocks auto-advance, even when the survey block alone would
        // allow it.
        val noOtherButtons =
            session.content.filterIsInstance<ButtonBlock>().isEmpty()
        return autoAdvanceEligible && noOtherButtons
    }
}

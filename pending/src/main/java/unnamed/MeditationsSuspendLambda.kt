/*
 * Runs one of two suspend bodies chosen by caseId. Case 0 combines the view model's primary and
 * secondary states and collects into an EmitHandler. Any other id collects the repository's
 * meditation tabs through a MultiCaseFlow.
 */
package unnamed

class MeditationsSuspendLambda(private val caseId: Int, private val viewModel: QuestConsumptionViewModel) {

    suspend operator fun invoke(scope: CoroutineContextOwner): Any = when (caseId) {
        0 -> {
            // Combines the two view-model states and hands every result to the collector
            val e = wrapFlow(CombinedFlow(viewModel.primaryState, viewModel.secondaryState, CombineStatesLambda(viewModel, null)))
            e.collect(EmitHandler(viewModel, 6))
            Unit
        }
        else -> {
            val e = viewModel.meditationsRepository.fetchMeditationTabs()
            collectFlow(MultiCaseFlow(e, 5), MultiCaseSuspendLambda3(16, viewModel, null))
            Unit
        }
    }
}

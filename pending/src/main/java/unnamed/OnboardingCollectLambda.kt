/*
 * Collects one flow for the view model, chosen by type: 0 collects the repository's pages, and any
 * other value collects a wrapped flow built over the view model's state.
 */
package unnamed

class OnboardingCollectLambda(private val viewModel: OnboardingViewModel, private val type: Int) {
    suspend fun invoke() {
        when (type) {
            0 -> {
                val pages = viewModel.repository.pages()
                pages.collect(OnboardingFlowCollector(viewModel, 3))
            }
            else -> {
                val flow = FlowUtils.wrap(FlowOperator(StateFlowSource(viewModel.state, 13), 3))
                FlowUtils.collectWith(flow, OnboardingAction(26, viewModel, null))
            }
        }
    }
}

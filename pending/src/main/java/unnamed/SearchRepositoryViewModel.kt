/*
 * A view model whose construction immediately launches one TabFilterSuspendLambda action through
 * BaseViewModel.
 */
package unnamed

class SearchRepositoryViewModel(
    val repository: AudienceSelectionRepository,
    dispatcher: IoDispatcher
) : BaseViewModel(dispatcher) {

    init {
        launchAction(TabFilterSuspendLambda(this, null, 0))
    }
}

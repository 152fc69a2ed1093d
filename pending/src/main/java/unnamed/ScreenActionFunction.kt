/*
 * Zero-argument callback: action 0 tracks a see-all event with fixed labels, and any other action
 * refreshes the view model's UI state.
 */
package unnamed

class ScreenActionFunction(
    private val viewModel: DiscoverViewModel2,
    private val action: Int
) : () -> Unit {

    override fun invoke() {
        when (action) {
            0 -> viewModel.trackSeeAll(
                "programs",
                "author_page",
                "text_link",
                origin = "discover"
            )
            else -> viewModel.refreshUiState()
        }
    }
}

package unnamed

import kotlinx.coroutines.CoroutineScope

/** Loads one of the view model's lists, selected by [kind], and wraps the outcome in a [Result]. */
class ListFetchRunner(
  private val viewModel: NetworksViewModel2,
  private val kind: Int,
) : suspend (CoroutineScope) -> Result<List<*>> {
  /**
   * runCatching turns any failure, including a failed repository cast, into Result.failure instead
   * of throwing.
   */
  override suspend fun invoke(scope: CoroutineScope): Result<List<*>> {
    // Any kind besides 0 and 1 fetches suggested networks.
    when (kind) {
      0 -> return runCatching { (viewModel.getNetworksUseCase.repository as NetworksRepository).getNetworks() }
      1 -> return runCatching { (viewModel.getNetworkHomesUseCase.repository as NetworkHomeRepository).getNetworkHomes() }
      else -> return runCatching { (viewModel.getSuggestedNetworksUseCase.repository as NetworksRepository).getSuggestedNetworks() }
    }
  }
}

/*
 * Loads three network lists concurrently for NetworksViewModel and writes the outcome, together
 * with a feature-flag value, into its UI state. Each list is fetched by a ListFetchRunner on the
 * owner's IO dispatcher within the given scope. All three are awaited together, and each Result is
 * unwrapped to a list or null. The state is then written with a compare-and-set retry loop.
 */
package unnamed

class NetworkBannerLoader(
    private val owner: NetworksViewModel
) {
    suspend fun load(scope: TaskScope) {
        val uiState = owner._uiState
        val ioDispatcher = owner.ioDispatcher
        val amplitudeHelper = owner.amplitudeHelper
        // The flag is requested before the fetches start, and its value is stored as hasBanner in
        // both the error state and the success state.
        val hasBanner = amplitudeHelper.isFeatureFlagEnabledAsync("pbs-connect-android-mastery-networks-banner")
        // ListFetchRunner receives 0, 2 and 1 in turn, and results are read back by deferred
        // position, so results[0] belongs to the runner given 0.
        val firstDeferred = CoroutineLauncher.launchAsync(
            scope,
            ioDispatcher,
            null,
            ListFetchRunner(
                owner,
                null,
                0
            ),
            2
        )
        val secondDeferred = CoroutineLauncher.launchAsync(
            scope,
            ioDispatcher,
            null,
            ListFetchRunner(
                owner,
                null,
                2
            ),
            2
        )
        val thirdDeferred = CoroutineLauncher.launchAsync(
            scope,
            ioDispatcher,
            null,
            ListFetchRunner(
                owner,
                null,
                1
            ),
            2
        )
        val results = DeferredUtils.awaitAll(arrayOf(firstDeferred, secondDeferred, thirdDeferred))
        // A failed Result yields null from getOrNull.
        val first = (results[0] as Result<*>).getOrNull() as List<*>?
        val second = (results[1] as Result<*>).getOrNull() as List<*>?
        val third = (results[2] as Result<*>).getOrNull() as List<*>?
        if (third == null) {
            // GENERAL only when none of the lists could be loaded
            val networksError = if (first == null && second == null) {
                NetworkBannerError.GENERAL
            } else {
                NetworkBannerError.NO_NETWORKS
            }
            // Example: if first loaded but second and third failed, the error is NO_NETWORKS; if
            // all three failed, it is GENERAL. In this branch, no loaded list is stored.
            while (true) {
                val currentState = uiState.value
                val newState = (currentState as NetworksUiState).copy(
                    isLoading = false,
                    error = networksError,
                    hasBanner = hasBanner
                )
                // compareAndSet fails if another writer changed the state after it was read, and
                // the loop then re-reads the state and rebuilds the copy.
                if (uiState.compareAndSet(currentState, newState)) break
            }
        } else {
            while (true) {
                val currentState = uiState.value
                val newState = (currentState as NetworksUiState).copy(
                    isLoading = false,
                    first = first,
                    second = second,
                    third = third,
                    hasBanner = hasBanner
                )
                if (uiState.compareAndSet(currentState, newState)) break
            }
        }
    }
}

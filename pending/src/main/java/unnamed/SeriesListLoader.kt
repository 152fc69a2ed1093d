/*
 * Loads series into LanguageViewModel's loadingLiveData by kind. Kind 0 fetches featured series
 * and publishes only a non-empty result. Other kinds fetch all series and publish whatever came
 * back.
 */
package unnamed

class SeriesListLoader(
    private val kind: Int,
    private val viewModel: LanguageViewModel
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                // A thrown exception becomes null here instead of propagating.
                val result = runCatching {
                    viewModel.repository.fetchFeaturedSeries()
                }.getOrNull()
                // A null or empty featured list leaves the LiveData's previous value untouched.
                if (result.isNullOrEmpty().not()) {
                    viewModel.loadingLiveData.postValue(result)
                }
            }

            else -> {
                val result = runCatching {
                    viewModel.repository.getAllSeries()
                }.getOrNull()
                // A null result from a failure is posted as-is, clearing any earlier value.
                viewModel.loadingLiveData.postValue(result)
            }
        }
    }
}

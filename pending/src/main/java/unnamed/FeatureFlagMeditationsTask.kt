/*
 * Runs one of five meditations-home jobs, chosen by the kind given at construction. Kind 0
 * subscribes to two feature flags, kinds 1 to 3 load meditations or series, and any other value
 * refreshes categories.
 */
package unnamed

class FeatureFlagMeditationsTask(
    private val viewModel: MeditationsHomeViewModel,
    private val kind: Int
) {
    // The argument is not used; the kind selects which work runs.
    @Suppress("UNUSED_PARAMETER")
    suspend operator fun invoke(input: Any?): Any = when (kind) {
        0 -> {
            val isFeatureFlagsEnabled = viewModel.amplitudeHelper.isFeatureFlagsEnabledFlow(
                arrayOf(
                    "crf-enable-new-audio-player",
                    "ens-android-recommended-meditation-card-redesign"
                )
            )
            isFeatureFlagsEnabled.n(MultiTaskSuspendLambda2(0, viewModel, null))
            Unit
        }

        // Kinds 1 and 3 pass the repository result straight back, while the other kinds return
        // Unit.
        1 -> viewModel.repository.getLocalRecentMeditations(20)
        2 -> {
            viewModel.repository.fetchLocalSeries(limit = 20)
            Unit
        }
        3 -> viewModel.repository.fetchLatestMeditations()
        else -> {
            viewModel.repository.refreshCategories()
            Unit
        }
    }
}

/*
 * Runs one long-lived flow collection for an AccountViewModel, chosen by taskIndex, so each
 * instance subscribes to a single source: quiz, feature flag, growth progress, past streaks,
 * onboarding or profile. run() suspends while that flow is collected, handing each emission to a
 * collector object built around the same dependencies.
 */
package unnamed

import com.obdavex.mva.progress.data.repository.ProgressRepositoryImpl

class SessionStartLambda(
    val dependencies: AccountViewModel,
    val taskIndex: Int,
) {
    suspend fun run() {
        when (taskIndex) {
            0 -> {
                dependencies.onRampRepository.fetchOnRampQuiz().collectFlow(
                    SwitchingSuspendLambda2(
                        1,
                        dependencies,
                        null,
                    )
                )
            }
            1 -> {
                dependencies.amplitudeHelper.isFeatureFlagEnabledFlow("tns-android-profile-streaks")
                    .collectFlow(DiscoverUser(dependencies, null, 0))
            }
            // Both progress branches cast the repository to ProgressRepositoryImpl, so any other
            // implementation makes the cast throw.
            2 -> {
                (dependencies.progressRepository as ProgressRepositoryImpl)
                    .getCurrentGrowthProgress(ProgressKind.MEDITATION_AND_LESSON)
                    .collectFlow(CurrentGrowthProgressUpdateContinuation(dependencies, null))
            }
            3 -> {
                (dependencies.progressRepository as ProgressRepositoryImpl).getPastStreaksReport(
                    ProgressKind.MEDITATION_AND_LESSON,
                    StreakRange.BEGINNING_OF_LAST_MONTH,
                ).collect(PastStreaksCollector(dependencies, 0))
            }
            4 -> {
                dependencies.showEveOnboardingUseCase.observe().collectFlow(DiscoverUser(dependencies, null, 1))
            }
            else -> {
                // Any index other than 0 to 4, negatives included, collects the profile stream.
                dependencies.profileUseCase.repository.observeProfile()
                    .collect(ProfileUpdateCollector(dependencies))
            }
        }
    }
}

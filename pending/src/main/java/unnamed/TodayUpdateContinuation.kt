/*
 * Runs one of four Today-screen updates chosen by kind, casting the untyped input to the shape
 * that kind expects. Kinds 0 and 1 and the fallback write into viewModel._state through update and
 * return Unit. Kind 2 instead returns a Flow for a category's resources. Input of the wrong type
 * for a kind throws ClassCastException, so each instance must be built with the kind that matches
 * its source stream.
 */
package unnamed

import com.obdavex.mva.core.amplitude.value
import com.obdavex.mva.core.common.Quadruple
import com.obdavex.mva.today.domain.model.TodaySectionItem
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update

class TodayUpdateContinuation(
    private val viewModel: TodayViewModel,
    private val kind: Int,
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(data: Any?): Any = when (kind) {
        0 -> {
            // The destructuring order must match the producer's Quadruple. The first Boolean goes
            // straight in as the third TodayOnboarding argument and the last as the tenth, while
            // every other argument is looked up by key in one of the two flag maps.
            val (isCrfEnabledAudioPlayerNewEnabled, featureFlags, playerWebFeatureFlags,
                liveCallsNewLoading) = data as Quadruple<Boolean, Map<String, Boolean>, Map<String, Boolean>, Boolean>
            viewModel._state.update { state ->
                state.copy(
                    onboarding = TodayOnboarding(
                        featureFlags.value("pbs-pp-android-live-calls-section-order-change"),
                        featureFlags.value("ens-android-server-driven-today-page"),
                        isCrfEnabledAudioPlayerNewEnabled,
                        featureFlags.value("crf-enable-new-audio-player"),
                        featureFlags.value("ens-android-featured-banner"),
                        featureFlags.value("ens-android-recommended-meditation-card-redesign"),
                        featureFlags.value("pbs-pp-android-premium-programs-carousel"),
                        featureFlags.value("ens-android-masterclass-all-free-users"),
                        playerWebFeatureFlags.value("ens-continue-learning-quest-meditation-experiment"),
                        liveCallsNewLoading,
                        featureFlags.value("mva-android-remove-shorts"),
                        featureFlags.value("ens-mobile-square-featured-banner")
                    )
                )
            }
            Unit
        }
        1 -> {
            val sections = data as List<Nothing>
            viewModel._state.update { state -> state.copy(sections = sections) }
            Unit
        }
        2 -> {
            val categoryId = (data as Pair<*, Long?>).second
            if (categoryId != null) {
                val repository = viewModel.meditationsRepository
                // Emits a combined value whenever either flow emits, once both have emitted at
                // least once.
                combine(
                    repository.getLocalCategory(categoryId),
                    repository.getLocalCategoryResources(12, categoryId),
                    CategoryResourcesCombiner(3, 3, null)
                )
            } else {
                // Without a category id, downstream collectors still get a single empty-list
                // emission instead of nothing.
                flowOf(emptyList<Any>())
            }
        }
        else -> {
            val items = data as List<TodaySectionItem>
            // associateBy keeps the last item for a repeated id; for example, two items with id 7
            // leave only the later one in the map.
            viewModel._state.update { state -> state.copy(sectionItems = items.associateBy { it.id }) }
            Unit
        }
    }
}

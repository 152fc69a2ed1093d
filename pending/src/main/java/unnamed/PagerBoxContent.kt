/*
 * Renders the onboarding recommendations box once its size constraints are known. It takes tabs
 * and recommendations from the UI state and the maximum height from the scope, then hands them
 * with the captured callbacks to RecommendationContent. Two lambdas, one clearing selectedItem and
 * one setting it, are created once and kept in the composition, so every recomposition passes the
 * same instances.
 */
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class PagerBoxContent(private val uiState: EveOnboardingRecommendationsUiState, private val itemSpacing: Float, private val pagerState: PagerState, private val onBack: Function0<Unit>, private val onItemClick: Function1<DiscoverResponse, Unit>, private val isRefreshing: Boolean, private val items: ArrayList<DiscoverResponse>, private val onRetry: Function0<Unit>, private val onDismiss: Function1<DiscoverResponse, Unit>, private val onSelect: Function1<DiscoverResponse, Unit>, private val selectedItem: MutableState<DiscoverResponse?>) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        var dirty = changed
        // When bits 1 and 2 (mask 6) say nothing about the scope, the composer compares it: 4
        // means changed, 2 means unchanged.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // The body is skipped only when the masked bits equal 18, meaning scope unchanged, bit 16
        // set and the force bit 0 clear; e.g. dirty 18 may skip, while 19 (forced) or 20 (scope
        // changed) runs.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(760850824, dirty, -1, "com.example.app.eve.presentation.recommendation.EveOnboardingRecommendationsScreen.<anonymous>.<anonymous> (EveOnboardingRecommendationsScreen.kt:180)")
            }
            val tabs = uiState.tabs
            val maxHeight = scope.maxHeight
            val recommendations = uiState.recommendations
            // rememberedValue gives Composer.Empty only the first time this slot is composed, so
            // the lambda is built and stored once and reused afterwards.
            var clearSelection: Any? = composer.rememberedValue()
            if (clearSelection === Composer.Empty) {
                clearSelection = { selectedItem.value = null }
                composer.updateRememberedValue(clearSelection)
            }
            // Same pattern as above in the next slot; the two reads must stay in this order so
            // each lambda keeps its slot.
            var selectItem: Any? = composer.rememberedValue()
            if (selectItem === Composer.Empty) {
                selectItem = { item: DiscoverResponse -> selectedItem.value = item }
                composer.updateRememberedValue(selectItem)
            }
            RecommendationContent(itemSpacing, tabs, maxHeight, pagerState, onBack, onItemClick, clearSelection as Function0<Unit>, isRefreshing, items, onRetry, selectItem as Function1<DiscoverResponse, Unit>, uiState, recommendations, onDismiss, onSelect, composer, 1572864, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // A skipped run keeps what this group emitted last time.
            composer.skipToGroupEnd()
        }
    }
}

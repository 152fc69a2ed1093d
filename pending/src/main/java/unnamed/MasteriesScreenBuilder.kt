/*
 * One class backs two lambdas, and the constructor's parameter order fixes which one: isActive
 * first sets mode 0, state first sets mode 1. Mode 0 works out whether the screen is active and
 * resumed, records the masteries screen view once per DiscoverViewModel through its loaded flag,
 * and returns a MasteriesScreenViewDisposable. Mode 1 adds lazy list items. The top banner is
 * always added, and the content body only when the UI state has visible sections for filter 22.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.Lifecycle

class MasteriesScreenBuilder : Function1<Any?, Any?> {
    val mode: Int
    val isActive: Boolean
    val screen: DiscoverViewModel
    val state: State<Any?>

    constructor(
        isActive: Boolean,
        screen: DiscoverViewModel,
        state: State<Any?>
    ) {
        this.mode = 0
        this.isActive = isActive
        this.screen = screen
        this.state = state
    }

    constructor(
        state: State<Any?>,
        screen: DiscoverViewModel,
        isActive: Boolean
    ) {
        this.mode = 1
        this.state = state
        this.screen = screen
        this.isActive = isActive
    }

    /**
     * p1 is ignored in mode 0 and must be a LazyListScope in mode 1. state.value must be a
     * Lifecycle.State in mode 0 and a MasteriesUiState in mode 1, or the casts throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                // The screen view is tracked once, when the screen is active and resumed
                val isAttached =
                    isActive && (state.value as Lifecycle.State).isAtLeast(Lifecycle.State.RESUMED)
                // loaded is set before trackScreenView and never reset here, so later passes with
                // isAttached true skip tracking.
                if (isAttached && !screen.loaded) {
                    screen.loaded = true
                    screen.trackScreenView("programs_masteries", "programs", "masteries")
                }
                // Returned on every call, attached or not, with the current isAttached passed
                // through.
                MasteriesScreenViewDisposable(isAttached, screen, 0)
            }
            else -> {
                val lazyListScope = p1 as LazyListScope
                // The keys are fixed, so this block must run only once per list, because Compose
                // rejects duplicate item keys.
                lazyListScope.item(key = "top_banner", contentType = "top_banner") {
                    MasteriesTopBannerContent(2, state)(this, currentComposer, 0)
                }
                // If no section passes SectionFilter(22), the content_body item is left out and
                // only the banner remains.
                if ((state.value as MasteriesUiState).visibleSections(SectionFilter(22))
                        .isNotEmpty()
                ) {
                    lazyListScope.item(key = "content_body", contentType = "content_body") {
                        MasteriesContentBody(state, screen, isActive)(this, currentComposer, 0)
                    }
                }
                Unit
            }
        }
    }
}

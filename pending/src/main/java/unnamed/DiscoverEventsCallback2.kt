/*
 * Serves as a one-argument callback with two behaviours, chosen by the constructor that built it.
 * target and holder are stored as Any and cast back in invoke, so the constructor used must match
 * the branch that mode selects.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.obdavex.connections.features.events.discover.presentation.view.DiscoverEventsFragment
import com.obdavex.mva.core.utils.Event

class DiscoverEventsCallback2 : Function1<Any?, Any?> {
    val enabled: Boolean
    val skipFirst: Boolean
    val target: Any
    val holder: Any
    /**
     * Set to 0 by the view-model constructor and to 1 by the fragment constructor, and invoke
     * branches on it.
     */
    val mode: Int

    constructor(target: ValueHolder, holder: DiscoverEventsFragment, enabled: Boolean, skipFirst: Boolean) {
        mode = 1
        this.target = target
        this.holder = holder
        this.enabled = enabled
        this.skipFirst = skipFirst
    }

    constructor(enabled: Boolean, target: AuthorDetailsViewModel, skipFirst: Boolean, holder: MutableState<*>) {
        mode = 0
        this.enabled = enabled
        this.target = target
        this.skipFirst = skipFirst
        this.holder = holder
    }

    override fun invoke(p1: Any?): Any? {
        if (mode == 0) {
            val viewModel = target as AuthorDetailsViewModel
            val scrollState = holder as MutableState<DetailsScrollData>
            scrollState.value = scrollState.value.copy(p1 as Float);
            if (enabled) {
                // Only post a status bar theme change when the collapsed state flips
                val collapsedRatio = scrollState.value.progress > 0.5f
                // featureFlagEnabled holds the last posted collapsed state. For example, with the
                // flag false, progress 0.4 then 0.6 posts once and sets the flag true, and a later
                // 0.7 posts nothing.
                if (collapsedRatio != viewModel.featureFlagEnabled) {
                    // When collapsed the theme is !skipFirst; when expanded it falls back to the
                    // view model's current isDarkStatusBarIcon.
                    val uiState = if (scrollState.value.progress > 0.5) !skipFirst else viewModel.uiState.value.isDarkStatusBarIcon
                    viewModel.resultLiveData.postValue(Event(SetStatusBarTheme(uiState)));
                    viewModel.featureFlagEnabled = collapsedRatio
                }
            }
            return Unit
        } else {
            val fragment = target as ValueHolder
            val context = holder as DiscoverEventsFragment
            return DiscoverEventsFragment.buildCategoryModels(fragment, context, enabled, skipFirst, p1 as com.airbnb.epoxy.d)
        }
    }
}

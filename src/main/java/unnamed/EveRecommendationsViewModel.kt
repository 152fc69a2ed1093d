/*
 * Supplies a paged list of recommendations filtered by a selectable filter, and reports clicks and
 * screen views to analytics. The current filter is held in one MutableStateFlow. pagingData
 * switches to a fresh paged query whenever the filter changes. The analytics methods read the same
 * filter to fill the subtab property. The audio-player feature flag is evaluated once, when the
 * ViewModel is constructed.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.obdavex.mva.core.common.IsFeatureEnabledUseCase
import com.obdavex.mva.eve.data.model.EveRecommendation
import com.obdavex.mva.eve.domain.model.EveRecommendationFilter
import com.obdavex.mva.eve.domain.model.toQueryValue

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest

@HiltViewModel
class EveRecommendationsViewModel @Inject constructor(
    private val getEveRecommendationsPagedUseCase: GetEveRecommendationsPagedUseCase,
    isFeatureEnabledUseCase: IsFeatureEnabledUseCase,
    private val analyticsTracker: EveAnalytics,
) : ViewModel(), RefreshableViewModel {

    /**
     * Read once at construction, so a flag change takes effect only in a new ViewModel instance.
     */
    override val isNewAudioPlayerEnabled: Boolean = isFeatureEnabledUseCase(
        "crf-enable-new-audio-player"
    )

    private val _filter = MutableStateFlow(EveRecommendationFilter.ALL)

    override val filterFlow: StateFlow<EveRecommendationFilter> = _filter.asStateFlow()

    /**
     * flatMapLatest cancels the previous filter's paging flow on each change, and cachedIn keeps
     * loaded pages in viewModelScope so later collectors reuse them.
     */
    override val pagingData: Flow<PagingData<EveRecommendation>> =
        _filter.flatMapLatest { filter ->
            getEveRecommendationsPagedUseCase(filter = filter)
        }.cachedIn(viewModelScope)

    override fun updateFilter(filter: EveRecommendationFilter) {
        if (_filter.value == filter) return
        _filter.value = filter
    }

    override fun onRecommendationClicked(recommendation: EveRecommendation) {
        // subtab reflects the filter at click time, which may differ from the one in effect when
        // the item was loaded.
        val subtab = _filter.value.toQueryValue()
        val asset = recommendation.toRecommendationAsset()
        // Events reach the tracker only by casting analyticsHelper to AnalyticsHelperImpl, so any
        // other implementation throws ClassCastException here and in trackScreenViewed.
        val properties = HashMap<String, Any?>()
        properties["asset_id"] = asset.id
        properties["asset_name"] = asset.name
        properties["asset_type"] = asset.type
        properties["chat_mode"] = "previous_recommendation"
        properties["tab"] = "eve_ai"
        properties["subtab"] = subtab
        (analyticsTracker.analyticsHelper as AnalyticsHelperImpl).tracker()
            .track("eve_ai_recommendation_clicked", properties)
    }

    override fun onStartChatClicked() {
        analyticsTracker.trackLearningAssistantVoiceCta(
            "eve_ai_previous_recommendations",
            "Start Chat",
            "button",
        )
    }

    /**
     * resultCount comes from the caller; the event combines fixed screen and tab names with the
     * current subtab.
     */
    override fun trackScreenViewed(resultCount: Int) {
        val subtab = _filter.value.toQueryValue()
        val properties = hashMapOf<String, Any?>(
            "screen_name" to "eve_ai_previous_recommendations",
            "subtab" to subtab,
        )
        properties["tab"] = "eve_ai"
        properties["result_count"] = resultCount
        (analyticsTracker.analyticsHelper as AnalyticsHelperImpl).tracker()
            .track("screen_viewed", properties)
    }

    /**
     * Uses the same call as onStartChatClicked, changing only the location and label.
     */
    override fun onMyRecommendationsClicked() {
        analyticsTracker.trackLearningAssistantVoiceCta(
            "eve_ai_menu_bar",
            "My recommendations",
            "button",
        )
    }

}

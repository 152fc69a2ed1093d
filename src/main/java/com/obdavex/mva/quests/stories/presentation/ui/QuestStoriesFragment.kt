/*
 * A Compose-backed fragment shows a quest's stories and reloads them whenever the country filter
 * changes. Its view renders StoriesContent with the StoriesViewModel scoped to the activity.
 * onCreate observes the activity-scoped CountrySearchViewModel, and each result updates the
 * country fields and the UI state, logs an analytics event and refetches. The first successful
 * quest result stores the quest and its id and starts the initial fetch. Every fetch goes through
 * getStories, which marks the state as loading before it launches the view model's request.
 */
package com.obdavex.mva.quests.stories.presentation.ui

import storiesui.StoriesCallbacks
import questanalytics.StoriesAnalyticsCallbacks
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.quests.details.presentation.view.fragment.BaseQuestDetailsFragment
import com.obdavex.mva.quests.stories.country.presentation.viewmodel.CountrySearchViewModel
import com.obdavex.mva.quests.stories.presentation.viewmodel.StoriesViewModel
import kotlinx.coroutines.launch

class QuestStoriesFragment : BaseQuestDetailsFragment() {

    var callbacks: StoriesCallbacks? = null
    /**
     * Once set, this stops later quest results from fetching again. A newly created fragment
     * instance starts at false and fetches again.
     */
    private var isStoriesApiFetched = false
    @JvmField
    var questId = 0
    @JvmField
    var countryIso3Code: String = ""
    @JvmField
    var searchedCountry: String = "All Countries"

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?) = QuestStoriesFragment().apply {
            arguments = bundle
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            setContent {
                StoriesContent(
                    callbacks = callbacks,
                    viewModel = getStoriesViewModel()
                )
            }
        }
    }

    fun getStories(questId: Int, countryIso3Code: String, searchedCountry: String, ctaButtonText: String) {
        val viewModel = getStoriesViewModel()
        // Loading is flagged before the coroutine starts, so the state changes at once. Because
        // the request runs in viewModelScope, it can outlive this fragment's view.
        viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(isLoading = true)
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            viewModel.getStories(questId, countryIso3Code, searchedCountry, ctaButtonText)
        }
    }

    private fun observeCountrySearchViewModel() {
        getCountrySearchViewModel().countrySearchResultLiveData.observe(
            this
        ) {
            // an empty country name means no country filter
            searchedCountry = if (it.first.isEmpty()) "All Countries" else it.first
            countryIso3Code = it.second
            val viewModel = getStoriesViewModel()
            // The UI state gets the raw name, which is empty when there is no filter, whereas
            // searchedCountry gets "All Countries".
            viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(countryName = it.first)
            // Any non-null callbacks must also implement StoriesAnalyticsCallbacks, or this cast
            // throws a ClassCastException.
            callbacks?.let { currentCallbacks ->
                (currentCallbacks as StoriesAnalyticsCallbacks).analytics.trackCountryFilterSelectedEvent(searchedCountry)
            }
            getStories(questId, countryIso3Code, searchedCountry, ctaButtonText())
        }
    }

    // The stories and country search view models are the hosting quest screen's.
    private fun getStoriesViewModel() = ViewModelProvider(requireActivity())[StoriesViewModel::class.java]

    private fun getCountrySearchViewModel() = ViewModelProvider(requireActivity())[CountrySearchViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is tied to this fragment's lifecycle. If the search LiveData already holds
        // a value, that value is delivered once the fragment starts, and it triggers a fetch.
        observeCountrySearchViewModel()
    }

    override fun onQuestResultChange(result: MVResult<Quest>) {
        when (result) {
            is MVResult.Success -> {
                quest = result.data!!
                questId = result.data?.id ?: 0
                // Later successes still refresh quest and questId, but they do not start another
                // fetch.
                if (!isStoriesApiFetched) {
                    getStories(questId, countryIso3Code, searchedCountry, ctaButtonText())
                    isStoriesApiFetched = true
                }
            }

            else -> {
            }
        }
    }
}

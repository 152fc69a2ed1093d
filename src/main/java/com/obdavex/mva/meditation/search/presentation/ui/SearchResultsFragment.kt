/*
 * Shows search results for one filter type (meditations, sounds, or both) in two lists fed by a
 * search view model shared across the activity. onViewCreated sets up the lists, reads the filter
 * that newInstance stored in the arguments, then observes the results. Each emission is split by
 * isSound into the two adapters, after which group visibility is set first by filter type and then
 * by emptiness. Clicking an item starts the membership flow if the media is locked; otherwise it
 * opens the media and records it as a recent search.
 */
package com.obdavex.mva.meditation.search.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.obdavex.mva.core.extensions.sendBroadcast
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.extensions.isSound
import com.obdavex.mva.meditation.common.openMedia
import com.obdavex.mva.meditation.controller.common.MediaAccess
import com.obdavex.mva.meditation.controller.common.getMediaAccessibility
import com.obdavex.mva.meditation.databinding.FragmentSearchResultsBinding
import com.obdavex.mva.meditation.meditation.presentation.viewmodel.MeditationsViewModel
import com.obdavex.mva.meditation.meditation.presentation.viewmodel.MeditationsViewModelFactory
import com.obdavex.mva.meditation.search.presentation.ui.adapter.SearchResultAdapter
import com.obdavex.mva.meditation.search.presentation.viewmodel.SearchViewModel
import com.obdavex.mva.meditation.search.presentation.viewmodel.SearchViewModel.SearchFilterType
import com.obdavex.mva.meditation.search.presentation.viewmodel.SearchViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SearchResultsFragment : Hilt_SearchResultsFragment() {

    companion object {
        const val EXTRA_SEARCH_RESULT_TYPE = "EXTRA_SEARCH_RESULT_TYPE"
        const val ALL_MEDITATIONS = "all_tracks"
        const val MEDITATIONS = "meditations"
        const val SOUNDS = "sounds"

        /**
         * Stores the filter's value string, which readArguments later maps back through
         * SearchFilterType.getSearchResult, so the two must round-trip.
         */
        fun newInstance(searchFilterType: SearchFilterType): SearchResultsFragment {
            val fragmentArguments = Bundle().apply {
                putString(EXTRA_SEARCH_RESULT_TYPE, searchFilterType.value)
            }
            return SearchResultsFragment().apply {
                arguments = fragmentArguments
            }
        }
    }

    /**
     * There are separate adapters with the same click handler so that each list keeps its own
     * itemCount for the empty-results check.
     */
    private val meditationsSearchAdapter by lazy {
        SearchResultAdapter(::onItemClicked)
    }

    private val soundsSearchAdapter by lazy {
        SearchResultAdapter(::onItemClicked)
    }

    private var _binding: FragmentSearchResultsBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding
        get() = _binding!!

    @Inject
    lateinit var searchViewModelFactory: SearchViewModelFactory
    /**
     * Scoped to the activity, so every results fragment in that activity observes the same search
     * results.
     */
    private val searchViewModel: SearchViewModel by activityViewModels { searchViewModelFactory }

    @Inject
    lateinit var meditationsViewModelFactory: MeditationsViewModelFactory
    private val meditationsViewModel: MeditationsViewModel by viewModels { meditationsViewModelFactory }

    /**
     * Stays null when the argument is missing, and the else branches then treat that as showing
     * both types.
     */
    private var searchFilterType: SearchFilterType? = null

    private val meditationOpenedProperties: Bundle
        get() = bundleOf(
            "sectionType" to "SEARCH"
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchResultsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        // Runs before initObservers so that the filter is already set when results are handled.
        readArguments()
        initObservers()
    }

    private fun initLayout() {
        with(binding) {
            rvMeditations.layoutManager = LinearLayoutManager(requireContext())
            rvMeditations.adapter = meditationsSearchAdapter

            rvSounds.layoutManager = LinearLayoutManager(requireContext())
            rvSounds.adapter = soundsSearchAdapter
        }
    }

    private fun initObservers() {
        searchViewModel.getSearchResults().observe(viewLifecycleOwner) { searchResults ->
            searchResults.peek().run {

                // In single-type mode, only one adapter is filled. For example, with the Sounds
                // filter and 3 meditations plus 2 sounds, the sounds adapter gets 2 items and the
                // meditations adapter stays empty.
                when (searchFilterType) {
                    is SearchFilterType.Meditations -> meditationsSearchAdapter.setSearchList(this.filter { !it.isSound() })
                    is SearchFilterType.Sounds -> soundsSearchAdapter.setSearchList(this.filter { it.isSound() })
                    else -> {
                        meditationsSearchAdapter.setSearchList(this.filter { !it.isSound() })
                        soundsSearchAdapter.setSearchList(this.filter { it.isSound() })
                    }
                }
            }

            // The order matters: the type toggle makes groups visible and the emptiness check may
            // then hide them, so swapping the two calls would re-show empty groups.
            toggleVisibilityBasedOnType()
            toggleVisibilityForNoResults()
        }
    }

    private fun launchSubscriptionPage() {
        meditationsViewModel.trackSalesAppPurchaseButtonClicked()
        requireContext().sendBroadcast("show_membership_flow")
    }

    fun onItemClicked(media: OVMedia) {
        // Locked media is neither opened nor added to recent searches.
        if (media.getMediaAccessibility() == MediaAccess.LOCKED) {
            launchSubscriptionPage()
        } else {
            requireContext().openMedia(
                mediaId = media.id,
                isSound = media.isSound(),
                properties = meditationOpenedProperties
            )
            searchViewModel.addToRecentSearch(media = media)
            searchViewModel.fireSearchResultClicked(media)
        }
    }

    private fun readArguments() {
        arguments?.let { fragmentArguments ->
            fragmentArguments.getString(EXTRA_SEARCH_RESULT_TYPE)?.let { type ->
                searchFilterType = SearchFilterType.getSearchResult(type)
            }
        }
    }

    private fun toggleVisibilityBasedOnType() {

        with(binding) {
            // With a single type, that group's own tvMeditation or tvSounds view is hidden and the
            // other group is gone.
            when (searchFilterType) {
                is SearchFilterType.Meditations -> {
                    grpMeditations.visibility = View.VISIBLE
                    tvMeditation.visibility = View.GONE
                    grpSounds.visibility = View.GONE

                }

                is SearchFilterType.Sounds -> {
                    grpSounds.visibility = View.VISIBLE
                    tvSounds.visibility = View.GONE
                    grpMeditations.visibility = View.GONE

                }

                else -> listOf(grpSounds, grpMeditations).forEach { it.visibility = View.VISIBLE }
            }
        }
    }

    private fun toggleVisibilityForNoResults() {
        binding.run {
            if (meditationsSearchAdapter.itemCount == 0) {
                grpMeditations.visibility = View.GONE
                grpNoResults.visibility = View.VISIBLE
            }
            if (soundsSearchAdapter.itemCount == 0) {
                grpSounds.visibility = View.GONE
                grpNoResults.visibility = View.VISIBLE
            }

            // This overrides the earlier VISIBLE assignments, so the no-results group shows only
            // when both result groups are gone.
            grpNoResults.isVisible = grpMeditations.isGone && grpSounds.isGone
        }

    }
}

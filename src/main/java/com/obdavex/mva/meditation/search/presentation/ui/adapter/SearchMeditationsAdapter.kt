package com.obdavex.mva.meditation.search.presentation.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obdavex.mva.meditation.search.presentation.ui.SearchResultsFragment
import com.obdavex.mva.meditation.search.presentation.viewmodel.SearchViewModel

class SearchMeditationsAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Tab order is fixed: position 0 is all meditations, 1 meditations, 2 sounds. A new fragment is
     * built each time a page is created.
     */
    private val searchMeditationTypes = listOf(
        SearchViewModel.SearchFilterType.AllMeditations,
        SearchViewModel.SearchFilterType.Meditations,
        SearchViewModel.SearchFilterType.Sounds
    )

    override fun createFragment(position: Int): Fragment {
        // Only positions 0 to 2 are valid; any other index throws IndexOutOfBoundsException.
        return SearchResultsFragment.newInstance(searchMeditationTypes[position])
    }

    override fun getItemCount(): Int {
        return searchMeditationTypes.size
    }
}

/*
 * Drives a search screen: a query box, a tab strip bound to a pager that cannot be swiped, and
 * three duration checkboxes whose state lives in the shared view model's durationFilters. Each
 * text change shows or hides the view groups, sends the trimmed query to the view model and, when
 * the box is empty, asks for the most recent searches. Those arrive through the LiveData observed
 * in initObservers and fill the recent-search list. Clicking a recent item opens the media and
 * records it, while removing one updates both the adapter and the view model. initLayout and
 * initObservers need the binding inflated in onCreateView first.
 */
package com.obdavex.mva.meditation.search.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DimenRes
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.extensions.isSound
import com.obdavex.mva.meditation.R
import com.obdavex.mva.meditation.common.openMedia
import com.obdavex.mva.meditation.databinding.FragmentMeditationsSearchBinding
import com.obdavex.mva.meditation.search.presentation.ui.adapter.SearchMeditationsAdapter
import com.obdavex.mva.meditation.search.presentation.ui.adapter.SearchResultAdapter
import com.obdavex.mva.meditation.search.presentation.viewmodel.SearchViewModel
import com.obdavex.mva.meditation.search.presentation.viewmodel.SearchViewModel.SearchFilterDuration
import com.obdavex.mva.meditation.search.presentation.viewmodel.SearchViewModel.SearchFilterType
import com.obdavex.mva.meditation.search.presentation.viewmodel.SearchViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.jetbrains.anko.sdk27.coroutines.onCheckedChange
import org.jetbrains.anko.sdk27.coroutines.onClick

@AndroidEntryPoint
class MeditationsSearchFragment : Hilt_MeditationsSearchFragment() {

  /**
   * Set in onCreateView and never cleared here, so binding can be read from inflation onward.
   */
  private var _binding: FragmentMeditationsSearchBinding? = null

  @Inject
  lateinit var searchViewModelFactory: SearchViewModelFactory

  /**
   * Shared with the host activity, so duration filters and results outlive this fragment's view.
   * The factory is injected in onAttach, before this delegate is first read.
   */
  private val searchViewModel: SearchViewModel by activityViewModels { searchViewModelFactory }

  /**
   * Lazy, so requireActivity is only called once the fragment is attached and the adapter is first
   * used.
   */
  private val searchMeditationsAdapter by lazy {
    SearchMeditationsAdapter(requireActivity().supportFragmentManager, lifecycle)
  }

  private val recentSearchAdapter by lazy {
    SearchResultAdapter(::onItemClicked, ::onItemRemoved)
  }

  /**
   * Tab position indexes into this list, and the titles are compared with string resources to
   * choose filters, so the order must match the pager pages.
   */
  private val searchTitles by lazy {
    listOf(
        getString(R.string.all_text),
        getString(R.string.meditations),
        getString(R.string.sounds)
    )
  }

  /**
   * Throws if read before onCreateView has inflated the layout.
   */
  private inline val binding get() = _binding!!

  /**
   * Builds a fresh bundle on each read, passed along whenever media is opened from this screen.
   */
  private inline val meditationOpenedProperties: Bundle
    get() = bundleOf(
        "sectionType" to "SEARCH"
    )

  private fun initLayout() {
    with(binding) {

      tvCancelSearch.onClick { requireActivity().finish() }

      edSearchMeditations.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

        // Returning false leaves submit to the SearchView's default handling, because searching
        // already happens on every text change.
        override fun onQueryTextSubmit(query: String?): Boolean = false

        override fun onQueryTextChange(newText: String?): Boolean {
          // Reads the query from the view rather than newText, and a null query counts as length
          // 0. An empty box shows the start or recent panel and requests recent searches.
          val queryLength = edSearchMeditations.query?.length ?: 0
          toggleSearchFilters(queryLength)
          fetchMostRecentSearch(queryLength)
          edSearchMeditations.query?.let { searchQuery ->
            searchViewModel.onSearchQueryTyped(searchQuery.toString().trim())
          }
          return true
        }
      })

      edSearchMeditations.queryHint = getString(R.string.search_tracks_or_authors)
      tintSearchIcon(androidx.appcompat.R.id.search_mag_icon)
      tintSearchIcon(androidx.appcompat.R.id.search_close_btn)

      vpSearchType.adapter = searchMeditationsAdapter
      // Swiping is off, so pages change only through the tabs.
      vpSearchType.isUserInputEnabled = false
      // Keeps the other pages alive, for example a limit of 2 when there are three pages.
      vpSearchType.offscreenPageLimit = searchMeditationsAdapter.itemCount - 1

      tlSearchTitle.setupWithViewPager2(vpSearchType, searchTitles)

      tlSearchTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
          // Changing tabs resets the duration filters. Each checkbox that was checked fires its
          // change listener when unchecked, which re-sends the current query.
          searchViewModel.durationFilters.clear()

          for (view in
          arrayOf(tvLessThanFive, tvBetweenFiveAndTwentyMins, tvMoreThanTwenty)) {
            view.isChecked = false
          }

          // A null tab is treated as position 0.
          toggleDurationsBasedOnTab(tab?.position ?: 0)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
          // No-op
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
          // No-op
        }
      })

      // Each checkbox maps to exactly one duration value.
      tvLessThanFive.onCheckedChange { _, isChecked ->
        onTimeFilterClicked(
            isChecked = isChecked,
            durationFilter = SearchFilterDuration.SmallTracks
        )
      }
      tvBetweenFiveAndTwentyMins.onCheckedChange { _, isChecked ->
        onTimeFilterClicked(
            isChecked = isChecked,
            durationFilter = SearchFilterDuration.MediumTracks
        )
      }
      tvMoreThanTwenty.onCheckedChange { _, isChecked ->
        onTimeFilterClicked(
            isChecked = isChecked,
            durationFilter = SearchFilterDuration.LargeTracks
        )
      }

      rvRecentSearch.layoutManager =
        LinearLayoutManager(requireContext())
      rvRecentSearch.adapter = recentSearchAdapter

      edSearchMeditations.requestFocusFromTouch()
    }
  }

  private fun initObservers() {
    with(searchViewModel) {
      // Tied to viewLifecycleOwner so the observer goes away with the view. Only a non-empty list
      // reaches the adapter and panels.
      getRecentSearch().observe(viewLifecycleOwner, Observer {
        it.ifNotHandled?.let { recentSearches ->
          if (recentSearches.isNotEmpty()) {
            toggleStartSearchVisibility(recentSearches.size)
            recentSearchAdapter.setSearchList(recentSearches)
          }
        }
      })
    }
  }

  /**
   * Fetches only when the box is empty; the result comes back through the getRecentSearch
   * observer.
   */
  private fun fetchMostRecentSearch(queryLength: Int) {
    if (queryLength > 0) return
    searchViewModel.getMostRecentSearch()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    _binding = FragmentMeditationsSearchBinding.inflate(inflater, container, false)
    return binding.root
  }

  /**
   * Requests the list again each time the screen resumes with an empty box.
   */
  override fun onResume() {
    super.onResume()
    fetchMostRecentSearch(binding.edSearchMeditations.query.length)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initLayout()
    initObservers()
  }

  /**
   * Opens the media first, then records it as a recent search.
   */
  private fun onItemClicked(searchResult: OVMedia) {
    requireContext().openMedia(
        mediaId = searchResult.id,
        isSound = searchResult.isSound(),
        properties = meditationOpenedProperties
    )
    searchViewModel.addToRecentSearch(searchResult)
  }

  /**
   * Updates the adapter first so itemCount already reflects the removal; removing the only item
   * gives 0 and shows the start panel.
   */
  private fun onItemRemoved(searchResult: OVMedia) {
    recentSearchAdapter.removeItemIfPossible(searchResult)
    searchViewModel.removeFromRecentSearch(searchResult)
    toggleStartSearchVisibility(recentSearchAdapter.itemCount)
  }

  /**
   * Changes the shared filter set, then re-sends the current query so results use the new filters,
   * and reports the filter event.
   */
  private fun onTimeFilterClicked(isChecked: Boolean, durationFilter: SearchFilterDuration) {
    if (isChecked)
      searchViewModel.durationFilters.add(durationFilter)
    else
      searchViewModel.durationFilters.remove(durationFilter)

    searchViewModel.onSearchQueryTyped(
        binding.edSearchMeditations.query?.toString()?.trim() ?: ""
    )

    searchViewModel.fireSearchFilterEvent(
      SearchFilterType.getSearchResult(with(binding) { searchTitles[vpSearchType.currentItem] }),
        searchDurationFilter = durationFilter
    )
  }

  /**
   * Finds a child of the SearchView by id and tints it grey.
   */
  private fun tintSearchIcon(@DimenRes resId: Int) {
    (binding.edSearchMeditations.findViewById<ImageView>(resId) as ImageView)
        .setColorFilter(ColorUtils.getColor(
            requireContext(),
            R.color.cool_grey_450
        ))
  }

  /**
   * With an empty query it returns early, leaving the duration group as toggleSearchFilters set
   * it. A null query does not count as empty. Otherwise the group is hidden on the All and Sounds
   * tabs and shown on the rest.
   */
  private fun toggleDurationsBasedOnTab(position: Int) {
    if (binding.edSearchMeditations.query?.isEmpty() == true) return

    val title = with(binding) { searchTitles[position] }

    val toBeHidden = when (title) {
      getString(R.string.all_text), getString(R.string.sounds) -> true
      else -> false
    }

    if (toBeHidden)
      binding.grpFilterDuration.visibility = View.GONE
    else
      binding.grpFilterDuration.visibility = View.VISIBLE
  }

  /**
   * A non-empty query shows both filter groups. An empty one shows the start panel if the list has
   * no items and the recent panel if it has some. The final call can hide the duration group
   * again, so typing "a" on the All tab shows the group and then hides it.
   */
  private fun toggleSearchFilters(searchWordLength: Int) {
    binding.grpSearchFilters.visibility = if (searchWordLength > 0) View.VISIBLE else View.GONE
    binding.grpFilterDuration.visibility = if (searchWordLength > 0) View.VISIBLE else View.GONE
    binding.grpStartSearch.visibility =
        if (searchWordLength == 0 && recentSearchAdapter.itemCount == 0) View.VISIBLE else View.GONE
    binding.grpRecentSearch.visibility =
        if (searchWordLength == 0 && recentSearchAdapter.itemCount > 0) View.VISIBLE else View.GONE

    toggleDurationsBasedOnTab(binding.vpSearchType.currentItem)
  }

  /**
   * Switches only on list size and does not look at the query length.
   */
  private fun toggleStartSearchVisibility(recentSearchSize: Int) {
    if (recentSearchSize == 0) {
      binding.grpStartSearch.visibility = View.VISIBLE
      binding.grpRecentSearch.visibility = View.GONE
    } else {
      binding.grpStartSearch.visibility = View.GONE
      binding.grpRecentSearch.visibility = View.VISIBLE
    }
  }
}

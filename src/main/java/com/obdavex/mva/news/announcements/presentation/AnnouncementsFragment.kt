/*
 * Shows the view model's announcement cards in a RecyclerView and opens a card's url when it is
 * tapped. onViewCreated attaches the adapter, subscribes to the view model's LiveData, posts
 * Loading and starts loadFeedCards, and the observer then switches among the loading, content and
 * empty layouts. updateCards stores the list it hands to the adapter, so a click position indexes
 * the same cards the user sees. The view binding exists only from onCreateView through
 * onDestroyView.
 */
package com.obdavex.mva.news.announcements.presentation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.braze.BrazeHelper
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.news.announcements.domain.model.NewsFeedCard
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.obdavex.mva.databinding.FragmentNewsFeedBinding as AnnouncementsBinding
import unnamed.AnnouncementsViewModel
import unnamed.AnalyticsHelperImpl

@AndroidEntryPoint
class AnnouncementsFragment : Hilt_AnnouncementsFragment() {

  private var _binding: AnnouncementsBinding? = null
  @Inject lateinit var brazeHelper: BrazeHelper

  /**
   * Valid only between onCreateView and the end of onDestroyView; any other access throws
   * NullPointerException.
   */
  val binding: AnnouncementsBinding get() = _binding!!

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Clear the shown cards when the fragment is attached.
    adapter.resetImpressions()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = AnnouncementsBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    setUpViews()
    observeFeedCards()

    // The observer is already registered, so this shows the shimmer before any result arrives.
    viewModel.liveData.value = MVResult.Loading()
    // Runs in the view model's scope, so the load is not cancelled when only the view is
    // destroyed.
    viewModel.viewModelScope.launch(viewModel.dispatcher + viewModel.exceptionHandler) {
      viewModel.loadFeedCards()
    }
  }

  override fun onDestroyView() {
    brazeHelper.refreshContentCard()
    super.onDestroyView()
    // The adapter is a fragment field that outlives the view, so the RecyclerView is detached from
    // it here.
    binding.contentRv.adapter = null
    _binding = null
  }

  private val viewModel: AnnouncementsViewModel by viewModels()

  private var newsFeedCards: List<NewsFeedCard> = emptyList()

  private val adapter = AnnouncementsAdapter {
    onCardClick(it)
  }

  private fun observeFeedCards() {
    // Bound to the view lifecycle, so the observer is dropped with the view and added again on
    // each onViewCreated.
    viewModel.liveData.observe(viewLifecycleOwner) { result ->
      when (result) {
        is MVResult.Loading -> showLoadingUI()
        is MVResult.Success -> updateCards(result.data)
        is MVResult.Empty,
        is MVResult.Error.GenericError,
        is MVResult.Error.NetworkError -> showEmptyUI()
      }
    }
  }

  /**
   * position is zero-based, and an out-of-range index or a card without displayable content does
   * nothing. A missing browser or null activity still records the click, with position 0 reported
   * as card_position 1.
   */
  fun onCardClick(position: Int) {
    newsFeedCards.getOrNull(position)
      ?.takeIf { it.hasDisplayableContent }
      ?.also {
        try {
          val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it.url))
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          activity?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
          // Do nothing
        }
        // Track card click event.
        val params = hashMapOf<String, Any>(
          "announcement_title" to it.title,
          "card_position" to position + 1,
          "cta_text" to it.domain
        )
        (viewModel.analytics as AnalyticsHelperImpl).tracker().trackEvent("announcement_card_clicked", params)
      }
  }

  private fun setUpViews() {
    binding.contentRv.adapter = adapter
  }

  private fun showEmptyUI() {
    binding.contentRv.visibility = View.GONE
    binding.shimmerLayout.root.visibility = View.GONE
    binding.noContentGroup.visibility = View.VISIBLE
  }

  private fun showLoadingUI() {
    binding.contentRv.visibility = View.GONE
    binding.noContentGroup.visibility = View.GONE
    binding.shimmerLayout.root.visibility = View.VISIBLE
  }

  private fun updateCards(cards: List<NewsFeedCard>) {
    binding.noContentGroup.visibility = View.GONE
    binding.shimmerLayout.root.visibility = View.GONE
    binding.contentRv.visibility = View.VISIBLE
    // Stored before the adapter update so click positions map onto this list.
    newsFeedCards = cards
    adapter.updateFeedCards(cards)
  }
}

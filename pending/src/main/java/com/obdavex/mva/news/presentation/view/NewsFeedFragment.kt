/*
 * Shows a list of news cards and opens a tapped card's link in another app. Dagger injects the
 * view model factory in onViewCreated. The view model is then created on first use, its cards
 * LiveData is observed through CardsObserver, and loadCards starts a load. The three show methods
 * switch which one of the list, the shimmer placeholder and the empty group is visible. showCards
 * also keeps the list so that click positions reported by the adapter can be looked up.
 */
package com.obdavex.mva.news.presentation.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.news.domain.model.NewsFeedCard
import javax.inject.Inject
import shared.modules.app.common.base.BaseFragment
import shared.modules.app.databinding.NewsFeedBinding
import shared.modules.app.news.di.DaggerNewsFeedComponent
import shared.modules.app.news.presentation.viewmodel.NewsFeedViewModel
import shared.modules.app.news.presentation.viewmodel.ViewModelFactory

class NewsFeedFragment : BaseFragment() {

  @Inject lateinit var viewModelFactory: ViewModelFactory

  private var _binding: NewsFeedBinding? = null
  /**
   * Returns null outside the span from onCreateView to onDestroyView, so the non-null assertions
   * hold only while a view exists.
   */
  private val binding get() = _binding

  private val viewModel: NewsFeedViewModel by viewModels(
    factoryProducer = { viewModelFactory }
  )

  /**
   * The adapter belongs to the fragment rather than to the view, so it survives view recreation
   * and reports clicks by position.
   */
  private val adapter = NewsFeedAdapter(::onCardClick)
  private var cards: List<NewsFeedCard> = emptyList()

  override fun onAttach(context: Context) {
    super.onAttach(context)
    adapter.onAttached()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    _binding = NewsFeedBinding.inflate(inflater, container, false)

    val view = binding!!.root

    return view
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The adapter outlives the view, so it is detached here to keep the RecyclerView from staying
    // referenced after the view is gone.
    binding!!.contentRv.adapter = null
    _binding = null
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    // Injection has to run before viewModel is first read below, because the lazy viewModels
    // delegate calls factoryProducer, which reads the lateinit factory.
    DaggerNewsFeedComponent.builder().appComponent((requireContext().applicationContext as MVApplication).appComponent())
        .build()
        .inject(this)

    binding!!.contentRv.adapter = adapter

    viewModel.cardsLiveData.observe(viewLifecycleOwner, CardsObserver(this))

    viewModel.loadCards()
  }

  fun showEmptyState() {
    binding!!.contentRv.visibility = View.GONE
    binding!!.shimmerLayout.root.visibility = View.GONE
    binding!!.noContentGroup.visibility = View.VISIBLE
  }

  fun showLoading() {
    binding!!.contentRv.visibility = View.GONE
    binding!!.noContentGroup.visibility = View.GONE
    binding!!.shimmerLayout.root.visibility = View.VISIBLE
  }

  fun showCards(cards: List<NewsFeedCard>) {
    binding!!.noContentGroup.visibility = View.GONE
    binding!!.shimmerLayout.root.visibility = View.GONE
    binding!!.contentRv.visibility = View.VISIBLE
    // This stores the same list the adapter shows, in the same order, so a position from
    // onCardClick maps to the card that was tapped.
    this.cards = cards
    adapter.setCards(cards)
  }

  override fun onFirstLoad() {
  }

  private fun onCardClick(position: Int) {
    // A stale or out-of-range position gives null and the click is dropped, and cards not marked
    // displayable are ignored as well.
    val card = cards.getOrNull(position) ?: return
    if (card.isDisplayable.not()) return

    try {
      val intent = Intent(Intent.ACTION_VIEW, Uri.parse(card.url)).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      }
      // When the fragment is detached, activity is null and nothing is started.
      activity?.startActivity(intent)
    } catch (exception: ActivityNotFoundException) {
      // No app can open the link; ignore the click.
    }
  }
}

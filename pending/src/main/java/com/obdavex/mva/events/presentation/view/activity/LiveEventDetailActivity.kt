/*
 * Shows live events in a vertical list with pull-to-refresh, a progress bar and a no-content view.
 * onCreate binds the views by hand, then sets up the toolbar, the list and an observer on the view
 * model's resultLiveData, and starts the first load. Each load sets the result to Loading and
 * launches the fetches in the view model's scope. The observer then chooses which of the progress
 * bar, the list and the no-content view is visible. Clicking a premium event card logs an
 * analytics event, then opens a view intent for members or the membership paywall for everyone
 * else.
 */
package com.obdavex.mva.events.presentation.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import eventbinding.LiveEventDetailBinding
import com.obdavex.mva.R
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.preferences.PreferenceHelper
import com.obdavex.mva.core.views.MVNoContentViewB2C
import com.obdavex.mva.core.views.MVToolbar
import com.obdavex.mva.events.domain.model.LiveEventDetailModel
import com.obdavex.mva.events.domain.model.PremiumEventModel
import dagger.hilt.android.AndroidEntryPoint
import eventadapter.LiveEventAdapter
import eventadapter.PremiumEventListener
import eventviewmodel.LiveEventDetailViewModel
import eventviewmodel.PremiumEventViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import membership.openMembershipPaywall

@AndroidEntryPoint
class LiveEventDetailActivity : Hilt_LiveEventDetailActivity(), PremiumEventListener {

  @Inject lateinit var premiumEventViewModelFactory: PremiumEventViewModelFactory
  lateinit var binding: LiveEventDetailBinding
  /**
   * The lazy delegate first resolves on use after super.onCreate, where Hilt has already injected
   * the factory.
   */
  private val viewModel: LiveEventDetailViewModel by viewModels {
    premiumEventViewModelFactory
  }
  /**
   * Built at construction with the activity as its PremiumEventListener, so card clicks come back
   * to the overrides below.
   */
  private val liveEventAdapter = LiveEventAdapter(this)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val root = layoutInflater.inflate(R.layout.activity_live_event_detail, null, false)
    // Id of the view being looked up, reported if it is missing
    var missingId = R.id.live_event_detail_progress_bar
    val progressBar = ViewBindings.findChildViewById<LinearLayout>(root, R.id.live_event_detail_progress_bar)
    if (progressBar != null) {
      missingId = R.id.live_event_detail_recycler_view
      val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.live_event_detail_recycler_view)
      if (recyclerView != null) {
        // The layout's root must be a SwipeRefreshLayout, or this cast throws a
        // ClassCastException.
        val swipeRefreshLayout = root as SwipeRefreshLayout
        missingId = R.id.live_event_detail_toolbar
        val toolbar = ViewBindings.findChildViewById<MVToolbar>(root, R.id.live_event_detail_toolbar)
        if (toolbar != null) {
          missingId = R.id.live_events_no_content_view
          val noContentView = ViewBindings.findChildViewById<MVNoContentViewB2C>(root, R.id.live_events_no_content_view)
          if (noContentView != null) {
            // The root is passed twice: once as the binding root and once as the
            // swipeRefreshLayout field.
            binding = LiveEventDetailBinding(swipeRefreshLayout, progressBar, recyclerView, swipeRefreshLayout, toolbar, noContentView)
            // The content view must be set and binding assigned before the setup calls below,
            // because each of them reads binding.
            setContentView(binding.root)
            setupToolbar()
            setUpViews()
            observeViewModel()
            return
          }
        }
      }
    }
    // Reached only when a lookup returned null; missingId then names the first view that was not
    // found.
    val resourceName = root.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
  }

  private fun setupToolbar() {
    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
  }

  override fun onSeeAllClicked(type: Enum<*>) { }

  override fun onSeeAllClicked(position: Int) { }

  override fun onPremiumEventJoinOnline(model: PremiumEventModel) { }

  override fun onPremiumEventRSVP(model: PremiumEventModel) { }

  override fun onPremiumEventClick(model: PremiumEventModel) { redirectToPremiumEvent(model) }

  private fun redirectToPremiumEvent(premiumEventModel: PremiumEventModel) {
    // A null id or name is logged as an empty string, so the map holds no null values.
    viewModel.analyticsHelper.getTracker().trackEvent(
      "connections_event_card_clicked",
      HashMap<String, Any>().apply {
        put("event_id", premiumEventModel.id ?: "")
        put("event_name", premiumEventModel.name ?: "")
      }
    )
    // Only a purchased membership leads to the view intent; every other case opens the paywall.
    if (PreferenceHelper.isMembershipPurchased()) {
      startActivity(Intent(Intent.ACTION_VIEW))
    } else {
      openMembershipPaywall(this)
    }
  }

  private fun setUpViews() {
    binding.liveEventDetailRecyclerView.apply {
      layoutManager = LinearLayoutManager(this@LiveEventDetailActivity, RecyclerView.VERTICAL, false)
      adapter = liveEventAdapter
    }
    binding.swipeRefreshLayout.setOnRefreshListener {
      loadLiveEvent()
      // Stops the swipe spinner at once; the Loading state shows the progress bar instead.
      binding.swipeRefreshLayout.isRefreshing = false
    }
  }

  private fun observeViewModel() {
    // Loading hides the list and the no-content view, Success shows only the list, and every error
    // or empty result shows only the no-content view.
    viewModel.resultLiveData.observe(this) { observeViewModel ->
      when (observeViewModel) {
        is MVResult.Loading -> {
          hideNoContentView()
          hideRecyclerView()
          showLoading()
        }
        is MVResult.Success -> {
          hideLoading()
          hideNoContentView()
          showRecyclerView()
          showListOfEvents(observeViewModel.data)
        }
        is MVResult.Error.GenericError, is MVResult.Empty -> {
          hideLoading()
          hideRecyclerView()
          // Generic errors and empty results pass type 101 and network errors pass 100;
          // MVNoContentViewB2C decides how each type looks.
          setEmptyViewState(101)
        }
        is MVResult.Error.NetworkError -> {
          hideLoading()
          hideRecyclerView()
          setEmptyViewState(100)
        }
      }
    }
    // The observer is registered before the first load, so the Loading value set there reaches it.
    loadLiveEvent()
  }

  private fun loadLiveEvent() {
    val liveEventViewModel = viewModel
    // Loading is set on the calling thread before the launch, so the progress bar appears before
    // any fetch finishes.
    liveEventViewModel.resultLiveData.value = MVResult.Loading()
    // The launch context joins the view model's dispatcher with its exception handler.
    liveEventViewModel.viewModelScope.launch(liveEventViewModel.dispatcher + liveEventViewModel.exceptionHandler) {
      liveEventViewModel.fetchLiveEvents()
    }
    val premiumEventViewModel = viewModel
    premiumEventViewModel.resultLiveData.value = MVResult.Loading()
    premiumEventViewModel.viewModelScope.launch(premiumEventViewModel.dispatcher + premiumEventViewModel.exceptionHandler) {
      premiumEventViewModel.fetchPremiumEventsConnections()
    }
  }

  private fun showListOfEvents(liveEvents: List<LiveEventDetailModel>) {
    liveEventAdapter.liveEvents = liveEvents
  }

  private fun showLoading() {
    binding.liveEventDetailProgressBar.show()
  }

  private fun hideLoading() {
    binding.liveEventDetailProgressBar.gone()
  }

  private fun hideRecyclerView() {
    binding.liveEventDetailRecyclerView.gone()
  }

  private fun showRecyclerView() {
    binding.liveEventDetailRecyclerView.show()
  }

  private fun hideNoContentView() {
    binding.liveEventsNoContentView.gone()
  }

  private fun setEmptyViewState(noContentViewType: Int) {
    binding.liveEventsNoContentView.show()
    binding.liveEventsNoContentView.setNoContentViewType(noContentViewType)
    // The action text retries with the same load that pull-to-refresh uses.
    binding.liveEventsNoContentView.onActionTextClickListener {
      loadLiveEvent()
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> onBackPressed() // Navigate back when the toolbar home button is pressed
    }
    // Returns true for every item, so each menu selection counts as handled here.
    return true
  }

  companion object
}

/*
 * Shows the user's enrolled quests as a paged list: one column on phones and a two-column grid on
 * tablets. The view model's state flow drives the screen: loading shows a shimmer, content is
 * handed to the paging adapter, and errors show a no-content view with a retry action.
 * Swipe-to-refresh and retry reload through the adapter, and the adapter's load state stops the
 * refresh spinner. Item clicks look the quest up in the adapter's current snapshot, open a lesson
 * or the quest details, and log an analytics event.
 */
package com.obdavex.mva.quests.enrolled

import com.obdavex.analytics.segment.MVAnalyticsHelper
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.obdavex.mva.R
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.navigationIconColor
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.state.CommonState
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.core.utils.ResourceUtils
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsNewActivity
import com.obdavex.mva.search.presentation.view.activity.SearchActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityEnrolledQuestBinding
import enrolledquests.EnrolledQuestViewModelFactory
import enrolledquests.EnrolledQuestsAdapter
import enrolledquests.EnrolledQuestsViewModel
import enrolledquests.QuestComparator
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import listener.QuestItemClickListener
import loadstate.LoadStateFooterAdapter
import tracking.AnalyticsEvents

@AndroidEntryPoint
class EnrolledQuestActivity : Hilt_EnrolledQuestActivity(), QuestItemClickListener {

  private lateinit var binding: ActivityEnrolledQuestBinding

  /**
   * The factory is read only when viewModel is first accessed, which happens in observeViewModel
   * after super.onCreate, so the injected field is set by then.
   */
  val viewModel by viewModels<EnrolledQuestsViewModel> { viewModelFactory }
  @Inject
  lateinit var viewModelFactory: EnrolledQuestViewModelFactory

  @Inject
  lateinit var mvAnalyticsHelper: MVAnalyticsHelper
  
  /**
   * Lazy, so the recycler view, swipe listener, footer retry, error retry and click handlers all
   * share this one adapter instance.
   */
  val enrolledQuestsAdapter by lazy {
    EnrolledQuestsAdapter(QuestComparator()).apply {
      setClickListener(this@EnrolledQuestActivity)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityEnrolledQuestBinding.inflate(layoutInflater)
    setContentView(binding.root)
    setupActionBar()
    initAdapter()
    observeViewModel()

    // When offline no reload is started, so nothing would end the spinner and it is cleared here
    // by hand.
    binding.swipeRefreshLayout.setOnRefreshListener {
      if (NetworkUtil.isNetworkConnected(this@EnrolledQuestActivity)) {
        enrolledQuestsAdapter.refresh()
      } else {
        binding.swipeRefreshLayout.isRefreshing = false
      }
    }
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.menu_quest, menu)
    return super.onCreateOptionsMenu(menu)
  }

  private fun initAdapter() {
    val isTablet = ResourceUtils.getBoolean(R.bool.isTablet)
    val quest = binding.recyclerViewItem
    quest.itemAnimator = null
    quest.layoutManager = if (isTablet) {
      GridLayoutManager(this, 2)
    } else {
      LinearLayoutManager(quest.context)
    }
    // The footer shows the append load state, and its retry re-runs only the failed page load, not
    // a full refresh.
    quest.adapter = enrolledQuestsAdapter.withLoadStateFooter(
      footer = LoadStateFooterAdapter(
        retry = { enrolledQuestsAdapter.retry() }
      )
    )
    // An adapter refresh emits no new view model state, so its load state stops the spinner.
    enrolledQuestsAdapter.addLoadStateListener { loadStates ->
      if (loadStates.refresh !is LoadState.Loading) binding.swipeRefreshLayout.isRefreshing = false
    }
  }

  /**
   * collectLatest cancels handling of the previous state when a new one arrives. That matters
   * because submitData suspends while its paging data is active, so a newer state replaces the
   * older one.
   */
  private fun observeViewModel() = with(viewModel) {
    lifecycleScope.launch {
      launch {
        state.collectLatest { state ->
          when (state) {
            is CommonState.ShowLoading -> showLoading()
            is CommonState.ShowContent -> state.content?.let {
              resetLoading()
              // A ShowContent state with null content is ignored, which leaves whatever view was
              // shown before.
              enrolledQuestsAdapter.submitData(it)
            }
            is CommonState.ShowError -> showErrorUI(state.isNetWorkError)
            else -> null
          }
        }
      }
    }
  }

  /**
   * Called before each content submit, so a refresh that succeeds after an error hides the error
   * view and shows the list again.
   */
  fun resetLoading() {
    binding.swipeRefreshLayout.isRefreshing = false
    binding.noContentView.gone()
    binding.recyclerViewItem.show()
    binding.shimmerViewContainer.gone()
    binding.shimmerViewContainer.stopShimmer()
  }

  private fun setupActionBar() {
    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
    supportActionBar?.title = getString(R.string.enrolled_quest)
    binding.toolbar.navigationIconColor(this@EnrolledQuestActivity, R.color.black)
  }

  fun showErrorUI(isNetWorkError: Boolean) {
    val icon =
      if (isNetWorkError) R.drawable.no_internet_connection else R.drawable.something_went_wrong
    val title =
      if (isNetWorkError) getString(R.string.dialog_title_no_internet_connection)
      else getString(R.string.dialog_title_failed_to_connect)
    val description =
      if (isNetWorkError) getString(R.string.dialog_message_no_internet_connection)
      else getString(R.string.dialog_message_failed_to_connect)
    binding.noContentView.noContentViewType = 102
    binding.noContentView.iconImageId = icon
    binding.noContentView.errorTitleText = title
    binding.noContentView.errorDescriptionText = description
    binding.noContentView.actionTextView.show()
    // Retry reloads through the adapter rather than the view model.
    binding.noContentView.onActionTextClickListener {
      enrolledQuestsAdapter.refresh()
    }
    showNoContentView()
  }

  /**
   * The swipe spinner is left as it is; content, error or the adapter's load state clears it
   * later.
   */
  fun showLoading() {
    binding.noContentView.gone()
    binding.recyclerViewItem.gone()
    binding.shimmerViewContainer.show()
    binding.shimmerViewContainer.startShimmer()
  }

  private fun showNoContentView() {
    binding.swipeRefreshLayout.isRefreshing = false
    binding.recyclerViewItem.gone()
    binding.shimmerViewContainer.gone()
    binding.shimmerViewContainer.stopShimmer()
    binding.noContentView.show()
  }

  /**
   * When the intent has no extras or lacks either key, tab and subTab are sent as empty strings.
   */
  private fun Quest.trackQuestClicked(position: Int, trackingLabel: String) {
    AnalyticsEvents.trackQuestItemClicked(
      mvAnalyticsHelper = mvAnalyticsHelper,
      quest = this,
      position = position,
      trackingLabel = trackingLabel,
      pageName = "continue-learning",
      channelName = "enrolled",
      tab = intent.extras?.getString("TAB") ?: "",
      subTab = intent.extras?.getString("SUB_TAB") ?: ""
    )
  }

  companion object {}

  override fun onLessonClicked(view: View?, position: Int) {
    // snapshot() can hold null placeholders, and a null item makes the click do nothing.
    enrolledQuestsAdapter.snapshot()[position]?.apply {
      AnalyticsEvents.openLesson(this@EnrolledQuestActivity, this)
      trackQuestClicked(position, "lesson")
    }
  }

  override fun onQuestClicked(view: View?, position: Int) {
    enrolledQuestsAdapter.snapshot()[position]?.apply {
      // The clicked view must be a non-null ImageView, or the cast throws; it is passed on as the
      // shared element for the details screen.
      QuestDetailsNewActivity.start(this@EnrolledQuestActivity, id, view as ImageView)
      trackQuestClicked(position, "quest")
    }
  }

  /**
   * Home closes the screen, and search opens the search screen with no query. In both cases the
   * result still comes from super.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> finish()
      R.id.action_search -> SearchActivity.start(this, null)
    }
    return super.onOptionsItemSelected(item)
  }

  /**
   * Runs after the activity has begun finishing, so this slide animation replaces the default back
   * transition.
   */
  override fun onBackPressed() {
    super.onBackPressed()
    overridePendingTransition(android.R.anim.slide_in_left, com.obdavex.mva.core.R.anim.activity_slide_exit)
  }
}

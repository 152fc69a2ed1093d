/*
 * Runs a Compose search screen over networks, events and people, backed by
 * CommunitySearchViewModel. The search mode arrives as an intent extra holding the enum name,
 * falls back to ALL, and is passed into the query and tab callbacks. Screen callbacks do one of
 * three things: reset the query state and start a search, launch view-model work on its IO
 * dispatcher (join, friend request, RSVP), or open another screen. Friend request results come
 * back from the view model as snackbars. The RSVP dialog reports the user's choice through
 * onAccept and onDecline, which save the status with a source taken from the selected tab.
 */
package com.obdavex.connections.features.search.view

import com.obdavex.connections.features.community.networks.networkdetails.NetworkDetailsActivity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.TextView
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obdavex.connections.features.events.main.domain.model.RsvpEventInfoModel
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileActivity
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.showSnackBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AllSearchTab
import unnamed.CommunityEventModel
import unnamed.CommunitySearchScreen
import unnamed.CommunitySearchUiState
import unnamed.CommunitySearchViewModel
import unnamed.EventDetailsNavigator
import unnamed.EventsSearchTab
import unnamed.NetworksSearchTab
import unnamed.PeopleSearchTab
import unnamed.EventDecisionListener as RsvpDialogListener
import unnamed.RsvpDialogController as RsvpDialogHandler
import unnamed.SearchMode
import unnamed.SearchTab

@AndroidEntryPoint
class CommunitySearchActivity : Hilt_CommunitySearchActivity(), RsvpDialogListener {

  companion object {
    private const val EXTRA_SEARCH_MODE = "extra_search_mode"

    /**
     * Stores the enum name, which onCreate turns back into a SearchMode with valueOf, so both
     * sides must use the same constant names.
     */
    fun start(context: Context, searchMode: SearchMode) {
      context.startActivity(
        Intent(context, CommunitySearchActivity::class.java).putExtra(EXTRA_SEARCH_MODE, searchMode.name)
      )
    }
  }

  val viewModel: CommunitySearchViewModel by viewModels()
  /**
   * Lazy, so supportFragmentManager is only read when the first RSVP dialog is shown, after the
   * activity is fully set up.
   */
  private val rsvpDialogHandler by lazy { RsvpDialogHandler(supportFragmentManager) }

  // ── Lifecycle ───────────────────────────────────────────────────────────────

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Phones are locked to portrait, though the sensor may still flip it upside down; tablets keep
    // free rotation.
    if (!resources.getBoolean(R.bool.isTablet)) {
      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
    }

    // A missing extra gives ALL; a string that names no SearchMode constant makes valueOf throw.
    val searchMode = intent.getStringExtra(EXTRA_SEARCH_MODE)
      ?.let { SearchMode.valueOf(it) }
      ?: SearchMode.ALL

    setContent { renderScreen(searchMode) }
    // Shows the friend request outcome reported by the view model
    lifecycleScope.launch {
      viewModel.friendRequestStatus.collect { showSnackBar(it.status, it.guestId) }
    }
  }

  // ── Screen ──────────────────────────────────────────────────────────────────

  @Composable
  private fun renderScreen(searchMode: SearchMode) {
    // Each new uiState value recomposes the screen, and collection pauses while the lifecycle is
    // below STARTED.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    MVTheme(material3 = true) {
      renderContent(state, searchMode)
    }
  }

  @Composable
  private fun renderContent(state: CommunitySearchUiState, searchMode: SearchMode) {
    CommunitySearchScreen(
      uiState = state,
      onQueryChanged = ::onQueryChanged,
      goBack = { goBack() },
      onTabSelected = ::onTabSelected,
      selectNetworksTab = { selectNetworksTab(searchMode) },
      selectEventsTab = { selectEventsTab(searchMode) },
      selectPeopleTab = { selectPeopleTab(searchMode) },
      onNetworkJoinRequested = ::onNetworkJoinRequested,
      onNetworkSelected = ::onNetworkSelected,
      eventClicked = ::onEventClicked,
      onRsvpRequested = ::onRsvpRequested,
      onProfileClicked = ::onProfileClicked,
      onFriendRequestSent = ::sendFriendRequest,
      onCancelFriendRequestClicked = ::showCancelFriendRequestBottomSheetDialog,
      loadMoreNetworks = viewModel::loadMoreNetworks,
      loadMoreEvents = viewModel::loadMoreEvents,
      loadMorePeople = viewModel::loadMorePeople,
      searchMode = searchMode,
    )
  }

  // ── Callbacks ───────────────────────────────────────────────────────────────

  private fun onQueryChanged(newQuery: String, searchMode: SearchMode) {
    // The query is stored on the view model even when it has not changed, but the reset and search
    // below run only when the text differs from the state's query, so repeated identical events
    // keep the current results and start no new search.
    viewModel.query = newQuery
    if (newQuery != viewModel.mutableUiState.value.query) {
      // Clears results, counts, cursors and error so paging restarts from the first page; for
      // example, typing "ab" then "abc" drops the "ab" results before the new search. Tabs show
      // only for a non-empty query.
      viewModel.mutableUiState.update {
        it.copy(
          query = newQuery,
          showTabs = newQuery.isNotEmpty(),
          networksSearchResultsCount = 0,
          eventsSearchResultsCount = 0,
          peopleSearchResults = emptyList(),
          networksSearchResults = emptyList(),
          eventsSearchResults = emptyList(),
          peopleNextCursor = null,
          networksNextCursor = null,
          eventsNextCursor = null,
          error = null,
        )
      }
      // ALL mode always searches AllSearchTab; other modes reuse the selected tab and fall back to
      // AllSearchTab when none is selected.
      val tab = if (searchMode == SearchMode.ALL) AllSearchTab
        else viewModel.mutableUiState.value.selectedTab ?: AllSearchTab
      viewModel.launchSearch(newQuery, tab)
    }
  }

  private fun goBack() = onBackPressedDispatcher.onBackPressed()

  private fun onNetworkJoinRequested(networkId: String) {
    // Runs on the view model's scope and IO dispatcher, so the join outlives a configuration
    // change of this activity.
    viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
      viewModel.joinNetwork(networkId)
    }
  }

  private fun onNetworkSelected(networkId: String) = openNetworkDetails(networkId)

  private fun onEventClicked(eventId: String) = openEventDetails(eventId)

  private fun onProfileClicked(userId: String) = openProfile(userId)

  private fun onRsvpRequested(event: CommunityEventModel) = showRSVPDialog(event)

  private fun sendFriendRequest(userId: String) {
    // Same pattern as the join; the result reaches the user through friendRequestStatus and
    // showSnackBar.
    viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
      viewModel.sendFriendRequest(userId)
    }
  }

  /**
   * Each fixed-tab callback forwards the tab and the mode to applySearchMode, exactly as
   * onTabSelected does.
   */
  private fun selectEventsTab(searchMode: SearchMode) = viewModel.applySearchMode(EventsSearchTab, searchMode)

  private fun selectNetworksTab(searchMode: SearchMode) = viewModel.applySearchMode(NetworksSearchTab, searchMode)

  private fun selectPeopleTab(searchMode: SearchMode) = viewModel.applySearchMode(PeopleSearchTab, searchMode)

  private fun onTabSelected(tab: SearchTab?, searchMode: SearchMode) = viewModel.applySearchMode(tab, searchMode)

  // ── Navigation ──────────────────────────────────────────────────────────────

  private fun openEventDetails(eventId: String) = EventDetailsNavigator.openEventDetails(this, eventId)

  private fun openNetworkDetails(networkId: String) {
    NetworkDetailsActivity.openNetworkDetails(this, networkId)
  }

  private fun openProfile(userId: String) {
    ViewableProfileActivity.launch(this, userId, "")
  }

  /**
   * Converts the search result into the dialog's model: location, host name and rsvpModel stay
   * empty, the date is the toString of eventDate, and isRsvped is true only for a status of
   * exactly "accepted". Passing this as the listener routes the user's answer to onAccept or
   * onDecline.
   */
  private fun showRSVPDialog(event: CommunityEventModel) {
    rsvpDialogHandler.showRsvpDialog(
      RsvpEventInfoModel(
        id = event.eventId,
        eventTitle = event.title,
        eventLocation = null,
        eventDate = event.eventDate.toString(),
        eventHostName = "",
        isRsvped = event.rsvpStatus == "accepted",
        rsvpModel = null
      ),
      this
    )
  }

  // ── Friend request sheet ────────────────────────────────────────────────────

  private fun showCancelFriendRequestBottomSheetDialog(userId: String) {
    val bottomSheetDialog =
      BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
    // The view is inflated with no parent and then set as the dialog content, so the findViewById
    // below searches this sheet.
    val view = layoutInflater.inflate(R.layout.cancel_friend_request_sheet, null)
    bottomSheetDialog.setContentView(view)
    val confirm = bottomSheetDialog.findViewById<TextView>(R.id.btnFriends)
    // With a null-safe call, a layout without the button leaves the sheet with no confirm action.
    // A tap starts the cancellation and closes the sheet at once, without waiting for the result.
    confirm?.setOnClickListener {
      viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
        viewModel.cancelFriendRequest(userId)
      }
      bottomSheetDialog.dismiss()
    }
    bottomSheetDialog.setOnCancelListener { dialog -> dialog.dismiss() }
    bottomSheetDialog.show()
  }

  @Suppress("MagicNumber")
  fun showSnackBar(status: String?, guestId: String) {
    // "error" gives an error snackbar. "outcoming" gives a success snackbar whose CANCEL action
    // reopens the confirm sheet for that guest. A null or empty status gives the cancelled
    // message. Any other status shows nothing.
    when {
      status == "error" -> showSnackBar(
        type = SnackBarType.Error,
        duration = -1,
        message = getString(R.string.friend_request_failed_message)
      )

      status == "outcoming" -> showSnackBar(
        type = SnackBarType.Success,
        duration = 0,
        message = getString(R.string.friend_request_sent),
        ctaText = getString(R.string.cancel_upper),
        cta = { showCancelFriendRequestBottomSheetDialog(guestId) }
      )

      status.isNullOrEmpty() -> showSnackBar(
        type = SnackBarType.Success,
        duration = -1,
        message = getString(R.string.friend_request_cancelled_text)
      )
    }
  }

  // ── RsvpDialogListener — RSVP ───────────────────────────────────────────────

  override fun onAccept(eventId: String) {
    // The tab is read from the current state at the moment the user accepts. Only
    // NetworksSearchTab maps to "network"; events, all, any other tab and a null selection map to
    // "all_events".
    val source = when (viewModel.uiState.value.selectedTab) {
      EventsSearchTab, AllSearchTab -> "all_events"
      NetworksSearchTab -> "network"
      else -> "all_events"
    }
    viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
      viewModel.saveRsvpStatus(eventId, source, rsvp = true)
    }
  }

  /**
   * Uses the same tab-to-source mapping as onAccept, but saves rsvp as false.
   */
  override fun onDecline(eventId: String) {
    val source = when (viewModel.uiState.value.selectedTab) {
      EventsSearchTab, AllSearchTab -> "all_events"
      NetworksSearchTab -> "network"
      else -> "all_events"
    }
    viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
      viewModel.saveRsvpStatus(eventId, source, rsvp = false)
    }
  }
}

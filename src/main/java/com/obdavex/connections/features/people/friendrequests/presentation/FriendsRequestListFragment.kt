/*
 * Shows the paged list of incoming friend requests, with a toolbar and a Compose search bar. The
 * view model's paging flow feeds the adapter, and each adapter load state change updates the
 * toolbar title with the item count. Approve and "not now" taps launch the matching use case in
 * the view model scope, log a tracking event and send broadcasts. The view model's
 * requestsLiveData then reports the outcome: success refreshes the adapter, and any other result
 * shows a snackbar.
 */
package com.obdavex.connections.features.people.friendrequests.presentation

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.obdavex.connections.databinding.FragmentFriendsRequestListBinding
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileActivity
import com.obdavex.connections.features.search.view.CommunitySearchActivity
import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.extensions.sendBroadcast
import com.obdavex.mva.database.entities.person.PersonEntity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.obdavex.connections.features.people.friend_requests.presentation.adapter.FriendsRequestListPagingAdapter as ConnectionRequestsAdapter
import unnamed.FriendRequestErrorHandler
import unnamed.FriendRequestsViewModel
import unnamed.FriendsRequestViewModelFactory
import unnamed.SearchMode
import unnamed.SearchbarView
import unnamed.SnackbarType
import unnamed.SnackbarUtils.showSnackbar

@AndroidEntryPoint
class FriendsRequestListFragment : Hilt_FriendsRequestListFragment() {

  /**
   * Set in onCreateView and cleared in onDestroyView, so binding only works while the view exists;
   * outside that window it throws.
   */
  private var _binding: FragmentFriendsRequestListBinding? = null

  val binding: FragmentFriendsRequestListBinding get() = _binding!!

  @Inject
  lateinit var friendsRequestViewModelFactory: FriendsRequestViewModelFactory

  /**
   * The factory lambda runs on first access, which comes after Hilt has injected
   * friendsRequestViewModelFactory.
   */
  val viewModel: FriendRequestsViewModel by viewModels { friendsRequestViewModelFactory }

  /**
   * Created once per fragment instance, so the same adapter is reattached if the view is
   * recreated. Each row callback routes to one of the private actions below.
   */
  val friendsRequestsAdapter: ConnectionRequestsAdapter by lazy {
    ConnectionRequestsAdapter(
      onFriendRequestClicked = { person -> navigateToTheViewableProfile(person) },
      onApproveClicked = { person -> acceptFriendRequest(person) },
      onNotNowClicked = { person -> rejectFriendRequest(person) }
    )
  }

  /**
   * The use case runs in viewModelScope, so it is not cancelled when the view goes away. Failures
   * go to a FriendRequestErrorHandler built from the view model and its requestsLiveData. The
   * tracking event and broadcasts run right after launch, without waiting for the use case to
   * finish.
   */
  private fun acceptFriendRequest(person: PersonEntity.CxnPersonEntity) {
    val viewModel = viewModel
    val cxnId = person.id
    val auth0UserId = person.auth0UserId
    viewModel.viewModelScope.launch(
      viewModel.dispatcher + FriendRequestErrorHandler(viewModel, viewModel.requestsLiveData)
    ) {
      viewModel.acceptFriendRequestUseCase(cxnId)
    }
    // Report the response to the friend request
    val tracker = viewModel.analyticsProvider.tracker
    // For an accept, the event map ends up with viewed_profile_id, user_id, request_viewed = false
    // and request_accepted = true.
    val params = hashMapOf<String, Any>("viewed_profile_id" to auth0UserId)
    params["user_id"] = viewModel.userId
    params["request_viewed"] = false
    params["request_accepted"] = true
    tracker.track("cxn_friend_request_response", params)
    triggerBroadcasts()
  }

  private fun rejectFriendRequest(person: PersonEntity.CxnPersonEntity) {
    val viewModel = viewModel
    val cxnId = person.id
    val auth0UserId = person.auth0UserId
    // Rejecting uses the view model's own rejectErrorHandler instead of building a new handler.
    viewModel.viewModelScope.launch(viewModel.dispatcher + viewModel.rejectErrorHandler) {
      viewModel.rejectFriendRequestUseCase(cxnId)
    }
    // Report the response to the friend request
    val tracker = viewModel.analyticsProvider.tracker
    val params = hashMapOf<String, Any>("viewed_profile_id" to auth0UserId)
    params["user_id"] = viewModel.userId
    params["request_viewed"] = false
    params["request_rejected"] = true
    tracker.track("cxn_friend_request_response", params)
    triggerBroadcasts()
  }

  private fun navigateToTheViewableProfile(person: PersonEntity.CxnPersonEntity) {
    ViewableProfileActivity.launchDefault(requireContext(), person.auth0UserId)
  }

  private fun openCommunitySearch() {
    CommunitySearchActivity.start(requireContext(), SearchMode.PEOPLE_ONLY)
  }

  private fun setupData() {
    // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
    viewModel.requestsLiveData.observe(viewLifecycleOwner) { onRequestResultReceived(it) }
    viewLifecycleOwner.lifecycleScope.launch {
      // collectLatest cancels a pending submitData when a newer PagingData arrives.
      viewModel.friendRequests.collectLatest { friendsRequestsAdapter.submitData(it) }
    }
    viewLifecycleOwner.lifecycleScope.launch {
      friendsRequestsAdapter.loadStateFlow.collectLatest {
        // For example, if a refresh loads 3 requests, the title becomes friend_requests_count
        // formatted with "3".
        updateToolbarTitle(friendsRequestsAdapter.itemCount)
      }
    }
  }

  private fun onRequestResultReceived(result: MVResult<*>) {
    when (result) {
      is MVResult.Success -> {
        friendsRequestsAdapter.refresh()
      }
      else -> showSnackbar(
        this,
        com.obdavex.mva.core.extensions.SnackBarType.General,
        Snackbar.LENGTH_SHORT,
        getString(R.string.something_went_wrong)
      )
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToParent is false because the fragment manager adds the returned view itself.
    _binding = FragmentFriendsRequestListBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // setupView attaches the adapter before setupData starts feeding and observing it.
    setupView()
    setupToolbar()
    setupData()

    // Bind the content of the composable
    binding.mvToolbarSearch.setContent {
      MVTheme(material3 = true) {
        // The last callback opens community search; the other callback does nothing.
        SearchbarView(
          Modifier.fillMaxWidth(),
          remember { mutableStateOf("") },
          false,
          true,
          {},
          { openCommunitySearch() }
        )
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Needed so that onOptionsItemSelected receives the toolbar's home item.
    setHasOptionsMenu(true)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> {
        // The up arrow behaves like back. Any other item returns false so that other handlers can
        // take it.
        requireActivity().onBackPressedDispatcher.onBackPressed()
        return true
      }
    }
    return false
  }

  private fun setupToolbar() {
    val activity = (requireActivity() as AppCompatActivity)
    activity.setSupportActionBar(binding.toolbar)
    activity.supportActionBar?.run {
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowHomeEnabled(true)
      setHomeButtonEnabled(true)
    }
  }

  private fun setupView() {
    val screenSizeLayout = getResources().getConfiguration().screenWidthDp
    // A grid is used only when the width is at least 600 dp and the device is in landscape. An 800
    // dp screen in portrait still gets a single-column list.
    val isTablet = screenSizeLayout >= 600 && getResources().getConfiguration()
      .orientation == Configuration.ORIENTATION_LANDSCAPE
    with(binding.rvFriendsRequests) {
      val layoutManager = if (isTablet) GridLayoutManager(
        requireContext(),
        2
      ) else LinearLayoutManager(requireContext())
      this.layoutManager = layoutManager
      setHasFixedSize(true)
      adapter = friendsRequestsAdapter
    }
  }

  private fun triggerBroadcasts() {
    // When the fragment is detached, context is null and no broadcasts are sent.
    context?.run {
      sendBroadcast("viewable profile")
      sendBroadcast("people")
      sendBroadcast("people")
      sendBroadcast("friends list")
    }
  }

  fun updateToolbarTitle(count: Int) {
    // A count of 0 shows the plain title; any other count is formatted into friend_requests_count.
    val title = when (count) {
      0 -> getString(R.string.friend_requests_title)
      1 -> getString(R.string.friend_requests_count, count.toString())
      else -> getString(R.string.friend_requests_count, count.toString())
    }
    binding.toolbar.setTitle(title)
  }
}

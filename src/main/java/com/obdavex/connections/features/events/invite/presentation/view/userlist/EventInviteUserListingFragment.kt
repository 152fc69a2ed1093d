/*
 * Shows a paged list of users who can be invited to an event and lets each one be toggled in or
 * out of an invitee selection held in an activity-scoped shared view model. onCreate gives the
 * event id to the listing view model and hands it the shared invitee flow. onViewCreated builds
 * the paging Epoxy controller, feeds it the added ids and the search results, and maps the refresh
 * load state to loading, error or content views. The controller must exist before search or
 * onNetworkConnected run.
 */
package com.obdavex.connections.features.events.invite.presentation.view.userlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.obdavex.connections.features.events.invite.presentation.epoxy.EventInviteUserListPagingEpoxyController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import com.obdavex.mva.core.extensions.hide
import com.obdavex.mva.core.extensions.show
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.obdavex.connections.utils.extensions.navigateToUserProfile
import com.obdavex.connections.features.events.invite.domain.model.EventInviteeType
import com.obdavex.connections.databinding.FragmentEventInviteUserListingBinding as EventInviteUserListBinding
import com.obdavex.connections.features.events.invite.presentation.viewmodel.EventInviteUserListingViewModelFactory
import com.obdavex.connections.features.events.invite.domain.model.EventInviteUserModel
import com.obdavex.connections.features.events.invite.presentation.viewmodel.EventInviteUserListingViewModel as EventInviteUsersViewModel
import com.obdavex.connections.features.events.invite.presentation.viewmodel.EventInviteSharedViewModelFactory
import com.obdavex.connections.features.events.invite.domain.model.EventInviteeModel
import com.obdavex.connections.features.events.invite.domain.model.EventInviteUserModel.InviteStatus
import com.obdavex.connections.features.events.invite.presentation.viewmodel.EventInviteSharedViewModel

@AndroidEntryPoint
class EventInviteUserListingFragment :
  Hilt_EventInviteUserListingFragment<EventInviteUserListBinding>() {

  companion object {
    private const val ARGS_KEY_EVENT_ID = "event_id"

    /**
     * The event id goes into the arguments so it is still there when the fragment is recreated;
     * onCreate reads it back under the same key.
     */
    fun newInstance(eventId: String) = EventInviteUserListingFragment().apply {
      arguments = Bundle().apply { putString(ARGS_KEY_EVENT_ID, eventId) }
    }
  }

  @Inject
  lateinit var eventInviteUserListingViewModelFactory: EventInviteUserListingViewModelFactory

  @Inject
  lateinit var eventInviteSharedViewModelFactory: EventInviteSharedViewModelFactory

  val eventInviteUserListingViewModel by viewModels<EventInviteUsersViewModel> {
    eventInviteUserListingViewModelFactory
  }
  /**
   * Scoped to the activity, so the same instance is returned to any fragment of that activity
   * asking for this type.
   */
  private val eventInviteSharedViewModel by activityViewModels<EventInviteSharedViewModel> {
    eventInviteSharedViewModelFactory
  }

  /**
   * Assigned in setupData; touching it before onViewCreated throws
   * UninitializedPropertyAccessException.
   */
  lateinit var controller: EventInviteUserListPagingEpoxyController

  private var queryJob: Job? = null

  /**
   * Builds a USER invitee from the row's user, then lets the current status choose the toggle:
   * NONE adds it, ADDED removes it, and INVITED leaves the selection unchanged.
   */
  private fun handleInviteActionButton(user: EventInviteUserModel) {
    val invitee = EventInviteeModel(
      id = user.id,
      imageUrl = user.userAvatar,
      type = EventInviteeType.USER,
      auth0UserId = user.auth0UserId
    )
    when (user.inviteStatus) {
      InviteStatus.NONE -> eventInviteSharedViewModel.addInvitee(invitee)
      InviteStatus.ADDED -> eventInviteSharedViewModel.removeInvitee(invitee)
      InviteStatus.INVITED -> { /*no_action*/
      }
    }
  }


  private fun viewUserDetails(userId: String) {
    withBinding {
      root.navigateToUserProfile(userId)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // A missing argument becomes an empty string, not null.
    val eventId = requireArguments().getString(ARGS_KEY_EVENT_ID).orEmpty()
    eventInviteUserListingViewModel.initData(eventId)

    // Keep the user list in sync with the invitees picked in the shared view model
    val inviteeListModelFlow = eventInviteSharedViewModel.getInviteeList()
    // Runs in the view model's scope, so the sync survives view recreation.
    eventInviteUserListingViewModel.observeInviteeListModelFlow(inviteeListModelFlow)
  }

  override fun onNetworkConnected() {
    super.onNetworkConnected()
    // Asks the paging controller to retry loads after the network returns.
    controller.retry()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupData()
  }

  fun search(keyword: String) {
    // Tied to the view lifecycle, so a pending search is cancelled when the view is destroyed.
    // A new keyword replaces the running query; the list shows the latest one only.
    queryJob?.cancel()
    queryJob = viewLifecycleOwner.lifecycleScope.launch {
      eventInviteUserListingViewModel.queryUserList(keyword).collectLatest {
        controller.submitData(it)
      }
    }
  }

  private fun setupData() {
    // A new controller is made for each view, with row taps leading to the profile and the action
    // button leading to the invite toggle.
    controller = EventInviteUserListPagingEpoxyController(::viewUserDetails, {
      handleInviteActionButton(it)
    }, eventInviteSharedViewModel)
    viewLifecycleOwner.lifecycleScope.launch {
      // Ids of the people picked so far are shown as ADDED.
      eventInviteUserListingViewModel.inviteeListModelFlow.collectLatest { controller.addedInviteeIds = it }
    }

    withBinding {
      recyclerView.setController(controller)
    }
    // Re-runs the last keyword, or an empty one if none was stored, so a recreated view shows the
    // same results.
    search(eventInviteUserListingViewModel.lastSearchKeyword.orEmpty())
    // Only the refresh state is checked, so errors while appending further pages leave the shown
    // views unchanged.
    viewLifecycleOwner.lifecycleScope.launchWhenCreated {
      controller.loadStateFlow.collectLatest {
        // For example, a new keyword first gives Loading, which shows the spinner, then NotLoading
        // hides it.
        when (it.refresh) {
          is LoadState.Loading -> displayListProgress()
          is LoadState.Error -> displayErrorMessage()
          is LoadState.NotLoading -> displayContentList()
        }
      }
    }
  }

  private fun displayListProgress() {
    withBinding {
      emptyLayout.hide()
      loadingLayout.show()
    }
  }

  private fun displayErrorMessage() {
    // The empty layout is left as it was; only the spinner is hidden before the toast.
    withBinding { loadingLayout.hide() }
    showToast(null)
  }

  private fun displayContentList() {
    withBinding {
      loadingLayout.hide()
      emptyLayout.hide()
    }
  }

  /**
   * Inflates the generated binding that withBinding blocks in this fragment work on, passing the
   * container and attach flag through unchanged.
   */
  override fun bind(
    layoutInflater: LayoutInflater,
    container: ViewGroup?,
    attachToRoot: Boolean
  ): EventInviteUserListBinding = EventInviteUserListBinding.inflate(
    layoutInflater,
    container, attachToRoot
  )
}

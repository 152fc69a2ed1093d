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
import kotlinx.coroutines.launch
import unnamed.AppUtils
import unnamed.ChatSender
import unnamed.EventInviteUserListBinding
import unnamed.EventInviteUserListingViewModelFactory
import unnamed.EventInviteUserModel
import unnamed.EventInviteUsersViewModel
import unnamed.EventInviteViewModelFactory
import unnamed.EventInviteeModel
import unnamed.InviteStatus
import unnamed.InviteViewModel

@AndroidEntryPoint
class EventInviteUserListingFragment :
  Hilt_EventInviteUserListingFragment<EventInviteUserListBinding>() {

  companion object {
    private const val ARGS_KEY_EVENT_ID = "event_id"
  }

  @Inject
  lateinit var eventInviteUserListingViewModelFactory: EventInviteUserListingViewModelFactory

  @Inject
  lateinit var eventInviteSharedViewModelFactory: EventInviteViewModelFactory

  val eventInviteUserListingViewModel by viewModels<EventInviteUsersViewModel> {
    eventInviteUserListingViewModelFactory
  }
  /**
   * Scoped to the activity, so the invitee selection is shared with other screens of the same
   * activity.
   */
  private val eventInviteSharedViewModel by activityViewModels<InviteViewModel> {
    eventInviteSharedViewModelFactory
  }

  lateinit var controller: EventInviteUserListPagingEpoxyController

  private fun handleInviteActionButton(user: EventInviteUserModel) {
    val invitee = EventInviteeModel(
      id = user.id,
      imageUrl = user.userAvatar,
      type = ChatSender.USER,
      auth0UserId = user.auth0UserId
    )
    // Tapping the button toggles a user between NONE and ADDED in the shared selection. Users
    // already INVITED are ignored.
    when (user.inviteStatus) {
      InviteStatus.NONE -> eventInviteSharedViewModel.addInvitee(invitee)
      InviteStatus.ADDED -> eventInviteSharedViewModel.removeInvitee(invitee)
      InviteStatus.INVITED -> { /*no_action*/
      }
    }
  }


  private fun viewUserDetails(userId: String) {
    withBinding {
      AppUtils.openViewableProfile(root, userId)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // A missing argument becomes an empty event id rather than failing here.
    val eventId = requireArguments().getString(ARGS_KEY_EVENT_ID).orEmpty()
    eventInviteUserListingViewModel.eventId = eventId

    // Keep the user list in sync with the invitees picked in the shared view model
    val inviteeListModelFlow = eventInviteSharedViewModel.inviteesState
    // Runs in the view model's scope, so the sync survives view recreation. collectLatest cancels
    // an unfinished reload when the invitee selection changes again.
    eventInviteUserListingViewModel.launchAction {
      inviteeListModelFlow.collectLatest { eventInviteUserListingViewModel.loadUserListWithInvitees() }
    }
  }

  override fun onNetworkConnected() {
    super.onNetworkConnected()
    // Relies on controller having been set by setupData in onViewCreated.
    controller.retry()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupData()
  }

  fun search(keyword: String) {
    // Tied to the view lifecycle, so a pending search is cancelled when the view is destroyed. It
    // reuses the view model's current loadParams.
    viewLifecycleOwner.lifecycleScope.launch {
      eventInviteUserListingViewModel.loadUserList(eventInviteUserListingViewModel.loadParams, keyword)
    }
  }

  private fun setupData() {
    controller = EventInviteUserListPagingEpoxyController(::viewUserDetails, {
      handleInviteActionButton(it)
    }, eventInviteSharedViewModel)
    viewLifecycleOwner.lifecycleScope.launch {
      eventInviteUserListingViewModel.initialQueryState.collectLatest { }
    }

    withBinding {
      list.setController(controller)
    }
    viewLifecycleOwner.lifecycleScope.launchWhenCreated {
      eventInviteUserListingViewModel.users.collectLatest {
        controller.submitData(it)
      }
    }
    viewLifecycleOwner.lifecycleScope.launchWhenCreated {
      controller.loadStateFlow.collectLatest {
        // Only the refresh state switches the screen between progress, error and content. Append
        // and prepend states never change it.
        when (it.refresh) {
          is LoadState.Loading -> displayListProgress()
          is LoadState.Error -> displayErrorMessage()
          is LoadState.NotLoading -> displayContentList()
        }
      }
    }
  }

  override fun bind(
    layoutInflater: LayoutInflater,
    container: ViewGroup?,
    attachToRoot: Boolean
  ): EventInviteUserListBinding = EventInviteUserListBinding.inflate(
    layoutInflater,
    container, attachToRoot
  )
}

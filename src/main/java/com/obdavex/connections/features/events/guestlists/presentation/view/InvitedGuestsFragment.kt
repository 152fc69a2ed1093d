/*
 * Shows an event's invited guests in an Epoxy recycler: an optional section of invited networks,
 * then a user section with the host first, accepted guests next, and everyone else last. The view
 * model is built once from the event id argument through an injected factory. Its model LiveData
 * carries BaseState values that drive render. Its snackbar LiveData reports friend-request
 * outcomes, which trigger a snackbar and sometimes a reload. The pagination handler is attached to
 * the recycler and asks the view model for more pages, so the view model must exist before the
 * handler is first touched.
 */
package com.obdavex.connections.features.events.guestlists.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.features.events.guestlists.utils.ParcelableHost
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.R

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import unnamed.MvUtils
import com.obdavex.mva.core.extensions.SnackBarType.Success
import com.obdavex.connections.features.events.guestlists.domain.model.EventGuestModel
import com.obdavex.connections.features.events.guestlists.presentation.viewmodel.InvitedGuestsViewModel
import com.obdavex.connections.databinding.FragmentInvitedGuestsBinding as InvitedGuestsBinding
import com.obdavex.connections.features.events.guestlists.presentation.viewmodel.InvitedGuestsViewModel.Factory as InvitedGuestsViewModelFactory
import com.obdavex.connections.features.events.guestlists.presentation.epoxy.NetworkHolder_ as NetworkEpoxyModel
import com.obdavex.connections.utils.epoxy.ProgressHolder_ as ProgressModel
import com.obdavex.connections.utils.epoxy.EpoxyPaginationHandler
import unnamed.SnackbarStyle
import com.obdavex.connections.features.events.guestlists.presentation.epoxy.GuestTypeSectionHolder_ as TitleSectionModel
import com.obdavex.connections.core.Command
import com.obdavex.mva.core.extensions.showSnackBar as showFragmentSnackbar
import unnamed.bind
import unnamed.setRecycler
import unnamed.toFriendUiModel

@AndroidEntryPoint
class InvitedGuestsFragment : Hilt_InvitedGuestsFragment<InvitedGuestsBinding>() {
  /**
   * Assisted-style factory that turns the event id argument into the view model in onViewCreated.
   */
  @Inject lateinit var invitedGuestsViewModelFactory: InvitedGuestsViewModelFactory

  @Inject lateinit var loginModule: LoginModule
  private lateinit var invitedGuestsViewModel: InvitedGuestsViewModel

  /**
   * The bound reference reads invitedGuestsViewModel when the handler is first created, so this
   * must not be touched before onViewCreated assigns it, or the lateinit access throws; the
   * handler then keeps that view model instance.
   */
  private val paginationHandler: EpoxyPaginationHandler<EventGuestModel.EventUserModel> by lazy {
      EpoxyPaginationHandler(Command(invitedGuestsViewModel::loadMore))
  }

  private fun handleAddFriendClick(guestId: String) {
      invitedGuestsViewModel.addFriend(guestId)
  }

  private fun handleCancelFriendRequestClick(guestId: String) {
      showCancelFriendRequestBottomSheetDialog(guestId)
  }

  private fun render(model: BaseState<EventGuestModel>) {
      // Falls back to an empty uid when no user is logged in; each guest row receives it to
      // compare against its own id.
      val uid = loginModule.userInfo.user?.uid.orEmpty()

      withBinding {
          when (model) {
              is BaseState.Data -> {
                  // The tab title is refreshed on every Data render so it follows the latest
                  // userCount.
                  paginationHandler.bind(model.value.users) { data ->
                      updateTabTitle(model)

                      if (model.value.networks.isNotEmpty()) {
                        TitleSectionModel()
                            .id("all invited networks")
                            .title(getString(R.string.host_network_section_title))
                            .addTo(this)
                        // Only the side effect matters here: each network is added as a row, and
                        // the list map returns is discarded.
                        model.value.networks.map { networkModel ->
                          NetworkEpoxyModel()
                              .id(networkModel.id + networkModel.id.hashCode())
                              .networkTitle(networkModel.title.toString())
                              .networkImage(networkModel.image)
                              .networkUsers(networkModel.audience)
                              .addTo(this)
                        }
                      }

                      TitleSectionModel()
                          .id("all invited users")
                          .title(getString(R.string.guests_list_invited_users_title))
                          .addTo(this)

                      // The host comes first, then accepted guests, then everyone else
                      val users = arrayListOf<EventGuestModel.EventUserModel>()
                      // The host comes from the hosting activity's intent extras, not from this
                      // fragment's arguments; without it the list starts directly with guests.
                      val hostId = activity?.intent?.extras?.getParcelable<ParcelableHost>("host_id")
                      if (hostId != null) {
                          users.add(
                              index = 0,
                              element = EventGuestModel.EventUserModel(
                                  id = hostId.id,
                                  auth0Id = hostId.auth0Id,
                                  firstName = hostId.firstName,
                                  lastName = hostId.lastName,
                                  avatar = hostId.avatar,
                                  isHost = hostId.isHost,
                                  primaryStatus = hostId.primaryStatus,
                                  profession = hostId.profession
                              )
                          )
                      }
                      // Both filters keep the loaded order within each group, and only the exact
                      // string "accepted" counts as accepted. When data or its list is null, only
                      // the host row, if any, is shown.
                      val accepted = data?.list?.filter { it.primaryStatus == "accepted" }
                      val pending = data?.list?.filter { it.primaryStatus != "accepted" }
                      if (accepted != null) {
                          users.addAll(accepted)
                      }

                      if (pending != null) {
                          users.addAll(pending)
                      }

                      users.map { friendDataModel ->
                          friendDataModel.toFriendUiModel(
                              onAddFriendClick = { guestId -> handleAddFriendClick(guestId) },
                              onCancelFriendRequestClick = { guestId -> handleCancelFriendRequestClick(guestId) },
                              userId = uid
                          ).addTo(this)
                      }
                  }
              }

              is BaseState.Loading -> {
                  // Loading replaces the whole list with a single progress row instead of
                  // appending it below existing guests.
                  guestsListRecycler.withModels {
                      ProgressModel()
                          .id("progress")
                          .addTo(this)
                  }
              }

              else -> handleErrors(model)
          }
      }
  }

  private fun showCancelFriendRequestBottomSheetDialog(guestId: String) {
    BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme).apply {
      // Inflated with a null parent because the dialog supplies its own container.
      setContentView(this@InvitedGuestsFragment.layoutInflater.inflate(R.layout.layout_friend_request_cancel_bottom, null))
      // The sheet is dismissed right after the cancel request is launched. The result arrives
      // later through snackBarLiveData.
      findViewById<TextView>(R.id.cancelRequestSheetBottomSheet)?.setOnClickListener {
        invitedGuestsViewModel.cancelFriendRequest(guestId)
        dismiss()
      }
      // Back press or an outside tap just closes the sheet and leaves the request untouched.
      setOnCancelListener { dismiss() }
    }.show()
  }

  /**
   * Maps the status from the view model to feedback. "outcoming" means a request was sent: a long
   * snackbar offers a cancel action that reopens the sheet, then the list reloads. "error" shows a
   * short failure message and keeps the list. A null or empty status is taken as a completed
   * cancellation and also reloads. Any other value shows nothing.
   */
  private fun showSnackBar(status: String?, guestId: String) {
      when (status) {
          "outcoming" -> {
              showFragmentSnackbar(
                  type = Success,
                  duration = Snackbar.LENGTH_LONG,
                  message = getString(R.string.friend_request_sent_text),
                  cta = { showCancelFriendRequestBottomSheetDialog(guestId) },
                  ctaText = getString(R.string.cancel_text)
              )
              invitedGuestsViewModel.refreshGuests()
          }

          "error" -> {
              showFragmentSnackbar(
                  type = SnackbarStyle.ERROR,
                  duration = Snackbar.LENGTH_SHORT,
                  message = getString(R.string.friend_request_failed_message),
              )
          }

          null, "" -> {
              showFragmentSnackbar(
                  type = Success,
                  duration = Snackbar.LENGTH_SHORT,
                  message = getString(R.string.friend_request_cancelled_text)
              )
              invitedGuestsViewModel.refreshGuests()
          }
      }
  }

  private fun subscribeObservers() {
    // The recycler is attached only while the view binding exists.
    binding?.guestsListRecycler?.let { paginationHandler.setRecycler(it) }
    // Both observers are bound to the view lifecycle, so they stop when the view is destroyed and
    // are registered again on the next onViewCreated.
    invitedGuestsViewModel.modelLiveData.observe(viewLifecycleOwner) { render(it) }
    invitedGuestsViewModel.snackBarLiveData.observe(viewLifecycleOwner) { showSnackBar(it.status, it.guestId) }
  }

  override fun bind(
    layoutInflater: LayoutInflater,
    container: ViewGroup?,
    attachToRoot: Boolean
  ): InvitedGuestsBinding {
    return InvitedGuestsBinding.inflate(layoutInflater, container, attachToRoot)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The view model is kept when the view is recreated while this fragment instance survives, so
    // pagination state is not lost. requireArguments throws when no arguments were set; a missing
    // id is passed on as an empty string.
    if (!::invitedGuestsViewModel.isInitialized) requireArguments().getString(ARGS_KEY_EVENT_ID).orEmpty().let { eventId ->
      invitedGuestsViewModel = invitedGuestsViewModelFactory.create(eventId)
    }

    // Draws the state the view model already holds right away, before the observers are attached.
    invitedGuestsViewModel.modelLiveData.value?.let { render(it) }

    subscribeObservers()
  }

  /**
   * The cast assumes EventGuestsContainerActivity is the host and throws otherwise. The count is
   * formatted with MvUtils before being placed into the tab title string.
   */
  private fun updateTabTitle(model: BaseState.Data<EventGuestModel>) {
      (activity as EventGuestsContainerActivity).updateInvitedUsersTabTitle(
          getString(
              R.string.invited_guests_selected_tab_title,
              MvUtils.formatCount(
                  model.value.userCount,
                  requireContext()
              )
          )
      )
  }

  companion object {
    /**
     * Key under which the event id must be supplied in the fragment arguments.
     */
    private const val ARGS_KEY_EVENT_ID = "event_id"
  }
}

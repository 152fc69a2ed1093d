/*
 * Shows the guests of one event, named by the "event_id" argument, as an Epoxy list that pages
 * through the view model's loadMore. The view model is built once by its injected factory, and its
 * modelLiveData drives render. Loading shows a single progress row, Data goes through the
 * pagination handler to rebuild the rows, and any other state goes to handleErrors. Add and cancel
 * friend actions call the view model. Its snackBarLiveData answers show a snackbar and may trigger
 * refreshGuests. A cancel first asks for confirmation in a bottom sheet.
 */
package com.obdavex.connections.features.events.guestlists.presentation.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import com.airbnb.epoxy.EpoxyController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.features.events.guestlists.utils.ParcelableHost
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.obdavex.connections.features.events.guestlists.presentation.viewmodel.AttendingGuestsViewModel.Factory as AttendingGuestsViewModelFactory
import com.obdavex.connections.features.events.guestlists.presentation.viewmodel.AttendingGuestsViewModel
import com.obdavex.connections.utils.epoxy.EpoxyPaginationData
import com.obdavex.connections.features.events.guestlists.domain.model.EventGuestModel
import com.obdavex.connections.databinding.FragmentAttendingGuestsBinding
import com.obdavex.connections.core.Command
import unnamed.MvUtils
import com.obdavex.connections.utils.epoxy.ProgressHolder_ as ProgressModel
import com.obdavex.connections.utils.epoxy.EpoxyPaginationHandler
import com.obdavex.mva.core.extensions.SnackBarType.Error as SnackbarError
import com.obdavex.mva.core.extensions.SnackBarType.Success as SnackbarSuccess
import unnamed.bind
import unnamed.setRecycler
import com.obdavex.mva.core.extensions.showSnackBar as showFragmentSnackbar
import unnamed.toFriendUiModel

@AndroidEntryPoint
class AttendingGuestsFragment : Hilt_AttendingGuestsFragment<FragmentAttendingGuestsBinding>() {

    @Inject lateinit var loginModule: LoginModule
    @Inject lateinit var attendingGuestsViewModelFactory: AttendingGuestsViewModelFactory
    /**
     * Built only when not yet initialized, so a view re-created while the fragment lives reuses
     * the same view model and its loaded state.
     */
    private lateinit var attendingGuestsViewModel: AttendingGuestsViewModel

    /**
     * Lazy because it reads attendingGuestsViewModel. The first access must come after
     * onViewCreated assigns it, or the lateinit throws.
     */
    private val paginationHandler: EpoxyPaginationHandler<EventGuestModel.EventUserModel> by lazy { createPaginationHandler() }

    /**
     * Hands the view model's loadMore to the handler wrapped in a Command.
     */
    private fun createPaginationHandler() = EpoxyPaginationHandler<EventGuestModel.EventUserModel>(
        Command(attendingGuestsViewModel::loadMore)
    )

    override fun bind(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) =
        FragmentAttendingGuestsBinding.inflate(layoutInflater, container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument yields null, which orEmpty turns into "" before it reaches the
        // factory.
        val eventId = requireArguments().getString(ARGS_KEY_EVENT_ID)
        if (!::attendingGuestsViewModel.isInitialized) {
            attendingGuestsViewModel = attendingGuestsViewModelFactory
                .create(eventId.orEmpty())
        }
        // Draws the last known state at once. The observer registered next also delivers this
        // latest value when the view lifecycle becomes active, so it may render twice.
        attendingGuestsViewModel.modelLiveData.value?.let {
            render(it)
        }
        subscribeObservers()
    }

    private fun render(model: BaseState<*>) {
        // The viewer's uid, or "" when no user is present. It is used to single out the viewer's
        // own row.
        val userUID = loginModule.getUserInfo().user?.uid.orEmpty()
        when (model) {
            is BaseState.Data<*> -> {
                // Assumes Data carries an EventGuestModel. Its users feed the pagination handler,
                // whose callback receiver (this) is passed on as the EpoxyController.
                paginationHandler.bind((model.value as EventGuestModel).users) { pagination ->
                    renderModels(model, userUID, this, pagination)
                }
            }
            is BaseState.Loading -> {
                // Replaces all rows with the single progress row.
                binding?.guestsListRecycler?.withModels {
                    renderProgressModel(controller = this)
                }
            }
            else -> handleErrors(model)
        }
    }

    private fun renderModels(
        model: BaseState.Data<*>,
        userUID: String,
        controller: EpoxyController,
        pagination: EpoxyPaginationData<EventGuestModel.EventUserModel>?
    ) {
        // The tab title is refreshed on every data render, using the total userCount rather than
        // the loaded page size.
        updateTabTitle(model)
        val friendUiModels = arrayListOf<EventGuestModel.EventUserModel>()
        // The host from the activity's "host_id" extra is always placed at index 0, ahead of every
        // paged guest.
        activity?.intent?.extras?.getParcelable<ParcelableHost>("host_id")?.let {
            friendUiModels.add(
                0,
                EventGuestModel.EventUserModel(
                    it.id,
                    it.auth0Id,
                    it.firstName,
                    it.lastName,
                    it.avatar,
                    it.isHost,
                    it.primaryStatus,
                    it.profession
                )
            )
        }
        // The order after the host is: the viewer (first auth0Id match), then accepted guests,
        // then all other statuses. For example, [A pending, B accepted, Me] gives host, Me, B, A.
        val owner = pagination?.list?.firstOrNull { it.auth0Id == userUID }
        val friends =
            pagination?.list?.filterTo(arrayListOf()) {
                // This filter and the next are complementary on primaryStatus and both skip the
                // viewer, so each other guest lands in exactly one group.
                it.primaryStatus == "accepted" && it.auth0Id != userUID
            }
        val outgoing =
            pagination?.list?.filterTo(arrayListOf()) {
                it.primaryStatus != "accepted" && it.auth0Id != userUID
            }
        owner?.let { friendUiModels.add(it) }
        friends?.let { friendUiModels.addAll(it) }
        outgoing?.let { friendUiModels.addAll(it) }
        // Each guest becomes a row added to the controller in list order. userId lets the row
        // compare itself with the viewer.
        friendUiModels.map {
            it.toFriendUiModel(
                onAddFriendClick = ::handleAddFriendClick,
                onCancelFriendRequestClick = ::handleCancelFriendRequestClick,
                userId = userUID
            ).addTo(controller)
        }
    }

    private fun renderProgressModel(controller: EpoxyController) {
        // A fixed id keeps the progress row the same model across rebuilds.
        ProgressModel().apply {
            id("progress")
        }.addTo(controller)
    }

    private fun subscribeObservers() {
        binding?.let {
            // The recycler is attached to the pagination handler only while the view binding
            // exists.
            paginationHandler.setRecycler(it.guestsListRecycler)
        }
        // Observers are bound to viewLifecycleOwner, so they stop with the view and are not
        // stacked when the view is re-created.
        attendingGuestsViewModel.modelLiveData.observe(
            viewLifecycleOwner, Observer {
                render(it!!)
            }
        )
        attendingGuestsViewModel.snackBarLiveData.observe(
            viewLifecycleOwner, Observer {
                // Each snackbar event carries the request outcome and the guest it concerns.
                showSnackBar(it.status, it.guestId)
            }
        )
    }

    /**
     * Adding a friend goes straight to the view model, while cancelling needs confirmation first.
     */
    private fun handleAddFriendClick(guestId: String) {
        attendingGuestsViewModel.addFriend(guestId)
    }

    private fun handleCancelFriendRequestClick(guestId: String) {
        showCancelFriendRequestBottomSheetDialog(guestId)
    }

    private fun showCancelFriendRequestBottomSheetDialog(guestId: String) {
        // If the inflated layout has no cancelRequestTextView, the sheet opens without a confirm
        // action.
        BottomSheetDialog(requireContext(), R.style.BottomSheetDialog).apply {
            this.setContentView(layoutInflater.inflate(R.layout.layout_out_going_requests, null))
            findViewById<TextView>(R.id.cancelRequestTextView)?.let {
                it.setOnClickListener { view ->
                    onCancelRequestConfirmed(guestId, this, view)
                }
            }
            setOnCancelListener {
                onCancelDialogDismissed(this, it)
            }
            show()
        }
    }

    /**
     * Only sends the request and closes the sheet. The outcome comes back through
     * snackBarLiveData.
     */
    private fun onCancelRequestConfirmed(guestId: String, dialog: BottomSheetDialog, view: View) {
        attendingGuestsViewModel.cancelFriendRequest(guestId)
        dialog.dismiss()
    }

    private fun onCancelDialogDismissed(dialog: BottomSheetDialog, dialogInterface: DialogInterface) {
        dialog.dismiss()
    }

    /**
     * Reached from the action button of the "outcoming" snackbar.
     */
    private fun onShowCancelDialogRequested(guestId: String) {
        showCancelFriendRequestBottomSheetDialog(guestId)
    }

    private fun showSnackBar(status: String?, guestId: String) {
        // "error" shows a failure message without a refresh. "outcoming" shows success with an
        // action to cancel, then refreshes. null or "" means a cancellation succeeded, then
        // refreshes. Any other status is ignored.
        when (status) {
            "error" -> {
                showFragmentSnackbar(
                    SnackbarError,
                    -1,
                    getString(R.string.friend_request_failed_message)
                )
            }
            "outcoming" -> {
                showFragmentSnackbar(
                    SnackbarSuccess,
                    0,
                    getString(R.string.friend_request_noti_text),
                    { onShowCancelDialogRequested(guestId) },
                    ctaText = getString(R.string.friend_remind_action)
                )
                attendingGuestsViewModel.refreshGuests()
            }
            null, "" -> {
                showFragmentSnackbar(
                    SnackbarSuccess,
                    -1,
                    getString(R.string.friend_request_cancelled_text)
                )
                attendingGuestsViewModel.refreshGuests()
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Requires the host activity to be an EventGuestsContainerActivity, or the cast throws. The
     * count is formatted by MvUtils inside the R.string.going text.
     */
    private fun updateTabTitle(model: BaseState.Data<*>) {
        (activity as EventGuestsContainerActivity).updateAttendingUsersTabTitle(
            title = "${
                getString(
                    R.string.going,
                    MvUtils.formatCount((model.value as EventGuestModel).userCount, requireContext())
                )
            }"
        )
    }

    companion object {
        /**
         * Key of the event id argument read in onViewCreated.
         */
        private const val ARGS_KEY_EVENT_ID = "event_id"
    }
}

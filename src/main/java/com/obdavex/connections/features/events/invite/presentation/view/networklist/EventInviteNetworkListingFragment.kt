/*
 * Shows the networks that can be invited to one event as a paged Epoxy list and lets the user pick
 * one of them as a network invitee. The event id goes in through newInstance and is handed to a
 * listing ViewModel that is owned by the parent fragment. That ViewModel's states come back
 * through modelLiveData and drive the loading, empty and error views and the rows. The picked
 * invitees are kept in an activity-scoped shared ViewModel. The listing ViewModel mirrors that
 * list from onCreate onward, so each row's button can add, remove or replace a network invitee
 * there.
 */
package com.obdavex.connections.features.events.invite.presentation.view.networklist

import android.R
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.features.community.networks.networkdetails.NetworkDetailsActivity
import com.obdavex.mva.core.R as CoreR
import com.obdavex.mva.core.views.MVNoContentViewB2C
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.obdavex.connections.core.Command
import com.obdavex.connections.features.events.invite.domain.model.EventInviteeType
import com.obdavex.connections.features.events.invite.domain.model.EventInviteNetworkModel.InviteStatus
import com.obdavex.connections.features.events.invite.presentation.epoxy.EventInviteListingSectionTitleHolder_ as EventInviteListingSectionTitleModel
import com.obdavex.connections.features.events.invite.presentation.epoxy.EventInviteNetworkItemHolder_ as EventInviteNetworkItemModel
import com.obdavex.connections.features.events.invite.domain.model.EventInviteNetworkListModel
import com.obdavex.connections.databinding.FragmentEventInviteNetworkListBinding as EventInviteNetworkListingBinding
import com.obdavex.connections.features.events.invite.domain.model.EventInviteNetworkModel
import com.obdavex.connections.features.events.invite.presentation.viewmodel.EventInviteNetworkListingViewModel
import com.obdavex.connections.features.events.invite.presentation.viewmodel.EventInviteNetworkListingViewModelFactory
import com.obdavex.connections.features.events.invite.presentation.viewmodel.EventInviteSharedViewModelFactory
import com.obdavex.connections.features.events.invite.domain.model.EventInviteeModel
import com.obdavex.connections.features.events.invite.presentation.viewmodel.EventInviteSharedViewModel
import com.obdavex.connections.utils.epoxy.EpoxyPaginationHandler
import unnamed.bind
import unnamed.setRecycler
import com.obdavex.mva.core.extensions.hide
import com.obdavex.mva.core.extensions.show

/**
 * Hilt field-injects both factories, so the viewModels and activityViewModels delegates below are
 * only read after injection has run.
 */
@AndroidEntryPoint
class EventInviteNetworkListingFragment :
  Hilt_EventInviteNetworkListingFragment<EventInviteNetworkListingBinding>() {

  companion object {
    /**
     * newInstance writes the event id under this key and onCreate reads it back under the same
     * key.
     */
    private const val ARGS_KEY_EVENT_ID = "event_id"

    fun newInstance(eventId: String) = EventInviteNetworkListingFragment().apply {
      arguments = Bundle().apply { putString(ARGS_KEY_EVENT_ID, eventId) }
    }
  }

  @Inject
  lateinit var eventInviteNetworkListingViewModelFactory: EventInviteNetworkListingViewModelFactory

  /**
   * Scoped to the parent fragment rather than to this one, so the listing state outlives a
   * recreated view and is shared with anything else under that parent; requireParentFragment
   * throws if this fragment is not nested in another fragment.
   */
  private val eventInviteNetworkListingViewModel: EventInviteNetworkListingViewModel by viewModels(ownerProducer = { requireParentFragment() }, factoryProducer = { eventInviteNetworkListingViewModelFactory })

  @Inject
  lateinit var eventInviteSharedViewModelFactory: EventInviteSharedViewModelFactory

  /**
   * Scoped to the activity, so the invitee selection is the same instance every screen of that
   * activity sees.
   */
  private val eventInviteSharedViewModel: EventInviteSharedViewModel by activityViewModels { eventInviteSharedViewModelFactory }
  /**
   * Lazy so the ViewModel is first touched when the recycler is set up, not at construction; the
   * handler receives queryMoreNetworkList wrapped in a Command.
   */
  private val paginationHandler: EpoxyPaginationHandler<EventInviteNetworkModel> by lazy {
    EpoxyPaginationHandler(Command(eventInviteNetworkListingViewModel::queryMoreNetworkList))
  }

  /**
   * Inflates without attaching, so the container only supplies layout params, and adds the view to
   * the container only when attachToRoot asks for it.
   */
  override fun bind(
    layoutInflater: LayoutInflater,
    container: ViewGroup?,
    attachToRoot: Boolean
  ): EventInviteNetworkListingBinding {
    val view = layoutInflater.inflate(com.obdavex.connections.R.layout.fragment_event_invite_network_list, container, false)
    if (attachToRoot) {
      container!!.addView(view)
    }
    // The id of the last child looked up is reported when that child is missing
    var missingId = 2131428074
    // Each required child is looked up only after the previous one was found, and missingId is set
    // before each lookup, so a failure names the first child that is absent.
    val emptyLayout = ViewBindings.findChildViewById<MVNoContentViewB2C>(view, 2131428074)
    if (emptyLayout != null) {
      missingId = 2131428772
      val loadingLayout = ViewBindings.findChildViewById<FrameLayout>(view, 2131428772)
      if (loadingLayout != null) {
        missingId = com.obdavex.connections.R.id.no_internet_error_layout
        val headerView = ViewBindings.findChildViewById<View>(view, missingId)
        if (headerView != null) {
          missingId = 2131429326
          val recyclerView = ViewBindings.findChildViewById<EpoxyRecyclerView>(view, 2131429326)
          if (recyclerView != null) {
            return EventInviteNetworkListingBinding.bind(view as ConstraintLayout)
          }
        }
      }
    }
    // getResourceName turns the numeric id into its resource name so the exception message is
    // readable.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
  }

  override fun onNetworkConnected() {
    super.onNetworkConnected()
    // Runs after the base class has handled the reconnect, then passes the event on to the listing
    // ViewModel.
    eventInviteNetworkListingViewModel.onNetworkRestored()
  }

  override fun setupViews() {
    withBinding {
      // Hooks the pagination handler to the binding's recycler so it can drive the list's models.
      paginationHandler.setRecycler(recyclerView)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // orEmpty keeps a missing argument or a missing key from passing null into initData.
    val eventId = arguments?.getString(ARGS_KEY_EVENT_ID).orEmpty()

    eventInviteNetworkListingViewModel.apply {
      // Called in onCreate, before any view exists, so the ViewModel is set up once per fragment
      // instance, not once per view.
      initData(eventId)
    }

    eventInviteNetworkListingViewModel.apply {
      val inviteeListModelFlow = eventInviteSharedViewModel.getInviteeList()
      // Mirrors the shared network invitees, so the invite-button handler reads the
      // selection made on any screen.
      observeInviteeListModelFlow(inviteeListModelFlow)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a view
    // rebuilt from the back stack does not stack a second observer.
    observeDataFlow()
  }

  /**
   * Entry point for a caller holding this fragment; the keyword, null included, goes to the
   * ViewModel unchanged.
   */
  fun search(keyword: String?) {
    eventInviteNetworkListingViewModel.queryNetworkList(keyword)
  }

  private fun observeDataFlow() {
    eventInviteNetworkListingViewModel.modelLiveData.observe(viewLifecycleOwner) {
      render(it)
    }
  }

  private fun hideLoading() {
    withBinding { loadingLayout.hide() }
  }

  private fun showLoading() {
    withBinding { loadingLayout.show() }
  }

  private fun hideEmptyView() {
    withBinding { emptyLayout.hide() }
  }

  private fun showEmptyView() {
    withBinding { emptyLayout.show() }
  }

  private fun render(state: BaseState<EventInviteNetworkListModel>) {
    // Runs for every state before the when, so the offline error view is updated even when
    // handleErrors takes the state.
    showHideNoInternetError(state)
    withBinding {
      when (state) {
        is BaseState.Data -> {
          hideEmptyView()
          hideLoading()
          renderData(state.value)
        }

        is BaseState.Error, is BaseState.NoInternetConnection -> {
          hideEmptyView()
          // Error and offline states hide the loader and clear the list instead of showing
          // the empty view.
          hideLoading()
          renderData(null)
        }

        is BaseState.Empty -> {
          showEmptyView()
          hideLoading()
          renderData(null)
        }

        else -> handleErrors(state)
      }
    }
  }

  private fun renderData(data: EventInviteNetworkListModel?) {
    // A null model clears the list. In the lambda, an empty list adds a single no-result title,
    // while a null list matches neither branch and adds nothing. For example, three networks give
    // three rows, each keyed by its network id.
    paginationHandler.bind(data?.networks) { paginationData ->
      paginationData?.let { members ->
        // show no result item
        when {
          members.list?.isEmpty() == true -> {
            add(EventInviteListingSectionTitleModel().apply {
              id("section_no_result")
              titleRes(2132018139)
            })
          }

          members.list?.isNotEmpty() == true -> {
            // map is used only to build each row model and add it to the controller; the returned
            // list is ignored.
            members.list?.map { item ->
              val inviteeStatus = item.inviteStatus
              EventInviteNetworkItemModel().apply {
                id(item.id)
                title(item.title)
                imageUrl(item.networkImage)
                userCount(item.userCount)
                inviteStatus(item.inviteStatus)

                onItemClicked {
                  openNetworkItem(item.id)
                }

                onInviteButtonClicked { view ->
                  handleInviteActionButton(item, view)
                }
              }.addTo(this)

            }
          }
        }
      }
    }
  }

  private fun handleInviteActionButton(item: EventInviteNetworkModel, view: View) {
    // Wraps the tapped network as a NETWORK-type invitee so the shared ViewModel can add or remove
    // it like any other invitee.
    val selectedNetworkModel = EventInviteeModel(
      item.id,
      item.networkImage,
      EventInviteeType.NETWORK,
      displayName = item.title
    )

    when (item.inviteStatus) {
      InviteStatus.ADDED -> eventInviteSharedViewModel.removeInvitee(selectedNetworkModel)
      // Per status: ADDED removes the network, LOCKED shows an explanation, NONE asks for
      // confirmation and INVITED does nothing.
      InviteStatus.LOCKED -> showLockedItemInfo(view)
      InviteStatus.NONE -> {
        val allNetworks = eventInviteNetworkListingViewModel.getNetworkInviteeList().invitees

        when {
          // If a network invitee already exists, the user must confirm a replacement. For example,
          // with A picked, tapping B and confirming removes A and then adds B, so this path leaves
          // exactly one network invitee.
          allNetworks.isNotEmpty() -> showUpdateInviteNetworkConfirmationDialog(
              requireContext(),
              selectedNetworkModel
          ) {
            // Reads the invitee list again when the button is pressed instead of reusing
            // allNetworks, so the removals match the selection at that moment.
            eventInviteNetworkListingViewModel.getNetworkInviteeList().invitees.forEach { eventInviteSharedViewModel.removeInvitee(it) }
            eventInviteSharedViewModel.addInvitee(selectedNetworkModel)
          }
          else -> showInviteNetworkConfirmationDialog(requireContext(), selectedNetworkModel) {
            eventInviteSharedViewModel.addInvitee(selectedNetworkModel)
          }
        }
      }

      InviteStatus.INVITED -> { }
    }
  }

  /**
   * Puts the network name into the title. Negative only dismisses the dialog; positive runs the
   * action, and tapping outside cancels because the dialog is cancelable.
   */
  private fun showInviteNetworkConfirmationDialog(
    context: Context,
    eventInviteeModel: EventInviteeModel,
    action: () -> Unit
  ) {
    val name = eventInviteeModel.displayName
    val title = context.getString(2132018137, name)
    val message = context.getString(2132018136)
    val negativeText = context.getString(2132017422)
    val positiveText = context.getString(2132018135)

    val positiveListener = Command { action() }

    MaterialAlertDialogBuilder(context, 2132083879)
        .setTitle(title)
        .setMessage(message)
        .setNegativeButton(negativeText) { dialog, _ -> dialog.dismiss() }
        .setPositiveButton(positiveText) { _, _ -> positiveListener() }
        .setCancelable(true)
        .show()
  }

  /**
   * Same buttons and style as the plain invite dialog, but here the network name goes into the
   * message and the title is fixed.
   */
  private fun showUpdateInviteNetworkConfirmationDialog(
    context: Context,
    eventInviteeModel: EventInviteeModel,
    action: () -> Unit
  ) {
    val title = context.getString(2132018146)
    val name = eventInviteeModel.displayName
    val message = context.getString(2132018145, name)
    val negativeText = context.getString(2132017422)
    val positiveText = context.getString(2132018135)

    val positiveListener = Command { action() }

    MaterialAlertDialogBuilder(context, 2132083879)
        .setTitle(title)
        .setMessage(message)
        .setNegativeButton(negativeText) { dialog, _ -> dialog.dismiss() }
        .setPositiveButton(positiveText) { _, _ -> positiveListener() }
        .setCancelable(true)
        .show()
  }

  private fun showLockedItemInfo(view: View) {
    // The locked network's explanation is shown as a toast.
    showToast(requireActivity().getString(2132018141))
  }

  /**
   * Opens the details screen for the tapped row's network id through requireContext, so it expects
   * the fragment to be attached.
   */
  private fun openNetworkItem(networkId: String) {
    NetworkDetailsActivity.openNetworkDetails(requireContext(), networkId)
  }
}

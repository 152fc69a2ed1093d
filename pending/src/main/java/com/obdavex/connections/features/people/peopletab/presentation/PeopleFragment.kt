/*
 * Runs a people screen with three sections: introduction cards (or locked cards in their place),
 * incoming friend requests, and a Compose friends strip. onViewCreated wires the listeners, shows
 * the loading panel, subscribes to the view model's LiveData, starts the fetches and registers two
 * broadcast receivers; onDestroyView unregisters the receivers and drops the binding. Results flow
 * from view model coroutines into LiveData, and the observers switch the visible panels and
 * resubmit lists. Card taps go back to the view model as friend actions and log analytics events.
 * The introduction RecyclerView is shared by two adapters, and the one attached is set by
 * whichever of lockedCards or resultUiEvent last delivered.
 */
package com.obdavex.connections.features.people.peopletab.presentation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obdavex.connections.features.people.friendrequests.presentation.FriendsRequestListActivity
import com.obdavex.connections.features.people.friends.presentation.FriendsListActivity
import com.obdavex.connections.features.people.limituser.presentation.LimitUserBottomSheetFragment
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileActivity
import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.databinding.LayoutErrorViewBinding
import com.obdavex.mva.core.databinding.LayoutLoadingViewBinding
import com.obdavex.mva.core.extensions.registerBroadcastReceiver
import com.obdavex.mva.core.extensions.unregisterBroadcastReceiver
import com.obdavex.mva.database.entities.introduction.IntroductionEntity.IntroductionCardWithWhiteList
import com.obdavex.mva.database.entities.person.PersonEntity.CxnPersonEntity
import com.obdavex.mva.database.entities.person.mapToIntroductionCard
import com.obdavex.mva.profile.editprofile.presentation.view.activity.EditProfileActivity
import com.obdavex.profile.model.FieldType
import com.obdavex.uicomponents.views.MVTextViewB2C
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ActionErrorHandler
import unnamed.AnalyticsHelperImpl
import unnamed.AppHelpers
import unnamed.ButtonActionType
import unnamed.CardListAdapter
import unnamed.CardType
import unnamed.ConnectionsVideoPlayerBinding
import unnamed.CopiedMessageType
import unnamed.CoroutineTraceElement
import unnamed.DispatchFunction05
import unnamed.FriendStatusLambda
import unnamed.FriendsList
import unnamed.FriendsViewModelFactory
import unnamed.IntroductionLockedCard
import unnamed.LockedCardAdapter
import unnamed.ObservedCoroutineName
import unnamed.PeopleFragmentBinding
import unnamed.PeopleRefreshReceiver
import unnamed.PostResultCoroutine
import unnamed.ProfileLoader
import unnamed.ProfileUpdateReceiver
import unnamed.ProfileViewModel
import unnamed.SnackbarStyle
import unnamed.SpacingItemDecoration
import com.obdavex.mva.core.extensions.hide
import unnamed.sendCommunityBroadcast
import com.obdavex.mva.core.extensions.show
import unnamed.showResSnackbar

@AndroidEntryPoint
class PeopleFragment : Hilt_PeopleFragment() {

  companion object {
    /**
     * Simple class name of this fragment, sent as the FROM_SCREEN extra when opening profile
     * editing.
     */
    @JvmField
    val PEOPLE_FRAGMENT: String = PeopleFragment::class.java.simpleName
  }

  /**
   * Non-null only between onCreateView and onDestroyView; reading binding outside that window
   * throws a NullPointerException from the !! operator.
   */
  private var _binding: PeopleFragmentBinding? = null
  private val binding get() = _binding!!

  @Inject
  lateinit var viewModelFactory: FriendsViewModelFactory

  /**
   * Built by the injected factory and scoped to the fragment, so it outlives a destroyed and
   * recreated view.
   */
  val viewModel: ProfileViewModel by viewModels<ProfileViewModel> {
    viewModelFactory
  }

  /**
   * Registered for "people" in onViewCreated and unregistered in onDestroyView, so it is attached
   * only while a view exists.
   */
  private val updatePeopleFragment = PeopleRefreshReceiver(this)

  /**
   * Registered for "get_profile_info_success" with the same lifetime as the receiver above.
   */
  private val triggerRefreshOnProfileUpdate = ProfileUpdateReceiver(this)

  /**
   * Caches the last value from limitSendingFriendRequests; it lives on the fragment, so
   * onViewCreated can show the limit dialog again for a recreated view.
   */
  private var isSendingFriendRequestsLimited: Boolean = false

  /**
   * Lazy, so one adapter per fragment instance is reused across recreated views; it shares both
   * listeners with the friend-request adapter and differs only in cardAdapterType.
   */
  private val introductionCardsAdapter: CardListAdapter by lazy {
    CardListAdapter(
      introductionCardClickListener = ::onIntroductionCardClicked,
      introductionCardActionsListener = ::onPeopleCardActionClicked,
      cardAdapterType = 1
    )
  }

  private val friendRequestsAdapter: CardListAdapter by lazy {
    CardListAdapter(
      introductionCardClickListener = ::onIntroductionCardClicked,
      introductionCardActionsListener = ::onPeopleCardActionClicked,
      cardAdapterType = 2
    )
  }

  /**
   * Its data list is changed in place by showLockedView rather than replaced.
   */
  private val lockedCardsAdapter by lazy {
    LockedCardAdapter(
      listener = ::onLockedCardClicked
    )
  }

  private fun initUi() {
    with(binding) {
      // Pull-to-refresh refetches and leaves the current content visible under the spinner.
      hvPeople.setOnRefreshListener {
        fetchData()
      }
      // The retry button switches to the loading panel first, so the error panel disappears before
      // the new results arrive.
      layoutError.btnRefresh.setOnClickListener {
        showLoadingView()
        fetchData()
      }
      tvSeeAll.setOnClickListener {
        openUserFriendRequests()
      }
      // One decoration instance is added to both lists, so both get the same pixel spacing taken
      // from the dimension resources.
      val spacingItemDecoration = SpacingItemDecoration(
        resources.getDimensionPixelOffset(R.dimen.padding_20),
        resources.getDimensionPixelOffset(R.dimen.padding_20),
        resources.getDimensionPixelOffset(R.dimen.padding_16),
        resources.getDimensionPixelOffset(R.dimen.padding_16)
      )

      rvIntroductionCards.apply {
        // Starts on the locked adapter; showIntroductionCards attaches the introduction adapter in
        // its place.
        adapter = lockedCardsAdapter
        addItemDecoration(spacingItemDecoration)
      }

      rvFriendRequests.apply {
        adapter = friendRequestsAdapter
        addItemDecoration(spacingItemDecoration)
      }
      binding.composeFriendsList.setContent {
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
        // the strip is not updated while the screen is stopped.
        val friends = viewModel.friendsRequestListFlow.collectAsStateWithLifecycle()
        // Visibility is set again on each recomposition, so the strip hides whenever the collected
        // list is empty.
        binding.composeFriendsList.isVisible = friends.value.isNotEmpty()
        MVTheme(dynamicColor = true) {
          FriendsList(
            cxnPersonList = friends.value,
            onAvatarClicked = { friend ->
              ViewableProfileActivity.launch(requireContext(), friend.auth0UserId)
            },
            onViewAllClicked = {
              openUserFriendsList()
            }
          )
        }
      }
    }
  }

  /**
   * Callable from pull-to-refresh, the retry button and outside the class. Each launch pairs the
   * view model's exception handler with a labelled ObservedCoroutineName that names the LiveData
   * it reports to. The request list lands in resultIncomingRequestsEvent and the count in
   * friendsRequestCountUpdate, both read in observeViewModel.
   */
  fun fetchData() {
    viewModel.onFetchRequiredData()
    with(viewModel) {
      viewModelScope.launch(
        coroutineExceptionHandler + ObservedCoroutineName("incoming friend requests", this, resultIncomingRequestsEvent),
        block = ProfileLoader(this, null, 1)
      )
    }
    with(viewModel) {
      viewModelScope.launch(
        coroutineExceptionHandler + ObservedCoroutineName("friend requests count", this, friendsRequestCountUpdate),
        block = PostResultCoroutine(this, null)
      )
    }
  }

  private fun observeViewModel() {
    // Every true value shows the limit bottom sheet again; false only clears the cached flag.
    viewModel.limitSendingFriendRequests.observe(viewLifecycleOwner) { isLimited ->
      isSendingFriendRequestsLimited = isLimited
      if (isSendingFriendRequestsLimited) {
        showLimitUserDialog()
      }
    }
    // Empty shows the empty panel, Error may show the error panel, and Loading changes nothing, so
    // the current panel stays during a reload.
    viewModel.resultUiEvent.observe(viewLifecycleOwner) { result ->
      when (result) {
        is MVResult.Success -> {
          // An empty or unattached adapter means the first successful load for this view. That path
          // attaches the introduction adapter in place of the locked one and sets the headers. Later
          // successes only resubmit the list.
          if (introductionCardsAdapter.itemCount == 0 ||
            binding.rvIntroductionCards.adapter !== introductionCardsAdapter
          ) {
            showIntroductionCards(result.data)
          } else {
            updateIntroductionCards(result.data)
          }
        }

        is MVResult.Empty -> showEmptyView()
        is MVResult.Error -> onIntroductionsUnavailable()
        is MVResult.Loading -> Unit
      }
    }
    // Each emission puts the locked adapter back in the introduction list, so a later introduction
    // success goes through showIntroductionCards again because of the adapter identity check
    // above.
    viewModel.lockedCards.observe(viewLifecycleOwner) { lockedCards ->
      showLockedView(lockedCards)
    }
    // Only Success updates the header; other results leave the last title and See-all visibility
    // as they were.
    viewModel.friendsRequestCountUpdate.observe(viewLifecycleOwner) { result ->
      if (result is MVResult.Success) {
        updateIncomingFriendRequestsTitle(result.data)
      }
    }
    viewModel.resultIncomingRequestsEvent.observe(viewLifecycleOwner) { result ->
      when (result) {
        is MVResult.Success -> {
          // An empty adapter marks the first fill for this list, which also attaches the adapter
          // and shows the RecyclerView. A previous success with an empty list keeps the count at
          // 0, so the next success takes this path again.
          if (friendRequestsAdapter.itemCount == 0) {
            showIncomingFriendRequestsCards(result.data)
          } else {
            updateIncomingFriendRequests(result.data)
          }
        }

        is MVResult.Error.GenericError, is MVResult.Error.NetworkError, is MVResult.Empty ->
          hideIncomingFriendRequestsCards()

        is MVResult.Loading -> Unit
      }
    }
    // Each status update becomes one snackbar; showSnackBar decides the text and action from the
    // status string.
    viewModel.friendStatusUpdate.observe(viewLifecycleOwner) { snackBarData ->
      showSnackBar(snackBarData.status, snackBarData.guestId)
    }
  }

  /**
   * Always stops the refresh spinner. The error panel appears only for a complete-profile user
   * with no introduction cards loaded; otherwise the current panel, such as locked cards or older
   * cards, stays visible.
   */
  private fun onIntroductionsUnavailable() {
    binding.hvPeople.isRefreshing = false
    if (viewModel.getProfileCompletionType() == CardType.TYPE_COMPLETE_PROFILE &&
      introductionCardsAdapter.itemCount == 0
    ) {
      showErrorView()
    }
  }

  private fun showIntroductionCards(newList: List<IntroductionCardWithWhiteList>) {
    with(binding) {
      // The header texts depend on hasMVUUser and are rewritten on every first-load path.
      if (viewModel.hasMVUUser) {
        showMVUIntroductionHeader()
      } else {
        showNormalIntroductionHeader()
      }
      layoutLoading.flLoading.hide()
      hvPeople.isRefreshing = false
      rvIntroductionCards.show()
      (layoutEmptyState.content as LinearLayout).hide()
      layoutError.llErrorState.hide()
      tvIntroductionSubtitle.show()
      tvIntroductionTitle.show()
      // Replacing the adapter here makes the identity check in the resultUiEvent observer pass, so
      // later successes only resubmit the list.
      rvIntroductionCards.adapter = introductionCardsAdapter
      introductionCardsAdapter.submitList(
        newList
      )
    }
  }

  /**
   * Keeps the title visible over the empty-state layout and hides both the subtitle and the list.
   */
  private fun showEmptyView() {
    with(binding) {
      hvPeople.isRefreshing = false
      layoutLoading.flLoading.hide()
      layoutError.llErrorState.hide()
      (layoutEmptyState.content as LinearLayout).show()
      tvIntroductionSubtitle.hide()
      tvIntroductionTitle.show()
      rvIntroductionCards.hide()

      // The subtitle text is changed while it is hidden; showIntroductionCards rewrites both
      // header texts before showing it again.
      tvIntroductionSubtitle.text = getString(2132018658)
    }
  }

  /**
   * Unlike the empty panel, this leaves the subtitle text untouched.
   */
  private fun showErrorView() {
    with(binding) {
      hvPeople.isRefreshing = false
      layoutLoading.flLoading.hide()
      (layoutEmptyState.content as LinearLayout).hide()
      layoutError.llErrorState.show()
      tvIntroductionTitle.show()
      tvIntroductionSubtitle.hide()
      rvIntroductionCards.hide()
    }
  }

  private fun hideIncomingFriendRequestsCards() {
    with(binding) {
      tvFriendRequestsTitle.hide()
      rvFriendRequests.hide()
    }
  }

  /**
   * The title is shown only for a non-empty list, while the RecyclerView is shown either way. Each
   * person is converted with mapToIntroductionCard so both card lists use the same card type.
   */
  private fun showIncomingFriendRequestsCards(newList: List<CxnPersonEntity>) {
    with(binding) {
      tvFriendRequestsTitle.isVisible = newList.isNotEmpty()
      hvPeople.isRefreshing = false
      rvFriendRequests.show()
      rvFriendRequests.adapter = friendRequestsAdapter
      friendRequestsAdapter.submitList(
        newList.map { data -> IntroductionCardWithWhiteList(false, data.mapToIntroductionCard()) }
      )
    }
  }

  private fun updateIncomingFriendRequestsTitle(friendRequestCount: Int) {
    with(binding) {
      // See-all appears at six or more requests: a count of 5 hides it and 6 shows it. The count
      // is passed to the format string as text.
      tvSeeAll.isVisible = friendRequestCount >= 6
      tvFriendRequestsTitle.text = getString(2132020408, friendRequestCount.toString())
    }
  }

  private fun showLoadingView() {
    with(binding) {
      // The loading panel replaces the spinner, so the spinner is stopped and every content panel
      // is hidden.
      hvPeople.isRefreshing = false
      (layoutEmptyState.content as LinearLayout).hide()
      layoutError.llErrorState.hide()
      layoutLoading.flLoading.show()
      tvIntroductionTitle.hide()
      tvIntroductionSubtitle.hide()
      rvIntroductionCards.hide()
    }
  }

  /**
   * Shows the locked cards in the introduction slot and hides the empty, loading and error panels.
   */
  private fun showLockedView(
    newList: List<IntroductionLockedCard>
  ) {
    with(binding) {
      hvPeople.isRefreshing = false
      (layoutEmptyState.content as LinearLayout).hide()
      layoutLoading.flLoading.hide()
      layoutError.llErrorState.hide()
      rvIntroductionCards.show()
      tvIntroductionTitle.show()
      rvIntroductionCards.adapter = lockedCardsAdapter
      // The adapter's own list is cleared and refilled, so the full notify below is what makes the
      // rows redraw.
      lockedCardsAdapter.data.clear()
      lockedCardsAdapter.data.addAll(newList)
      lockedCardsAdapter.notifyDataSetChanged()
    }
  }

  private fun showMVUIntroductionHeader() {
    with(binding) {
      tvIntroductionTitle.text = getString(2132018658)
      tvIntroductionSubtitle.text = getString(2132018657)
    }
  }

  private fun showNormalIntroductionHeader() {
    with(binding) {
      tvIntroductionTitle.text = getString(2132018653)
      tvIntroductionSubtitle.text = getString(2132018659)
    }
  }

  /**
   * "outcoming" shows a snackbar whose action opens the cancel sheet; null or empty shows the
   * cancelled message; "error" shows the failure style. Any other status shows nothing.
   */
  private fun showSnackBar(friendStatus: String?, guestId: String?) {
    when (friendStatus) {
      "outcoming" -> {
        showResSnackbar(
          type = CopiedMessageType,
          margin = 0,
          text = getString(2132018364),
          actionOnClickListener = {
            showCancelFriendRequestBottomSheetDialog(guestId)
          },
          actionText = getString(2132020268)
        )
      }

      null, "" -> {
        showResSnackbar(
          type = CopiedMessageType,
          margin = -1,
          text = getString(R.string.friend_request_cancelled_text)
        )
      }

      "error" -> {
        showResSnackbar(
          type = SnackbarStyle,
          margin = -1,
          text = getString(R.string.friend_request_failed_message)
        )
      }
    }
  }

  /**
   * Used only after the introduction adapter is attached; it stops the spinner and resubmits.
   */
  private fun updateIntroductionCards(cardUiStates: List<IntroductionCardWithWhiteList>) {
    with(binding) {
      hvPeople.isRefreshing = false
      introductionCardsAdapter.submitList(cardUiStates)
      // The full notify rebinds every visible row after the submit.
      introductionCardsAdapter.notifyDataSetChanged()
    }
  }

  /**
   * Same title rule as the first fill, but the adapter is already attached, so only the list is
   * resubmitted.
   */
  private fun updateIncomingFriendRequests(cxnPersonList: List<CxnPersonEntity>) {
    with(binding) {
      tvFriendRequestsTitle.isVisible = cxnPersonList.isNotEmpty()
      hvPeople.isRefreshing = false
      friendRequestsAdapter.submitList(
        cxnPersonList.map { data -> IntroductionCardWithWhiteList(false, data.mapToIntroductionCard()) }
      )
      friendRequestsAdapter.notifyDataSetChanged()
    }
  }

  private fun showLimitUserDialog() {
    // Shown in the child fragment manager, so it belongs to this fragment.
    LimitUserBottomSheetFragment.showBottomSheet(childFragmentManager, "FriendRequest", false)
  }

  /**
   * Opens the profile for the card's auth0UserId.
   */
  fun onIntroductionCardClicked(card: IntroductionCardWithWhiteList) {
    ViewableProfileActivity.launch(requireActivity(), card.node.auth0UserId)
  }

  fun onLockedCardClicked() {
    // Only an incomplete profile goes to profile editing; every other completion type sends the
    // community broadcast.
    when (viewModel.getProfileCompletionType()) {
      CardType.TYPE_INCOMPLETE_PROFILE -> {
        navigateToCompleteProfile()
      }
      else -> {
        navigateToSalesActivity()
      }
    }
  }

  fun onPeopleCardActionClicked(
    introEntity: IntroductionCardWithWhiteList,
    type: ButtonActionType,
    peopleSectionId: Int
  ) {
    val node = introEntity.node
    when (type) {
      // A whitelisted card logs a chat event and looks the user up, passing isFriend only when
      // primaryStatus is "accepted"; the callback shows a long toast. Any other card opens the
      // profile.
      ButtonActionType.CHAT -> {
        if (introEntity.isWhiteList) {
          val peopleViewModel = viewModel
          val auth0UserId = node.auth0UserId
          val tracker = (peopleViewModel.analyticsProvider as AnalyticsHelperImpl).tracker()
          val properties = hashMapOf<String, Any>("viewed_profile_id" to auth0UserId).apply {
            put("user_id", peopleViewModel.userId)
            put("is_friend", true)
          }
          tracker.logEvent("cxn_chat_request", properties)
          AppHelpers.queryUsersById(
            context = requireContext(),
            friendId = node.auth0UserId,
            isFriend = node.primaryStatus == "accepted",
            callback = {
              Toast.makeText(requireActivity(), 2132020335, Toast.LENGTH_LONG).show()
            }
          )
        } else {
          ViewableProfileActivity.launch(requireContext(), introEntity.node.auth0UserId)
        }
      }

      ButtonActionType.SEND_UNDO_FRIEND_REQUEST_ACTION -> {
        // A null primaryStatus means no request exists yet, so an add-friend coroutine runs and
        // cxn_friend_requested is logged with an empty user_id if there is no profile. Any
        // non-null status cancels the request instead.
        when (node.primaryStatus) {
          null -> {
            val peopleViewModel = viewModel
            val id = node.id
            val auth0UserId = node.auth0UserId
            peopleViewModel.viewModelScope.launch(
              peopleViewModel.coroutineExceptionHandler +
                CoroutineTraceElement("add friend", DispatchFunction05(peopleViewModel, id, 1)),
              block = FriendStatusLambda(peopleViewModel, id, peopleSectionId, null, 1)
            )
            val tracker = (peopleViewModel.analyticsProvider as AnalyticsHelperImpl).tracker()
            val properties = hashMapOf<String, Any>("viewed_profile_id" to auth0UserId).apply {
              put("user_id", peopleViewModel.getUserProfile()?.uid ?: "")
              put("referrer_source", "people_connect")
            }
            tracker.logEvent("cxn_friend_requested", properties)
          }

          else -> viewModel.cancelFriendRequest(
            sectionId = peopleSectionId,
            guestId = node.id,
            viewedProfileId = node.auth0UserId
          )
        }
      }

      // Approve and reject share this shape and differ only in the coroutine label, the last
      // FriendStatusLambda argument and the accepted or rejected flag in the logged event.
      ButtonActionType.APPROVE_FRIEND_REQUEST -> {
        val peopleViewModel = viewModel
        val id = node.id
        val auth0UserId = node.auth0UserId
        peopleViewModel.viewModelScope.launch(
          peopleViewModel.coroutineExceptionHandler +
            CoroutineTraceElement("accept friend request", ActionErrorHandler(29)),
          block = FriendStatusLambda(peopleViewModel, id, peopleSectionId, null, 0)
        )
        val tracker = (peopleViewModel.analyticsProvider as AnalyticsHelperImpl).tracker()
        val properties = hashMapOf<String, Any>("viewed_profile_id" to auth0UserId).apply {
          put("user_id", peopleViewModel.userId)
          put("request_viewed", false)
          put("request_accepted", true)
        }
        tracker.logEvent("cxn_friend_request_response", properties)
      }

      ButtonActionType.REJECT_FRIEND_REQUEST -> {
        val peopleViewModel = viewModel
        val id = node.id
        val auth0UserId = node.auth0UserId
        peopleViewModel.viewModelScope.launch(
          peopleViewModel.coroutineExceptionHandler +
            CoroutineTraceElement("reject friend request", ActionErrorHandler(29)),
          block = FriendStatusLambda(peopleViewModel, id, peopleSectionId, null, 3)
        )
        val tracker = (peopleViewModel.analyticsProvider as AnalyticsHelperImpl).tracker()
        val properties = hashMapOf<String, Any>("viewed_profile_id" to auth0UserId).apply {
          put("user_id", peopleViewModel.userId)
          put("request_viewed", false)
          put("request_rejected", true)
        }
        tracker.logEvent("cxn_friend_request_response", properties)
      }
    }
  }

  /**
   * Opens profile editing with the missing fields to highlight, computed at call time by
   * fieldsToIndicate, and asks for the completion sheet.
   */
  private fun navigateToCompleteProfile() {
    val intent = Intent(context, EditProfileActivity::class.java)
    intent.putExtra("INTENT_PROFILE_FIELDS_HIGHLIGHT", fieldsToIndicate)
    intent.putExtra("INTENT_SHOW_COMPLETE_PROFILE_SHEET", true)
    intent.putExtra("FROM_SCREEN", PEOPLE_FRAGMENT)
    ContextCompat.startActivity(requireContext(), intent, null)
  }

  private fun navigateToSalesActivity() {
    // Does nothing if the fragment is not attached, because context is then null.
    context?.sendCommunityBroadcast()
  }

  /**
   * A cancel-request sheet: tapping its title cancels with section 1 and no viewed profile id,
   * then dismisses; cancelling the sheet only dismisses it.
   */
  private fun showCancelFriendRequestBottomSheetDialog(guestId: String?) {
    val bottomSheetDialog = BottomSheetDialog(
      requireContext(),
      2132082999
    )
    bottomSheetDialog.setContentView(layoutInflater.inflate(2131624439, null))
    val tvUnfriend = bottomSheetDialog.findViewById<TextView>(R.id.tvTitle)
    tvUnfriend?.setOnClickListener {
      viewModel.cancelFriendRequest(
        sectionId = 1,
        guestId = guestId,
        viewedProfileId = null
      )
      bottomSheetDialog.dismiss()
    }
    bottomSheetDialog.setOnCancelListener {
      bottomSheetDialog.dismiss()
    }
    bottomSheetDialog.show()
  }

  private fun openUserFriendRequests() {
    val context = requireContext()
    context.startActivity(Intent(context, FriendsRequestListActivity::class.java))
  }

  private fun openUserFriendsList() {
    val context = requireContext()
    context.startActivity(Intent(context, FriendsListActivity::class.java))
  }

  /**
   * Binds views by hand in a fixed order and returns as soon as every required view is found. The
   * root is cast to SwipeRefreshLayout and used both as the binding root and as hvPeople, so a
   * different root type throws ClassCastException. The LinearLayout lookup is required but not
   * stored in the binding.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = inflater.inflate(2131624120, container, false)
    // Binds each required child view; the last id tried is reported when one is missing
    var missingId = 2131427909
    val composeFriendsList = ViewBindings.findChildViewById<ComposeView>(view, 2131427909)
    if (composeFriendsList != null) {
      missingId = 2131428688
      val emptyStateView = ViewBindings.findChildViewById<View>(view, 2131428688)
      if (emptyStateView != null) {
        val llEmptyIntroduction = emptyStateView as LinearLayout
        // The empty-state child must be a LinearLayout, so the casts to LinearLayout in the panel
        // helpers hold.
        val layoutEmptyState = ConnectionsVideoPlayerBinding(llEmptyIntroduction, 3, llEmptyIntroduction)
        missingId = 2131428692
        val errorView = ViewBindings.findChildViewById<View>(view, 2131428692)
        if (errorView != null) {
          val layoutError = LayoutErrorViewBinding.bind(errorView)
          missingId = 2131428698
          val loadingView = ViewBindings.findChildViewById<View>(view, 2131428698)
          if (loadingView != null) {
            val layoutLoading = LayoutLoadingViewBinding.bind(loadingView)
            missingId = 2131428753
            if (ViewBindings.findChildViewById<LinearLayout>(view, 2131428753) != null) {
              missingId = 2131429389
              val rvFriendRequests = ViewBindings.findChildViewById<RecyclerView>(view, 2131429389)
              if (rvFriendRequests != null) {
                missingId = 2131429391
                val rvIntroductionCards = ViewBindings.findChildViewById<RecyclerView>(view, 2131429391)
                if (rvIntroductionCards != null) {
                  val hvPeople = view as SwipeRefreshLayout
                  missingId = 2131429769
                  val tvFriendRequestsTitle = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429769)
                  if (tvFriendRequestsTitle != null) {
                    missingId = 2131429773
                    val tvIntroductionSubtitle =
                      ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429773)
                    if (tvIntroductionSubtitle != null) {
                      missingId = 2131429774
                      val tvIntroductionTitle =
                        ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429774)
                      if (tvIntroductionTitle != null) {
                        missingId = 2131429801
                        val tvSeeAll = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429801)
                        if (tvSeeAll != null) {
                          _binding = PeopleFragmentBinding(
                            hvPeople,
                            composeFriendsList,
                            layoutEmptyState,
                            layoutError,
                            layoutLoading,
                            rvFriendRequests,
                            rvIntroductionCards,
                            hvPeople,
                            tvFriendRequestsTitle,
                            tvIntroductionSubtitle,
                            tvIntroductionTitle,
                            tvSeeAll
                          )
                          return binding.root
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; missingId then holds the first absent id, which is
    // turned into its resource name for the message.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  /**
   * Receivers are unregistered before super; the binding is cleared after it, so nothing touches
   * views that no longer exist.
   */
  override fun onDestroyView() {
    context?.unregisterBroadcastReceiver(updatePeopleFragment)
    context?.unregisterBroadcastReceiver(triggerRefreshOnProfileUpdate)
    super.onDestroyView()
    _binding = null
  }

  /**
   * initUi attaches the adapters before the loading panel and observers run, and the observers are
   * registered before the first fetch starts.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initUi()
    showLoadingView()
    observeViewModel()
    fetchData()
    context?.registerBroadcastReceiver(updatePeopleFragment, "people")
    context?.registerBroadcastReceiver(triggerRefreshOnProfileUpdate, "get_profile_info_success")

    // Covers a recreated view when the limit was already cached as true.
    if (isSendingFriendRequestsLimited) {
      showLimitUserDialog()
    }
  }

  /**
   * Recomputed on every read. BIO is added when the bio is null or empty and AVATAR when the
   * avatar URL is; a missing profile yields both. For example, an empty bio with an avatar set
   * gives [BIO].
   */
  private val fieldsToIndicate: Array<FieldType>
    get() {
      val fieldsToIndicate: MutableList<FieldType> = ArrayList()
      if (viewModel.getUserProfile()?.bio.isNullOrEmpty()) {
        fieldsToIndicate.add(FieldType.BIO)
      }
      if (viewModel.getUserProfile()?.avatarUrl.isNullOrEmpty()) {
        fieldsToIndicate.add(FieldType.AVATAR)
      }
      return fieldsToIndicate.toTypedArray()
    }
}

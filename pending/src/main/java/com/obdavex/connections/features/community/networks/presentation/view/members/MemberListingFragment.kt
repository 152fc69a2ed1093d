package com.obdavex.connections.features.community.networks.presentation.view.members

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.extensions.toShortNumber
import com.obdavex.uicomponents.views.MVTextViewB2C
import com.obdavex.uicomponents.views.MVToolbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ContextHolder
import unnamed.EmptyState
import unnamed.FriendRequestViewModel
import unnamed.IncludedViewBinding
import unnamed.ListViewState
import unnamed.LoadingState
import unnamed.MemberListingBinding
import unnamed.NetworkMemberListModel
import unnamed.OfflineState
import unnamed.QueryTextWatcher
import unnamed.RecyclerViewBinder
import unnamed.ShowTrialRestrictionSheet
import unnamed.SnackbarStyle
import unnamed.TypedDelegate
import unnamed.UserHolderModel
import unnamed.ValueHolder
import unnamed.goneView
import unnamed.setDrawableClickListener
import unnamed.showFragmentSnackbar
import unnamed.visibleView

@AndroidEntryPoint
class MemberListingFragment : Hilt_MemberListingFragment<MemberListingBinding>() {
    @Inject lateinit var loginModule: LoginModule

    private val paginationHandler: RecyclerViewBinder by lazy {
        paginationHandlerDelegate()
    }

    private var clearDrawable: Drawable? = null

    private val searchDrawable: Drawable? by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_search)
    }

    val memberListingViewModel: FriendRequestViewModel by viewModels()

    private var keyword: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The network id goes into lastQuery before the first searchMembers call. A missing
        // argument becomes an empty string.
        memberListingViewModel.lastQuery = requireArguments().getString(ARGS_KEY_NETWORK_ID) ?: ""
        // With null, the first load is a search with no keyword, which matches the initial null
        // value of keyword.
        memberListingViewModel.searchMembers(null)
    }

    /**
     * Reloads the list whenever the connection comes back.
     */
    override fun onNetworkConnected() {
        super.onNetworkConnected()
        memberListingViewModel.refresh()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        observeDataFlow()
    }

    override fun setupViews() {
        setToolbarListener()
        setEditorActionListener()
        setTextChangeListener()
        setClearIconTouchListener()
        // The plural form comes from the raw count, while the displayed number is shortened by
        // toShortNumber. A missing argument counts as 0.
        val quantity =
            resources.getQuantityString(
                R.plurals.members_plurals,
                requireArguments().getInt(
                    ARGS_KEY_USER_COUNT
                ),
                requireArguments().getInt(
                    ARGS_KEY_USER_COUNT
                ).toShortNumber()
            )
        withBinding {
            paginationHandler.attach(recyclerView)
            memberCount.text = quantity
        }
    }

    override fun bind(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): MemberListingBinding {
        // The view is inflated detached and added by hand only when attachToRoot is true, so a
        // null container in that case throws.
        val view = layoutInflater.inflate(2131624113, container, false)
        if (attachToRoot) {
            container!!.addView(view)
        }
        // Holds the id of the view being looked up, reported if it is missing
        var id = 2131428772
        // Each lookup first stores its id in id, so the exception below names the first view that
        // is missing.
        val loadingLayout = ViewBindings.findChildViewById<FrameLayout>(view, 2131428772)
        if (loadingLayout != null) {
            id = 2131429073
            val includedView = ViewBindings.findChildViewById<View>(view, 2131429073)
            if (includedView != null) {
                IncludedViewBinding.bind(includedView)
                id = 2131429074
                val noResultFound = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429074)
                if (noResultFound != null) {
                    id = 2131429326
                    val recyclerView = ViewBindings.findChildViewById<EpoxyRecyclerView>(view, 2131429326)
                    if (recyclerView != null) {
                        id = 2131429424
                        val searchEditText = ViewBindings.findChildViewById<EditText>(view, 2131429424)
                        if (searchEditText != null) {
                            id = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById<MVToolbar>(view, R.id.toolbar)
                            if (toolbar != null) {
                                id = 2131429720
                                val memberCount = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429720)
                                if (memberCount != null) {
                                    // The layout root must be a LinearLayout, or this cast throws
                                    // ClassCastException.
                                    return MemberListingBinding(
                                        view as LinearLayout,
                                        loadingLayout,
                                        noResultFound,
                                        recyclerView,
                                        searchEditText,
                                        toolbar,
                                        memberCount
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null, and it fails fast with the resource
        // name of the missing view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    private fun observeDataFlow() {
        memberListingViewModel.friendRequestStatus.observe(viewLifecycleOwner) {
            it.let {
                showSnackBar(it.type, it.userId)
            }
        }
        memberListingViewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            state.let {
                render(it)
            }
        }
        lifecycleScope.launch {
            memberListingViewModel.showTrialBottomSheet.collect {
                // Only true values open the sheet, and false emissions are ignored.
                if (it) {
                    showTrialUserBottomSheet()
                }
            }
        }
    }

    private fun setToolbarListener() {
        withBinding {
            toolbar.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    private fun setEditorActionListener() {
        withBinding {
            searchEditText.setOnEditorActionListener(
                TextView.OnEditorActionListener { view, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        search(view.editableText.toString())
                        return@OnEditorActionListener true
                    }
                    false
                }
            )
        }
    }

    private fun setTextChangeListener() {
        withBinding {
            searchEditText.addTextChangedListener(
                QueryTextWatcher(
                    lifecycle = lifecycle,
                    onTextChanged = { keyword ->
                        search(keyword)
                        if (keyword.isEmpty()) {
                            hideClearIcon()
                        } else {
                            showClearIcon()
                        }
                    }
                )
            )
        }
    }

    private fun setClearIconTouchListener() {
        withBinding {
            searchEditText.setDrawableClickListener {
                // Clearing edits the text instead of calling search directly, so the change
                // reaches the text watcher from setTextChangeListener.
                searchEditText.text?.clear()
            }
        }
    }

    private fun search(keyword: String) {
        // The keyword is kept so that friend-request results can repeat the same search.
        this.keyword = keyword
        memberListingViewModel.searchMembers(keyword)
    }

    private fun render(state: ListViewState<*>) {
        showHideNoInternetError(state)
        withBinding {
            // Loading and offline both show the spinner over an empty list. EmptyState hides the
            // spinner and clears the list. Any other state goes to handleErrors.
            when (state) {
                is ValueHolder -> {
                    hideLoading()
                    // The value must be a NetworkMemberListModel or null, or this cast throws.
                    renderData(state.value as NetworkMemberListModel?)
                }
                is LoadingState, is OfflineState -> {
                    showLoading()
                    renderData(null)
                }
                is EmptyState -> {
                    hideLoading()
                    renderData(null)
                }
                else -> handleErrors(state)
            }
        }
    }

    private fun showLoading() {
        withBinding {
            loadingLayout.visibleView()
        }
    }

    private fun hideLoading() {
        withBinding {
            loadingLayout.goneView()
        }
    }

    private fun renderData(memberList: NetworkMemberListModel?) {
        // Without a logged-in user, every row gets an empty logged-in id.
        val currentUserId = loginModule.userInfo.user?.uid ?: ""

        paginationHandler.bind(memberList?.members) { memberPage ->
            memberPage?.list?.forEach { member ->
                UserHolderModel().apply {
                    // The member id doubles as the Epoxy model id, which matches rows across
                    // rebuilds.
                    id(member.memberId)
                    auth0UserId(member.auth0UserId)
                    memberId(member.memberId)
                    displayName(member.displayName)
                    profession(member.profession)
                    userAvatar(member.userAvatar)
                    isSelected(false)
                    primaryStatus(member.primaryStatus)
                    onAddFriendClick { guestId ->
                        handleAddFriendClick(guestId)
                    }
                    onCancelFriendRequestClick { guestId ->
                        handleCancelFriendRequestClick(guestId)
                    }

                    loggedInUserId(currentUserId)
                }.addTo(this)
            }
        }

        withBinding {
            // The no-result view shows only when a page exists and its list is empty. A null model
            // from loading, offline or empty states hides it.
            if (memberList?.members?.list?.isEmpty() == true) {
                showNoResultView()
            } else {
                hideNoResultView()
            }
        }
    }

    private fun handleAddFriendClick(guestId: String) {
        // Adding a friend is immediate, while cancelling asks for confirmation first.
        memberListingViewModel.launchAction {
            addFriend(guestId)
        }
    }

    private fun handleCancelFriendRequestClick(guestId: String) {
        showCancelFriendRequestBottomSheetDialog(guestId)
    }

    private fun hideNoResultView() {
        withBinding {
            noResultFound.goneView()
        }
    }

    private fun showNoResultView() {
        withBinding {
            noResultFound.visibleView()
        }
    }

    private fun showClearIcon() {
        withBinding {
            searchEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                searchDrawable,
                null,
                getClearDrawable(),
                null
            )
        }
    }

    private fun hideClearIcon() {
        withBinding {
            searchEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                searchDrawable,
                null,
                null,
                null
            )
        }
    }

    private fun getClearDrawable(): Drawable? {
        // The tinted clear icon is built once and then reused from clearDrawable.
        if (clearDrawable == null) {
            val fragmentContext = context
            val appContext = ContextHolder.contextReference?.get() as Context?
            val color = if (appContext != null) {
                ContextCompat.getColor(appContext, R.color.dim)
            } else {
                -1
            }
            // This needs the fragment to be attached. A null context throws here.
            var drawable = AppCompatResources.getDrawable(fragmentContext!!, R.drawable.ic_clear)
            if (drawable != null && drawable.constantState != null) {
                // Tint a mutated copy so the shared drawable stays untouched
                drawable = drawable.constantState?.newDrawable()?.mutate()
                DrawableCompat.setTint(DrawableCompat.wrap(drawable!!), color)
            }
            clearDrawable = drawable
        }
        return clearDrawable
    }

    /**
     * Requests for further pages are forwarded to queryMoreMemberList.
     */
    private fun paginationHandlerDelegate(): RecyclerViewBinder = RecyclerViewBinder(
        TypedDelegate(
            memberListingViewModel::queryMoreMemberList
        )
    )

    private fun showSnackBar(
        status: String?,
        guestId: String
    ) {
        // Only "error", "outcoming" and null or "" are handled. Any other status shows nothing.
        // The two success branches rerun the last search so the rows pick up the new request
        // state.
        when (status) {
            "error" -> {
                showFragmentSnackbar(
                    text = getString(R.string.friend_request_failed_message),
                    snackbarStyle = SnackbarStyle.ERROR_RED,
                    snackbarDuration = Snackbar.LENGTH_SHORT
                )
            }

            "outcoming" -> {
                showFragmentSnackbar(
                    text = getString(R.string.friend_request_sent_text),
                    actionText = getString(R.string.undo_text),
                    snackbarStyle = SnackbarStyle.NORMAL_NEUTRAL,
                    onSnackbarActionClick = {
                        showCancelFriendRequestBottomSheetDialog(guestId)
                    },
                    snackbarDuration = Snackbar.LENGTH_LONG
                )
                memberListingViewModel.searchMembers(keyword)
            }

            null, "" -> {
                showFragmentSnackbar(
                    text = getString(R.string.friend_request_cancelled_text),
                    snackbarStyle = SnackbarStyle.NORMAL_NEUTRAL,
                    snackbarDuration = Snackbar.LENGTH_SHORT
                )
                memberListingViewModel.searchMembers(keyword)
            }
        }
    }

    private fun showCancelFriendRequestBottomSheetDialog(guestId: String) {
        val cancelFriendRequestBottomSheetDialog = BottomSheetDialog(
            requireContext(),
            R.style.MVUi_Connections_ActionBottomSheetDialogTheme
        )
        cancelFriendRequestBottomSheetDialog.setContentView(
            layoutInflater.inflate(R.layout.dialog_cancel_friend_request, null)
        )
        val cancelFriendRequestTextView =
            cancelFriendRequestBottomSheetDialog
                .findViewById<TextView>(
                    R.id
                        .tv_cancel_friend_request
                )
        // If the layout lacks this text view, the sheet still opens but has no cancel action.
        cancelFriendRequestTextView?.setOnClickListener {
            memberListingViewModel.launchAction {
                cancelFriendRequest(guestId)
            }
            cancelFriendRequestBottomSheetDialog.dismiss()
        }
        // Cancelling by back press or by tapping outside also dismisses the sheet, with no request
        // sent.
        cancelFriendRequestBottomSheetDialog.setOnCancelListener {
            cancelFriendRequestBottomSheetDialog.dismiss()
        }
        cancelFriendRequestBottomSheetDialog.show()
    }

    fun showTrialUserBottomSheet() {
        // The sheet is laid over the activity's content view rather than this fragment's view, so
        // it must remove itself when closed.
        val activityContext: ViewGroup = requireActivity().findViewById(android.R.id.content)
        val composeView = ComposeView(activityContext.context)

        composeView.setContent {
            MVTheme(dynamicColor = true) {
                ShowTrialRestrictionSheet {
                    // Closing removes the overlay and sets loadingState back to false.
                    activityContext.removeView(composeView)
                    memberListingViewModel.loadingState.value = false
                }
            }
        }

        activityContext.addView(composeView)
    }

    companion object {
        fun newInstance(
            networkId: String,
            userCount: Int
        ) = MemberListingFragment()
            .apply {
                // Both values are read with requireArguments, so the fragment must be created
                // through newInstance.
                arguments =
                    bundleOf(
                        ARGS_KEY_NETWORK_ID to networkId,
                        ARGS_KEY_USER_COUNT to userCount
                    )
            }

        private const val ARGS_KEY_NETWORK_ID = "network_id"
        private const val ARGS_KEY_USER_COUNT = "user_count"
    }
}

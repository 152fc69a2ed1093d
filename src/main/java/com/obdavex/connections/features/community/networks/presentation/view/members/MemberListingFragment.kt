/*
 * Shows one network's members as a paged list that can be searched, with friend-request actions on
 * each row. The network id and member count come from the arguments that newInstance sets. The
 * first load starts in onCreate, and after the view exists two LiveData streams are observed: list
 * states go to render, and friend-request outcomes go to showSnackBar. Every search stores its
 * keyword, so a later friend-request outcome can repeat the same query. Adding, cancelling and
 * paging are all passed to the view model, and the list is rebuilt from whatever state it sends
 * back.
 */
package com.obdavex.connections.features.community.networks.presentation.view.members

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.core.Command
import com.obdavex.connections.databinding.FragmentMemberListingBinding
import com.obdavex.connections.features.community.networks.domain.model.NetworkMemberListModel
import com.obdavex.connections.features.community.networks.domain.model.NetworkMemberModel
import com.obdavex.connections.features.community.networks.presentation.viewmodel.MemberListingViewModel
import com.obdavex.connections.features.community.networks.presentation.viewmodel.MemberListingViewModelFactory
import com.obdavex.connections.features.events.guestlists.presentation.epoxy.GuestFriendHolder
import com.obdavex.connections.features.people.viewable_profile.presentation.ViewableProfileActivity
import com.obdavex.connections.utils.epoxy.EpoxyPaginationHandler
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.R
import com.obdavex.mva.core.extensions.hide
import com.obdavex.mva.core.extensions.setDrawableClickListener
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.extensions.showSnackBar as showFragmentSnackbar
import com.obdavex.mva.core.extensions.toShortNumber
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.SnackbarStyle

@AndroidEntryPoint
class MemberListingFragment : Hilt_MemberListingFragment<FragmentMemberListingBinding>() {

    /**
     * Injected by Hilt and read only through the viewModels delegate, so it is first needed when
     * onCreate touches memberListingViewModel.
     */
    @Inject internal lateinit var memberListingViewModelFactory: MemberListingViewModelFactory

    /**
     * Lazy, so the bound reference to queryMoreMemberList is taken on first use in setupViews,
     * when the view model can be built. The handler calls that command to load the next page.
     */
    private val paginationHandler by lazy {
        EpoxyPaginationHandler<NetworkMemberModel>(
            Command(memberListingViewModel::queryMoreMemberList)
        )
    }

    /**
     * Stays null until getClearDrawable first builds and tints it, then holds that copy for reuse.
     */
    private var clearDrawable: Drawable? = null

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val searchDrawable: Drawable? by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_search)
    }

    private val memberListingViewModel: MemberListingViewModel by viewModels { memberListingViewModelFactory }

    /**
     * The last term passed to search, or null before any search. showSnackBar reruns
     * queryMemberList with it, so a refresh keeps the current filter.
     */
    private var keyword: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty string. The first load is the list with no keyword.
        memberListingViewModel.initData(requireArguments().getString(ARGS_KEY_NETWORK_ID) ?: "")
    }

    override fun onNetworkConnected() {
        super.onNetworkConnected()
        memberListingViewModel.onNetworkRestored()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so they are dropped with the view and added again when
        // a new view is created.
        observeDataFlow()
    }

    override fun setupViews() {
        setToolbarListener()
        setEditorActionListener()
        setTextChangeListener()
        setClearIconTouchListener()
        // The raw count picks the plural form, and the shortened count fills the text. For
        // example, a count of 1 selects the singular form.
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
            // This is the first use of paginationHandler, so its lazy setup runs here.
            paginationHandler.setup(recyclerView)
            toolbarTitle.text = quantity
        }
    }

    override fun bind(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = FragmentMemberListingBinding.inflate(layoutInflater, container, attachToRoot)

    private fun observeDataFlow() {
        memberListingViewModel.modelLiveData.observe(viewLifecycleOwner) { state ->
            render(state)
        }
        memberListingViewModel.friendRequestStatus.observe(viewLifecycleOwner) {
            showSnackBar(it.status, it.guestId)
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
            // Only the search action is handled and consumed; any other action returns false, so
            // the default handling still applies.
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
            // Every text change runs a query, including the empty string left after clearing,
            // which queries with "" rather than null. The clear icon is shown only while there is
            // text.
            searchEditText.doAfterTextChanged { text ->
                val keyword = text?.toString().orEmpty()
                search(keyword)
                if (keyword.isEmpty()) {
                    hideClearIcon()
                } else {
                    showClearIcon()
                }
            }
        }
    }

    private fun setClearIconTouchListener() {
        withBinding {
            // Clearing the text fires the doAfterTextChanged listener, which runs search("") and
            // hides the clear icon.
            searchEditText.setDrawableClickListener(onRightDrawableClicked = {
                searchEditText.text?.clear()
            })
        }
    }

    private fun search(keyword: String) {
        this.keyword = keyword
        memberListingViewModel.queryMemberList(keyword)
    }

    private fun render(state: BaseState<NetworkMemberListModel>) {
        // The offline view follows each state: it is shown for NoInternetConnection and hidden for
        // every other state.
        showHideNoInternetError(state is BaseState.NoInternetConnection)
        // Loading and offline both show the spinner. Empty hides the spinner and clears the list.
        // Errors show their message.
        when (state) {
            is BaseState.Data -> {
                hideLoading()
                renderData(state.value)
            }
            is BaseState.Loading, is BaseState.NoInternetConnection -> {
                showLoading()
            }
            is BaseState.Empty -> {
                hideLoading()
                renderData(null)
            }
            is BaseState.Error -> {
                hideLoading()
                showToast(state.message)
            }
            else -> Unit
        }
    }

    private fun showLoading() {
        withBinding {
            loadingLayout.show()
        }
    }

    private fun hideLoading() {
        withBinding {
            loadingLayout.hide()
        }
    }

    private fun renderData(memberList: NetworkMemberListModel?) {
        // Falls back to an empty id when no user is signed in, and each row is given this id.
        val currentUserId = LoginModule.userInfo.user?.uid.orEmpty()

        // With a null list, the handler is updated with null members. The builder adds one
        // GuestFriendHolder for each member of the page it is given, and a null page or list adds
        // nothing.
        paginationHandler.update(memberList?.members) { controller, memberPage ->
            memberPage?.list?.forEach { member ->
                GuestFriendHolder(
                    guestId = member.id,
                    guestAuthId = member.auth0UserId,
                    guestName = member.displayName,
                    guestImage = member.userAvatar,
                    headline = member.profession,
                    status = member.primaryStatus,
                    loggedInUserId = currentUserId,
                    onAddFriendClick = { guestId -> memberListingViewModel.addFriend(guestId) },
                    onCancelFriendRequestClick = { guestId -> showCancelFriendRequestBottomSheetDialog(guestId) },
                    onItemClicked = { openUserProfile(member.auth0UserId) }
                ).addTo(controller)
            }
        }

        withBinding {
            // The no-result view shows only when a page exists and its list is empty.
            if (memberList?.members?.list?.isEmpty() == true) {
                showNoResultView()
            } else {
                hideNoResultView()
            }
        }
    }

    private fun openUserProfile(userId: String) {
        ViewableProfileActivity.startActivity(requireActivity(), userId)
    }

    private fun hideNoResultView() {
        withBinding {
            noResultFound.hide()
        }
    }

    private fun showNoResultView() {
        withBinding {
            noResultFound.show()
        }
    }

    private fun showClearIcon() {
        withBinding {
            // Both icon helpers keep the search icon at the start and change only the end slot,
            // which is where setDrawableClickListener listens for taps.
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

    /**
     * Builds the clear icon once and caches it. If getDrawable returns null, the cache stays null
     * and the next call tries again. A drawable without a constant state is cached as it is,
     * without the tint.
     */
    private fun getClearDrawable(): Drawable? {
        if (clearDrawable == null) {
            val fragmentContext: Context = requireContext()
            val color = ContextCompat.getColor(fragmentContext, R.color.dim)
            var drawable = AppCompatResources.getDrawable(fragmentContext, R.drawable.ic_clear)
            if (drawable != null && drawable.constantState != null) {
                // Tint a mutated copy so the shared drawable stays untouched
                drawable = drawable.constantState?.newDrawable()?.mutate()
                DrawableCompat.setTint(DrawableCompat.wrap(drawable!!), color)
            }
            clearDrawable = drawable
        }
        return clearDrawable
    }

    private fun showSnackBar(status: String?, guestId: String) {
        // Only "error", "outcoming" and null or "" are handled. The two success branches rerun the
        // last search so the rows pick up the new request state.
        when (status) {
            "error" -> showFragmentSnackbar(
                type = SnackbarStyle.ERROR_RED,
                duration = Snackbar.LENGTH_SHORT,
                message = getString(R.string.friend_request_failed_message)
            )
            "outcoming" -> {
                // The undo action opens the same confirmation sheet for this guestId, so undoing
                // goes through cancelFriendRequest.
                showFragmentSnackbar(
                    type = SnackbarStyle.NORMAL_NEUTRAL,
                    duration = Snackbar.LENGTH_LONG,
                    message = getString(R.string.friend_request_sent_text),
                    cta = { showCancelFriendRequestBottomSheetDialog(guestId) },
                    ctaText = getString(R.string.undo_text)
                )
                // Runs the stored keyword again, so the list keeps its filter while it refreshes.
                memberListingViewModel.queryMemberList(keyword)
            }
            null, "" -> {
                showFragmentSnackbar(
                    type = SnackbarStyle.NORMAL_NEUTRAL,
                    duration = Snackbar.LENGTH_SHORT,
                    message = getString(R.string.friend_request_cancelled_text)
                )
                memberListingViewModel.queryMemberList(keyword)
            }
        }
    }

    /**
     * Builds a new dialog on each call. Only a tap on the cancelRequestSheetBottomSheet view sends
     * the cancel to the view model; cancelling the sheet just dismisses it.
     */
    private fun showCancelFriendRequestBottomSheetDialog(guestId: String) {
        BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme).apply {
            setContentView(this@MemberListingFragment.layoutInflater.inflate(R.layout.layout_friend_request_cancel_bottom, null))
            findViewById<TextView>(R.id.cancelRequestSheetBottomSheet)?.setOnClickListener {
                memberListingViewModel.cancelFriendRequest(guestId)
                dismiss()
            }
            setOnCancelListener { dismiss() }
        }.show()
    }

    companion object {
        /**
         * Puts both values into the arguments under the private keys that onCreate and setupViews
         * read back. If the count is missing, getInt returns 0.
         */
        fun newInstance(
            networkId: String,
            userCount: Int
        ) = MemberListingFragment()
            .apply {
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

package com.obdavex.connections.features.events.invite.presentation.view.main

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

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.obdavex.connections.features.community.networks.networkdetails.NetworkDetailsActivity
import com.obdavex.connections.features.events.invite.presentation.view.networklist.EventInviteNetworkListingFragment
import com.obdavex.connections.features.events.invite.presentation.view.userlist.EventInviteUserListingFragment
import com.obdavex.mva.core.R
import com.obdavex.uicomponents.views.MVButton
import com.obdavex.uicomponents.views.MVTabLayout
import com.obdavex.uicomponents.views.MVTextViewB2C
import com.obdavex.uicomponents.views.MVToolbar

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import unnamed.AppContextHolder
import unnamed.AppUtils3
import unnamed.AppUtils5
import unnamed.DataWrapper2
import unnamed.DefaultFormatSpec
import unnamed.EventInviteBinding
import unnamed.EventInviteModel
import unnamed.EventInviteViewModelFactory
import unnamed.EventInviteeItemModel_
import unnamed.EventInviteeListModel
import unnamed.EventTabsAdapter
import unnamed.FeatureFlags
import unnamed.InviteViewModel
import unnamed.InviteeType
import unnamed.ListViewState
import unnamed.LoadedState
import unnamed.LoadingResponse
import unnamed.QueryTextWatcher
import unnamed.ViewVisibilityUtils

/**
 * Invite screen for one event: tabs of people and networks, a search box forwarded to both tabs,
 * and a strip of chosen invitees sent together by the invite button.
 */
@AndroidEntryPoint
class EventInviteFragment :
    Hilt_EventInviteFragment<EventInviteBinding>() {
    /**
     * Scoped to the host activity, so the same instance outlives this fragment's view and is
     * shared by anything in that activity requesting it.
     */
    private val eventInviteSharedViewModel: InviteViewModel by activityViewModels {
        eventInviteSharedViewModelFactory
    }
    private lateinit var eventId: String
    private var clearDrawable: Drawable? = null
    private val searchDrawable: Drawable? by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_search)
    }

    @Inject
    lateinit var eventInviteSharedViewModelFactory: EventInviteViewModelFactory

    override fun bind(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): EventInviteBinding {
        // Never attached by the inflater. When attachToRoot is true, container must be non-null
        // and the view is added by hand.
        val view = layoutInflater.inflate(2131624103, container, false)
        if (attachToRoot) {
            container!!.addView(view)
        }
        // Each required child is looked up in turn; the id of the first missing one is reported.
        var id = 2131428622
        val invite = ViewBindings.findChildViewById<MVButton>(view, 2131428622)
        if (invite != null) {
            id = 2131428628
            val inviteeContainer = ViewBindings.findChildViewById<LinearLayout>(view, 2131428628)
            if (inviteeContainer != null) {
                id = 2131428629
                val inviteeList = ViewBindings.findChildViewById<EpoxyRecyclerView>(view, 2131428629)
                if (inviteeList != null) {
                    id = 2131428772
                    val loadingLayout = ViewBindings.findChildViewById<FrameLayout>(view, 2131428772)
                    if (loadingLayout != null) {
                        id = 2131429424
                        val searchEditText = ViewBindings.findChildViewById<EditText>(view, 2131429424)
                        if (searchEditText != null) {
                            id = 2131429468
                            val separator = ViewBindings.findChildViewById<View>(view, 2131429468)
                            if (separator != null) {
                                id = 2131429589
                                val tabLayout = ViewBindings.findChildViewById<MVTabLayout>(view, 2131429589)
                                if (tabLayout != null) {
                                    id = R.id.toolbar
                                    val toolbar = ViewBindings.findChildViewById<MVToolbar>(view, R.id.toolbar)
                                    if (toolbar != null) {
                                        id = 2131429720
                                        // This text view is required but not stored in the
                                        // binding; its absence still fails the bind.
                                        if (ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429720) != null) {
                                            id = 2131429935
                                            val viewPager = ViewBindings.findChildViewById<ViewPager2>(
                                                view,
                                                2131429935
                                            )
                                            if (viewPager != null) {
                                                // The layout root must be a FrameLayout, otherwise
                                                // this cast throws.
                                                return EventInviteBinding(
                                                    view as FrameLayout,
                                                    invite,
                                                    inviteeContainer,
                                                    inviteeList,
                                                    loadingLayout,
                                                    searchEditText,
                                                    separator,
                                                    tabLayout,
                                                    toolbar,
                                                    viewPager
                                                )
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
        // Reached only when a lookup returned null; id then names the first missing view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty id rather than a crash. eventId must be set here,
        // before onViewCreated, because configureViewPager reads the lateinit field.
        eventId = requireArguments().getString(ARGS_KEY_EVENT_ID).orEmpty()
        eventInviteSharedViewModel.run {
            this.eventId = this@EventInviteFragment.eventId
            // Invites are fetched in onCreate, so recreating only the view does not fetch them
            // again.
            launchJob { getAllInvites() }
        }
    }

    override fun onNetworkConnected() {
        super.onNetworkConnected()
        // After connectivity returns, the view model decides whether to reload; refreshIfIdle
        // suggests a reload only when nothing is running.
        eventInviteSharedViewModel.refreshIfIdle()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The pager is set up before observing, so rendered state always has the tabs in place.
        setupViewPager()
        observeDataFlow()
    }

    override fun setupViews() {
        setToolbarListener()
        setEditorActionListener()
        setTextChangeListener()
        setClearIconTouchListener()
        setOnClickListener()
    }

    private fun setToolbarListener() {
        withBinding {
            setToolbarNavigation(this)
        }
    }

    private fun TabLayout.Tab.configureTab(position: Int) {
        text = getPageTitle(position)
    }

    private fun setupViewPager() {
        withBinding {
            configureViewPager(this)
        }
    }

    private fun setToolbarNavigation(
        binding: EventInviteBinding
    ) {
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun closeActivity() {
        requireActivity().finish()
    }

    private fun setOnClickListener() {
        withBinding {
            setInviteButtonListener(this)
        }
    }

    private fun configureViewPager(
        binding: EventInviteBinding
    ) {
        // Raises the pager's touch slop, so small gestures are less likely to switch tabs.
        AppUtils5.increaseTouchSlop(binding.viewPager)
        binding.viewPager.run {
            // Keeps pages up to two away from the current one created, so forwardSearch can reach
            // listing fragments on tabs that are not on screen.
            offscreenPageLimit = 2
            // The adapter is tied to this fragment's lifecycle, not the view's, so its pages
            // follow the fragment.
            adapter = EventTabsAdapter(
                childFragmentManager,
                this@EventInviteFragment.lifecycle,
                eventId
            )
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.configureTab(position)
        }.attach()
    }

    /**
     * Only positions 0 and 1 have titles; any other tab gets an empty label.
     */
    private fun getPageTitle(position: Int): String {
        return when (position) {
            0 -> getString(R.string.event_invite_people)
            1 -> getString(R.string.event_invite_networks)
            else -> ""
        }
    }

    private fun setEditorActionListener() {
        withBinding {
            searchEditText.setOnEditorActionListener { textView, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        // Returning true consumes the search action; other IME actions fall
                        // through to default handling.
                        search(textView.editableText.toString())
                        true
                    }

                    else -> false
                }
            }
        }
    }

    private fun setTextChangeListener() {
        withBinding {
            searchEditText.addTextChangedListener(
                QueryTextWatcher(lifecycle) { query ->
                    onSearchTextChanged(this, query)
                }
            )
        }
    }

    private fun setInviteButtonListener(binding: EventInviteBinding) {
        AppUtils3.setOnClickAction(binding.invite) {
            invite()
        }
    }

    private fun invite() {
        val inviteService = eventInviteSharedViewModel
        // uiState holds the launched bulk-invite job; while it is non-null, further taps send
        // nothing, so repeated taps cannot start a second request.
        if (FeatureFlags.isEnabled() && inviteService.uiState == null) {
            val invitees = inviteService
                .inviteesState
                .value
                .invitees
            val invitePeople = invitees
                .filter { item -> item.type == InviteeType.USER }
                .map { item -> item.id }
            // Only the first selected network is invited.
            val inviteNetwork = invitees
                .filter { item -> item.type == InviteeType.NETWORK }
                .map { item -> item.id }
                .take(1)
            // The loading state is posted before the job starts, so the observer shows the overlay
            // while the request runs.
            inviteService.stateLiveData.postValue(LoadedState(LoadingResponse()))
            inviteService.uiState = inviteService.launchJob {
                inviteService.bulkInviteAction(invitePeople, inviteNetwork)
            }
        }
    }

    private fun handleItemClickedAction(item: EventInviteModel) {
        when (item.type) {
            InviteeType.NETWORK -> openNetworkItem(item.id)

            InviteeType.USER -> {
                // A user item without auth0UserId opens nothing.
                item.auth0UserId?.let {
                    viewUserDetails(userId = it)
                }
            }
        }
    }

    private fun showUserDetails(
        userId: String,
        binding: EventInviteBinding
    ) {
        AppUtils3.openViewableProfile(binding.root, userId)
    }

    private fun openNetworkItem(networkId: String) {
        NetworkDetailsActivity.openNetworkDetails(
            requireContext(),
            networkId
        )
    }

    private fun observeDataFlow() {
        eventInviteSharedViewModel
            .stateLiveData
            .observe(viewLifecycleOwner) { state ->
                handleActionResult(state = state)
            }
    }

    private fun handleActionResult(state: ListViewState<*>) {
        when (state) {
            is LoadedState -> {
                when (val item = state.value) {
                    is DataWrapper2 -> {
                        hideLoading()
                        renderData(item.data)
                    }

                    is LoadingResponse -> {
                        showLoading()
                    }

                    is DefaultFormatSpec -> {
                        hideLoading()
                        // This result ends the whole activity, not just this fragment.
                        closeActivity()
                    }
                }
            }

            else -> {
                hideLoading()
                // Every state other than LoadedState is treated as an error.
                handleErrors(state)
            }
        }
    }

    /**
     * With the default empty model, the separator and invitee container are hidden and the list is
     * emptied.
     */
    private fun renderData(model: EventInviteeListModel = EventInviteeListModel()) {
        withBinding {
            bindInvitees(this, model)
        }
    }

    private fun bindInvitees(
        binding: EventInviteBinding,
        model: EventInviteeListModel
    ) {
        binding.run {
            AppUtils3.setVisibleOrGone(
                separator,
                model.invitees.isNotEmpty()
            )
            AppUtils3.setVisibleOrGone(
                inviteeContainer,
                model.invitees.isNotEmpty()
            )
            inviteeList.run {
                withModels {
                    buildInviteeModels(model)
                }
                // Posted so the scroll runs after the list has taken the new models, rather than
                // before.
                post {
                    scrollListToTop(binding)
                }
            }
        }
    }

    private fun scrollListToTop(binding: EventInviteBinding) {
        binding.inviteeList.scrollToPosition(0)
    }

    private fun EpoxyController.buildInviteeModels(
        model: EventInviteeListModel
    ) {
        // Epoxy diffs rows by item.id, so ids must be unique within the list.
        model.invitees.map { item ->
            EventInviteeItemModel_()
                .id(item.id)
                .imageUrl(item.imageUrl)
                .onDeleteClicked { eventInviteSharedViewModel.removeInvitee(item) }
                .onItemClicked { handleItemClickedAction(item) }
                .addTo(this)
        }
    }

    private fun showLoading() {
        withBinding {
            showLoadingLayout(this)
        }
    }

    private fun hideLoading() {
        withBinding {
            hideLoadingLayout(this)
        }
    }

    private fun showLoadingLayout(binding: EventInviteBinding) {
        ViewVisibilityUtils.show(binding.loadingLayout)
    }

    private fun hideLoadingLayout(binding: EventInviteBinding) {
        ViewVisibilityUtils.hide(binding.loadingLayout)
    }

    private fun setClearIconTouchListener() {
        withBinding {
            // Tapping the end drawable of the search field empties it.
            AppUtils5.setDrawableClickListener(searchEditText) {
                clearSearchText(this)
            }
        }
    }

    private fun clearSearchText(binding: EventInviteBinding) {
        binding.searchEditText.text?.clear()
    }

    private fun getClearDrawable(): Drawable? {
        // Built once and cached; later calls return the same tinted drawable.
        if (clearDrawable == null) {
            val context = context
            val appContext = AppContextHolder.contextReference?.get() as Context?
            val dark = if (appContext != null) {
                ContextCompat.getColor(appContext, R.color.dim)
            } else {
                -1
            }
            var drawable = AppCompatResources.getDrawable(context!!, R.drawable.ic_close_32dp)
            if (drawable != null && drawable.constantState != null) {
                // The copy is mutated before tinting, so the tint does not leak to other users of
                // the same drawable resource.
                drawable = drawable.constantState?.newDrawable()?.mutate()
                DrawableCompat.setTint(DrawableCompat.wrap(drawable!!), dark)
            }
            clearDrawable = drawable
        }
        return clearDrawable
    }

    private fun onSearchTextChanged(
        binding: EventInviteBinding,
        keyword: String
    ) {
        search(keyword)
        // The clear icon is shown only while the field has text.
        if (keyword.isEmpty()) {
            hideClearIcon()
        } else {
            showClearIcon()
        }
    }

    private fun search(keyword: String) {
        withBinding {
            forwardSearch(this, keyword)
        }
    }

    private fun forwardSearch(binding: EventInviteBinding, keyword: String) {
        // Only fragments currently held by childFragmentManager receive the keyword; a listing
        // fragment not yet created misses it.
        childFragmentManager.fragments.forEach { item ->
            if (item is EventInviteUserListingFragment) {
                item.search(keyword)
            }
            if (item is EventInviteNetworkListingFragment) {
                item.search(keyword)
            }
        }
    }

    private fun showClearIcon() {
        withBinding {
            applyClearIcon(this)
        }
    }

    private fun applyClearIcon(binding: EventInviteBinding) {
        // Relative bounds keep the search icon at the start and the clear icon at the end in both
        // LTR and RTL layouts.
        binding.searchEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            this@EventInviteFragment.searchDrawable,
            null,
            getClearDrawable(),
            null
        )
    }

    private fun hideClearIcon() {
        withBinding {
            hideClearIconBinding(this)
        }
    }

    private fun hideClearIconBinding(binding: EventInviteBinding) {
        binding.searchEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            this@EventInviteFragment.searchDrawable,
            null,
            null,
            null
        )
    }

    private fun viewUserDetails(userId: String) {
        withBinding {
            showUserDetails(
                userId,
                this
            )
        }
    }

    companion object {
        private const val ARGS_KEY_EVENT_ID = "eventId"
    }
}

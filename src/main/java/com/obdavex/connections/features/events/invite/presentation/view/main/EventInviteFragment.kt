/*
 * Runs the event invite screen, where two pager tabs list people and networks, a search field
 * sends its query to both tab pages, and a list shows the invitees chosen so far. onCreate reads
 * the event id from the arguments and hands it to a view model scoped to the hosting activity.
 * onViewCreated then builds the pager, which needs that id, and starts observing the view model.
 * The view model's states drive the screen: data states redraw the invitee list, Inviting shows
 * the loading overlay, Invited closes the activity, and any non-data state is passed to
 * handleErrors.
 */
package com.obdavex.connections.features.events.invite.presentation.view.main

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
import com.obdavex.connections.base.BaseState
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
import com.obdavex.connections.features.events.invite.presentation.viewmodel.EventInviteSharedViewModel.ActionResult.EventInviteData
import com.obdavex.connections.features.events.invite.presentation.viewmodel.EventInviteSharedViewModel.ActionResult.Invited
import com.obdavex.connections.databinding.FragmentEventInviteBinding as EventInviteBinding
import com.obdavex.connections.features.events.invite.domain.model.EventInviteeModel as EventInviteModel
import com.obdavex.connections.features.events.invite.presentation.viewmodel.EventInviteSharedViewModelFactory
import com.obdavex.connections.features.events.invite.presentation.epoxy.EventInviteeItemHolder_ as EventInviteeItemModel_
import com.obdavex.connections.features.events.invite.domain.model.EventInviteeListModel
import com.obdavex.connections.features.events.invite.presentation.view.main.adapter.EventInviteViewpagerAdapter
import com.obdavex.connections.features.events.invite.presentation.viewmodel.EventInviteSharedViewModel
import com.obdavex.connections.features.events.invite.domain.model.EventInviteeType as InviteeType
import com.obdavex.connections.features.events.invite.presentation.viewmodel.EventInviteSharedViewModel.ActionResult.Inviting
import com.obdavex.connections.features.community.networks.presentation.view.search.DebouncingQueryTextWatcher as QueryTextWatcher
import unnamed.ViewVisibilityUtils
import com.obdavex.connections.utils.extensions.navigateToUserProfile
import com.obdavex.mva.core.extensions.click
import com.obdavex.mva.core.extensions.reduceDragSensitivity
import com.obdavex.mva.core.extensions.setDrawableClickListener
import com.obdavex.mva.core.extensions.visibleIf

@AndroidEntryPoint
class EventInviteFragment :
    Hilt_EventInviteFragment<EventInviteBinding>() {
    /**
     * The view model belongs to the activity, not this fragment, so it outlives this fragment's
     * view. It is built by the injected factory the first time it is touched, in onCreate.
     */
    private val eventInviteSharedViewModel: EventInviteSharedViewModel by activityViewModels {
        eventInviteSharedViewModelFactory
    }
    /**
     * Set in onCreate and read by configureViewPager. Reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var eventId: String
    /**
     * Cache filled by the first getClearDrawable call; the same tinted copy is reused after that.
     */
    private var clearDrawable: Drawable? = null
    /**
     * Lazy because it needs an attached context. It is first read when the search field's compound
     * drawables are set.
     */
    private val searchDrawable: Drawable? by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_search)
    }

    @Inject
    lateinit var eventInviteSharedViewModelFactory: EventInviteSharedViewModelFactory

    /**
     * Inflates with attachToRoot false and adds the view to the container itself only when asked.
     * Every required child is then checked before EventInviteBinding.bind is called.
     */
    override fun bind(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): EventInviteBinding {
        val view = layoutInflater.inflate(com.obdavex.connections.R.layout.fragment_event_invite, container, false)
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
                                        id = com.obdavex.connections.R.id.toolbar_title
                                        // The toolbar title is required; its absence fails the bind.
                                        if (ViewBindings.findChildViewById<MVTextViewB2C>(view, id) != null) {
                                            id = 2131429935
                                            val viewPager = ViewBindings.findChildViewById<ViewPager2>(
                                                view,
                                                2131429935
                                            )
                                            if (viewPager != null) {
                                                return EventInviteBinding.bind(view as FrameLayout)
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
        // id still holds the check that failed. For example, if only the toolbar is absent, it
        // holds R.id.toolbar and that resource name appears in the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when no bundle was given at all, while a missing key gives an
        // empty event id rather than null.
        eventId = requireArguments().getString(ARGS_KEY_EVENT_ID).orEmpty()
        // Runs before any view exists. Because modelLiveData is LiveData, a state posted now still
        // reaches the observer registered later in onViewCreated, as the latest value.
        eventInviteSharedViewModel.run {
            initData(this@EventInviteFragment.eventId)
        }
    }

    override fun onNetworkConnected() {
        super.onNetworkConnected()
        // Only tells the view model that connectivity is back; the screen reacts through the
        // states it then emits.
        eventInviteSharedViewModel.onNetworkRestored()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Must run after onCreate, since the pager adapter takes eventId.
        setupViewPager()
        observeDataFlow()
    }

    /**
     * Wires every input listener; each one acts on the binding current at the time of the call.
     */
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

    /**
     * Position 0 gets the people title, position 1 the networks title, and any other position an
     * empty title.
     */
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
        // Goes through the activity's back handling rather than finishing directly, so any back
        // logic the activity has still runs.
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * Only called once the view model reports Invited.
     */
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
        binding.viewPager.reduceDragSensitivity()
        binding.viewPager.run {
            // With two tabs, this keeps both page fragments alive once created, so forwardSearch
            // can reach both.
            offscreenPageLimit = 2
            // The adapter gets childFragmentManager, which is where forwardSearch later looks for
            // the page fragments.
            adapter = EventInviteViewpagerAdapter(
                childFragmentManager,
                this@EventInviteFragment.lifecycle,
                eventId
            )
        }
        // attach keeps tabs and pages in step and relabels the tabs through configureTab whenever
        // the adapter's pages change.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.configureTab(position)
        }.attach()
    }

    private fun getPageTitle(position: Int): String {
        return when (position) {
            0 -> getString(R.string.event_invite_people)
            1 -> getString(R.string.event_invite_networks)
            else -> ""
        }
    }

    private fun setEditorActionListener() {
        withBinding {
            // Consumes only the search action, returning true. Other actions return false, so the
            // editor's default handling still runs.
            searchEditText.setOnEditorActionListener { textView, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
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
            // The watcher is given the fragment's lifecycle and calls back with the query text.
            // Each callback both runs the search and toggles the clear icon.
            searchEditText.addTextChangedListener(
                QueryTextWatcher(lifecycle) { query ->
                    onSearchTextChanged(this, query)
                }
            )
        }
    }

    private fun setInviteButtonListener(binding: EventInviteBinding) {
        binding.invite.click {
            invite()
        }
    }

    private fun invite() {
        // The shared view model sends the chosen people and the first chosen network once; taps
        // while a request runs, or while offline, send nothing.
        eventInviteSharedViewModel.invite()
    }

    /**
     * A user item with no auth0UserId does nothing when tapped; network items always open network
     * details.
     */
    private fun handleItemClickedAction(item: EventInviteModel) {
        when (item.type) {
            InviteeType.NETWORK -> openNetworkItem(item.id)

            InviteeType.USER -> {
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
        // Navigation starts from the root view, so it needs the binding to exist.
        binding.root.navigateToUserProfile(userId)
    }

    private fun openNetworkItem(networkId: String) {
        NetworkDetailsActivity.openNetworkDetails(
            requireContext(),
            networkId
        )
    }

    private fun observeDataFlow() {
        eventInviteSharedViewModel
            .modelLiveData
            .observe(viewLifecycleOwner) { state ->
                handleActionResult(state = state)
            }
    }

    /**
     * A Data value of a type other than the three handled here changes nothing, not even the
     * loading overlay.
     */
    private fun handleActionResult(state: BaseState<*>) {
        when (state) {
            is BaseState.Data -> {
                when (val item = state.value) {
                    is EventInviteData -> {
                        hideLoading()
                        renderData(item.data)
                    }

                    is Inviting -> {
                        showLoading()
                    }

                    is Invited -> {
                        hideLoading()
                        closeActivity()
                    }
                }
            }

            else -> {
                hideLoading()
                // Every state other than BaseState.Data is treated as an error.
                handleErrors(state)
            }
        }
    }

    /**
     * With no argument, an empty model is shown, which hides the separator and the invitee
     * container.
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
            // Both views hide when the list is empty. The list is still rebuilt with zero models,
            // which clears items left from before.
            separator.visibleIf(
                model.invitees.isNotEmpty()
            )
            inviteeContainer.visibleIf(
                model.invitees.isNotEmpty()
            )
            inviteeList.run {
                // withModels rebuilds the whole model set on each call. post delays the scroll
                // until the list has handled the new models, so position 0 is the first new item.
                withModels {
                    buildInviteeModels(model)
                }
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
        // The invitee id doubles as the Epoxy model id, letting Epoxy match items between
        // rebuilds. The delete tap goes straight to the view model, and the item tap goes to
        // handleItemClickedAction.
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
            searchEditText.setDrawableClickListener(onRightDrawableClicked = {
                clearSearchText(this)
            })
        }
    }

    private fun clearSearchText(binding: EventInviteBinding) {
        // Clearing is an ordinary edit of the text, so it reaches the text watcher attached in
        // setTextChangedListener.
        binding.searchEditText.text?.clear()
    }

    /**
     * The icon is built once. A fresh copy of ic_close_32dp is mutated so its tint cannot change
     * other users of the same resource. The tint colour comes from the app context held by
     * AppContextHolder; when that is absent, -1 is used instead. If the drawable has no
     * constantState, it is cached untinted. Later calls return the cache even if the colour source
     * has changed since.
     */
    private fun getClearDrawable(): Drawable? {
        if (clearDrawable == null) {
            val context = context
            val appContext = AppContextHolder.contextReference?.get()
            val dark = if (appContext != null) {
                ContextCompat.getColor(appContext, R.color.dim)
            } else {
                -1
            }
            var drawable = AppCompatResources.getDrawable(context!!, R.drawable.ic_close_32dp)
            if (drawable != null && drawable.constantState != null) {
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
        // For example, typing "a" shows the search icon at the start and the clear icon at the
        // end. Deleting it back to "" leaves only the search icon.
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
        // Only pages already created as child fragments get the query. A page created later does
        // not receive it from here.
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
        // The relative form puts the search icon at the start edge and the clear icon at the end
        // edge, following the layout direction.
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

    /**
     * Only user items with an auth0UserId get here, through handleItemClickedAction.
     */
    private fun viewUserDetails(userId: String) {
        withBinding {
            showUserDetails(
                userId,
                this
            )
        }
    }

    companion object {
        /**
         * Callers must put the event id under this key in the fragment's arguments, or the event
         * id ends up empty.
         */
        private const val ARGS_KEY_EVENT_ID = "eventId"
    }
}

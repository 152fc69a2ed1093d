/*
 * Hosts the network details screen: it reads a network id or quest id from the launching intent,
 * asks NetworkDetailViewModel to load it, and renders the resulting state through a Compose
 * navigation graph inside an XML layout. The view model's uiState drives which screen the nav
 * controller shows, and AnnouncementViewModel2 supplies the announcements section. Callbacks
 * handed to the Compose containers route user actions back here, where they start other
 * activities, swap live-call fragments or show dialogs. A few XML views (app bar, toolbar, loading
 * and error views) stay in use around the Compose content and are hidden once real content
 * composes.
 */
package com.obdavex.connections.features.community.networks.networkdetails

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.rememberNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.obdavex.connections.features.community.networks.domain.model.NetworkTopicModel
import com.obdavex.connections.features.community.networks.networkannouncements.NetworkAnnouncementsActivity
import com.obdavex.connections.features.community.networks.networklivecalls.NetworkLiveCallsContainerActivity
import com.obdavex.connections.features.community.networks.networklivecalls.NetworkLiveCallsFragment
import com.obdavex.connections.features.community.networks.networklivecalls.NetworkLiveClassesActivity
import com.obdavex.connections.features.community.networks.presentation.view.members.MemberListingActivity
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.utils.MiscUtil
import com.obdavex.mva.core.base.WebViewActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.ActionListener
import unnamed.AlphaAnimatorListener
import unnamed.AnnouncementViewModel2
import unnamed.AnnouncementsScreen
import unnamed.AnnouncementsUIState
import unnamed.BaseActivity
import unnamed.ChatLauncher
import unnamed.CreatePostLauncher
import unnamed.LocalNavController
import unnamed.MenuActionItem
import unnamed.NetworkDetailViewModel
import unnamed.NetworkDetailsBinding
import unnamed.NetworkDetailsContainer
import unnamed.NetworkDetailsNavigation
import unnamed.NetworkDetailsScreen
import unnamed.NetworkDetailsUiState
import unnamed.NetworksNavigator
import unnamed.RestrictedNetworkScreen
import unnamed.TopicDetailsIntentFactory
import unnamed.goneIf
import com.obdavex.mva.core.extensions.hide
import androidx.compose.ui.platform.LocalInspectionMode
import com.obdavex.connections.utils.extensions.click
import unnamed.MvUtils
import com.obdavex.mva.core.extensions.show
import unnamed.showActionPopup
import kotlin.math.abs

/**
 * Hilt entry point; the generated Hilt_ base class must be the superclass so the view models below
 * can be injected.
 */
@AndroidEntryPoint
class NetworkDetailsActivity : Hilt_NetworkDetailsActivity() {

    /**
     * Assigned in onCreate before any other method reads it, so every helper below assumes
     * onCreate has already run.
     */
    lateinit var binding: NetworkDetailsBinding

    /**
     * Both view models are activity-scoped through viewModels(), so they survive configuration
     * changes and are shared by every composable this activity hosts.
     */
    private val networkDetailsViewModel: NetworkDetailViewModel by viewModels()

    private val networkAnnouncementsViewModel: AnnouncementViewModel2 by viewModels()

    /**
     * Last screen the nav controller was sent to; the LaunchedEffect in setupComposeView compares
     * against it so a state emission with the same screen does not push a duplicate destination.
     */
    var currentScreen: NetworkDetailsScreen? = null

    /**
     * Starts as the intent extra and is overwritten by observeViewModels whenever the loaded state
     * carries a non-empty id, so a network opened through a quest id ends up with its real network
     * id here.
     */
    var networkId: String? = null
    private var questId: String? = null
    /**
     * Held so a running fade can be cancelled before a new one starts and when the activity is
     * destroyed.
     */
    private var toolbarCondensedInfoAnimator: Animator? = null

    /**
     * Fragment tags for the upcoming and past live-call lists; showFragment uses one as the tag to
     * show and the other as the tag to hide.
     */
    private val upcomingFragmentTag = "upcomingFragmentTag"
    private val pasFragmentTag = "pasFragmentTag"

    var isChatButtonClicked = false

    /**
     * Registered as a field initializer because the result API requires registration before the
     * activity is started; a topic screen finishing with RESULT_OK reloads the topic list with
     * false, the non-paging form of the call used for the next page below.
     */
    private val topicDetailsActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                networkDetailsViewModel.loadTopics(networkDetailsViewModel.uiState.value.networkId, false)
            }
        }

    /**
     * Init states
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Order matters: the binding must exist before setContentView and every setup call, and
        // initializeState starts the load before the Compose content begins collecting uiState.
        super.onCreate(savedInstanceState)
        // Inflated with a null parent and then bound, so the layout root becomes the content view
        // directly.
        binding = NetworkDetailsBinding.bind(layoutInflater.inflate(R.layout.connect_network_details_v2, null, false))
        setContentView(binding.root)

        initializeState()
        setupXmlViews()
        setupComposeView()
        observeViewModels()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops a pending fade from touching toolbar views after the activity is gone.
        toolbarCondensedInfoAnimator?.cancel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow, enabled in setupToolbar, behaves like back.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * UI States
     */
    @Composable
    private fun ShowNetworkDetailsScreen(
        networkDetails: NetworkDetailsUiState,
        announcementsState: AnnouncementsUIState
    ) {
        // Runs whenever this content composes, so the XML app bar and loading spinner disappear as
        // soon as loaded details are shown.
        hideXmlViews()
        // The leave-network menu button is only visible to members.
        setupActionButton(networkDetails.isNetworkMember)
        val navController = LocalNavController.current

        // The lambdas are passed positionally, so their order must match the parameter order of
        // NetworkDetailsContainer; inserting or moving one silently rewires the actions.
        NetworkDetailsContainer(
            networkDetails,
            announcementsState,
            { networkId, memberCount ->
                handleMembersClick(networkId, memberCount)
            },
            { networkId ->
                networkDetailsViewModel.setNavigationFlag(false)
                // This path sets the navigation flag to false, whereas the members,
                // getting-started, live-calls and announcements paths set it to true.
                navigateToNetworkDiscussionsScreen(networkId)
            },
            { networkTopicModel, topicType ->
                networkDetailsViewModel.updateTopicState(networkTopicModel.id, false)
                // The topic's state is updated before the detail screen opens, and the screen is
                // launched for a result so returning with RESULT_OK triggers the topic reload set
                // up above.
                openTopicDetailScreen(
                    networkTopicModel,
                    topicType,
                    networkDetails.networkId,
                    networkDetails.hasPinPostPermission
                )
            },
            {
                // Load the next page only when there is one and nothing is loading yet
                val state = networkDetailsViewModel.uiState.value
                // The isLoadingMore check keeps repeated scroll callbacks from firing duplicate
                // page requests.
                if (state.canLoadMoreTopics && !state.isLoadingMore) {
                    // Passing true asks for the next page, as opposed to the false reload used
                    // after a topic screen returns.
                    networkDetailsViewModel.loadTopics(networkDetails.networkId, true)
                }
            },
            {
                onBackPressed()
            },
            {
                isChatButtonClicked = true
                // networkId may still be null if the load has not produced an id, in which case an
                // empty string is passed.
                ChatLauncher().openNetworkChat(this, networkId ?: "")
            },
            {
                showLeaveNetworkConfirmationDialog(this)
            },
            {
                networkDetailsViewModel.setNavigationFlag(true)
                // Navigates inside this activity's own NavHost rather than starting a new
                // activity.
                navController.navigate("getting_started")
            },
            {
                networkDetailsViewModel.setNavigationFlag(true)
                navigateToNetworkLiveCallsScreen(networkDetails.networkId)
            },
            {
                networkDetailsViewModel.setNavigationFlag(true)
                openAnnouncementsScreen(networkDetails.networkId)
            },
            { title, url ->
                startWebUrlActivity(title, url)
            },
            {
                // Refreshes announcements; the next callback appends the following page instead.
                networkAnnouncementsViewModel.fetchAnnouncements(networkDetails.networkId)
            },
            {
                networkAnnouncementsViewModel.loadMoreAnnouncements(networkDetails.networkId)
            },
            {
                navigateToWritePostScreen(networkDetails.networkId)
            },
            { announcementModel ->
                startWebUrlActivity(null, announcementModel.announcementLink)
            },
            {
                // Each tap builds a fresh NetworkLiveCallsFragment, shows it under the upcoming
                // tag and hides the past one; the next callback does the reverse.
                showFragment(networkDetails.networkId, upcomingFragmentTag, NetworkLiveCallsFragment(), pasFragmentTag)
            },
            {
                showFragment(networkDetails.networkId, pasFragmentTag, NetworkLiveCallsFragment(), upcomingFragmentTag)
            }
        )
    }

    @Composable
    private fun ShowRestrictedNetworkScreen(networkDetails: NetworkDetailsUiState) {
        hideXmlViews()

        RestrictedNetworkScreen(
            networkDetails,
            {
                // Goes through the dispatcher, so any registered back callbacks, including the
                // BackHandler in setupComposeView, get the event.
                onBackPressedDispatcher.onBackPressed()
            },
            {
                // Re-runs the restricted check in the view model; the third callback hands off to
                // the membership flow.
                networkDetailsViewModel.retryRestricted()
            },
            {
                navigateToMembershipSubscription()
            }
        )
    }

    /**
     * Setup Views
     */
    private fun setupComposeView() {
        binding.composeView.apply {
            // The composition is torn down when the view leaves the window rather than following a
            // lifecycle owner.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                val networkUiState by networkDetailsViewModel.uiState.collectAsStateWithLifecycle()
                val announcementsUiState by networkAnnouncementsViewModel.state.collectAsStateWithLifecycle()

                // Skipped in preview inspection mode so previews make no fetch; keyed on
                // networkId, so announcements are refetched whenever the loaded id changes, for
                // example from empty to the real id.
                if (!LocalInspectionMode.current) {
                    LaunchedEffect(networkUiState.networkId) {
                        networkAnnouncementsViewModel.fetchAnnouncements(networkUiState.networkId)
                    }
                }

                val navController = rememberNavController()
                // Keyed on the whole state, so it reruns on every emission, but navigation only
                // happens when the screen differs from currentScreen; e.g. two emissions both on
                // the details screen navigate once.
                LaunchedEffect(networkUiState) {
                    val screen = networkUiState.screen
                    if (screen != currentScreen) {
                        currentScreen = screen
                        navController.navigate(screen.route)
                    }
                }
                // System back finishes the activity outright instead of popping the nav back
                // stack.
                BackHandler {
                    finish()
                }

                MVTheme {
                    // Positional slots, in order: loading, loaded details, restricted, no
                    // internet, load failure, toast message, join-program prompt, retry, web link,
                    // and the trailing announcements screen.
                    NetworkDetailsNavigation(
                        navController,
                        networkUiState,
                        {
                            showLoadingView()
                        },
                        {
                            ShowNetworkDetailsScreen(networkUiState, announcementsUiState)
                        },
                        {
                            ShowRestrictedNetworkScreen(it)
                        },
                        { onRetry ->
                            showNoInternetView { onRetry() }
                        },
                        { onRetry ->
                            showNetworkFailedToLoadView { onRetry() }
                        },
                        { message ->
                            Toast.makeText(this@NetworkDetailsActivity, message, Toast.LENGTH_LONG).show()
                        },
                        { programId ->
                            showJoinProgramFirstBottomSheet(programId)
                        },
                        {
                            // Retry uses the activity fields, so after observeViewModels has
                            // stored the real network id a retry loads by network id even if the
                            // screen was opened with a quest id.
                            getNetworkDetails(networkId, questId)
                        },
                        { title, url ->
                            startWebUrlActivity(title, url)
                        }
                    ) { onBackClick ->
                        AnnouncementsScreen(
                            announcementsUiState,
                            onBackClick,
                            {
                                networkAnnouncementsViewModel.fetchAnnouncements(networkUiState.networkId)
                            },
                            {
                                networkAnnouncementsViewModel.loadMoreAnnouncements(networkUiState.networkId)
                            },
                            { announcement ->
                                networkAnnouncementsViewModel.trackCtaClick(announcement)
                                // The click is tracked before the link opens.
                                startWebUrlActivity(null, announcement.announcementLink)
                            }
                        )
                    }
                }
            }
        }
    }

    private fun setupAppBarBehavior() {
        binding.appBarLayout.apply {
            addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                // AppBarLayout reports offsets from 0 down to minus totalScrollRange; with a range
                // of 300, an offset of 0 gives 0, -300 gives 1 and -120 gives 2.
                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                    // 0: expanded, 1: collapsed, 2: in between
                    val state = when {
                        verticalOffset == 0 -> 0
                        // abs is needed because the offset is negative while the bar collapses.
                        abs(verticalOffset) >= appBarLayout.totalScrollRange -> 1
                        else -> 2
                    }
                    handleAppBarStateChange(state)
                }
            })
        }
    }

    private fun setupXmlViews() {
        setupToolbar()
        setupAppBarBehavior()
    }

    private fun setupToolbar() {
        with(binding) {
            setSupportActionBar(includeToolbar.networkDetailsToolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
        }
    }

    private fun hideXmlViews() {
        with(binding) {
            // The Compose content takes over the whole screen, so the XML app bar is removed from
            // layout rather than just made invisible.
            appBarLayout.visibility = View.GONE
            hideLoadingView()
            composeView.visibility = View.VISIBLE
        }
    }

    private fun hideLoadingView() {
        with(binding) {
            loadingAnimationView.hide()
        }
    }

    private fun showLoadingView() {
        with(binding) {
            // The spinner replaces both the error view and the app bar while a load is running.
            loadingAnimationView.show()
            noInternetView.hide()
            appBarLayout.hide()
        }
    }

    private fun showNoInternetView(onClick: () -> Unit) {
        with(binding) {
            // The header is repainted with the primary background so the error view sits on a
            // plain surface.
            includeNetworkHeader.root.setBackgroundColor(
                ContextCompat.getColor(
                    this@NetworkDetailsActivity,
                    R.color.background_primary
                )
            )
        }

        with(binding.noInternetView) {
            show()
            iconImageView.setImageResource(R.drawable.connect_ic_error)
            errorTitleText = getString(R.string.networks_community_notify_error_connection_failure_title)
            errorDescriptionText = getString(R.string.networks_community_notify_error_connection_failure_subtitle)
            actionText = getString(R.string.error_text_network_tryagain)
            // The retry passed in from the navigation graph is wired to the error view's action
            // text.
            onActionTextClickListener { onClick() }
        }
    }

    /**
     * Same error view as the no-internet case, but with generic error icon and texts for a failed
     * load.
     */
    private fun showNetworkFailedToLoadView(onClick: () -> Unit) {
        with(binding) {
            includeNetworkHeader.root.setBackgroundColor(
                ContextCompat.getColor(
                    this@NetworkDetailsActivity,
                    R.color.background_primary
                )
            )
        }

        with(binding.noInternetView) {
            show()
            iconImageView.setImageResource(R.drawable.ic_error)
            errorTitleText = getString(R.string.error_text_title)
            errorDescriptionText = getString(R.string.error_text_subtitle)
            actionText = getString(R.string.error_text_network_tryagain)
            onActionTextClickListener { onClick() }
        }
    }

    private fun setupActionButton(isNetworkMember: Boolean) {
        val actionButton = binding.includeToolbar.actionMenuButton
        // goneIf removes the button from layout for non-members, so only members can reach the
        // leave option.
        actionButton.goneIf(!isNetworkMember)
        actionButton.click {
            showActionMenu(actionButton)
        }
    }

    private fun showActionMenu(anchorView: View) {
        val drawable = R.drawable.ic_leave
        val items = listOf(
            MenuActionItem(
                iconRes = drawable,
                text = R.string.networks_network_details_leave_network,
                onSelected = ActionListener {
                    // Uses the anchor's context so the dialog is themed from the view it was
                    // opened from.
                    showLeaveNetworkConfirmationDialog(anchorView.context)
                }))

        anchorView.showActionPopup(items)
    }

    private fun showLeaveNetworkConfirmationDialog(context: Context) {
        val listenerPositiveBtn = ActionListener {
            // Leaving only happens on the positive button; cancel and dismissing the cancelable
            // dialog do nothing.
            networkDetailsViewModel.leaveNetwork()
        }
        MaterialAlertDialogBuilder(context, R.style.DialogTheme)
            .setTitle(context.getString(R.string.networks_network_details_leave_network))
            .setMessage(context.getString(R.string.networks_network_details_will_be_notified))
            .setNegativeButton(context.getString(R.string.mv_cancel)) { _, _ -> }
            .setPositiveButton(context.getString(R.string.mv_select_video_positive_button)) { _, _ ->
                listenerPositiveBtn.action()
            }
            .setCancelable(true)
            .show()
    }

    private fun showJoinProgramFirstBottomSheet(questId: Int?) {
        // A null program id is sent as 0.
        StartProgramBottomSheetFragment.newInstance(questId ?: 0).show(supportFragmentManager, null)
    }

    private fun showFragment(networkId: String, tagToShow: String, fragmentToShow: Fragment, tagToHide: String) {
        // Upcoming maps to 0; any other tag, in practice the past tag, maps to 1.
        val liveCallType = if (tagToShow == upcomingFragmentTag) 0 else 1
        val transaction = supportFragmentManager.beginTransaction()
        // Lets the fragment manager reorder and merge the add, replace and hide operations in this
        // one transaction.
        transaction.setReorderingAllowed(true)
        val fragment = supportFragmentManager.findFragmentByTag(tagToShow)
        // The arguments are set on the new fragment before it is committed, which is when the
        // fragment manager still allows it.
        fragmentToShow.arguments = bundleOf(
            "KEY_NETWORK_ID" to networkId,
            " KEY_LIVE_CALL_TYPE" to liveCallType
        )
        // If no fragment with this tag exists yet the new one is added to the container; otherwise
        // the container's contents are replaced with the new instance under the same tag.
        if (fragment == null) {
            transaction.add(2131428243, fragmentToShow, tagToShow)
        } else {
            transaction.replace(2131428243, fragmentToShow, tagToShow)
        }
        // The other list's fragment, if present, is hidden rather than removed, so it keeps its
        // state.
        supportFragmentManager.findFragmentByTag(tagToHide)?.let {
            transaction.hide(it)
        }
        transaction.commit()
    }

    /**
     * Init states
     */
    private fun getNetworkDetails(networkId: String?, questId: String?) {
        // A network id wins over a quest id; with neither, the user sees an error toast and the
        // activity closes.
        when {
            networkId != null -> networkDetailsViewModel.loadNetwork(networkId)
            questId != null -> networkDetailsViewModel.loadQuestNetwork(questId)
            else -> {
                Toast.makeText(
                    this,
                    getString(R.string.networks_error_message_no_network_id),
                    Toast.LENGTH_LONG
                ).show()
                finish()
            }
        }
    }

    private fun initializeState() {
        // Both extras are optional strings; openNetworkDetails below only sets the network id.
        networkId = intent.getStringExtra(EXTRA_KEY_NETWORK_ID)
        questId = intent.getStringExtra(EXTRA_KEY_QUEST_ID)
        getNetworkDetails(networkId, questId)
    }

    /**
     * Observe Viewmodel
     */
    private fun observeViewModels() {
        this.lifecycleScope.launch {
            networkDetailsViewModel.uiState.collect { state ->
                if (state.networkId.isNotEmpty()) {
                    networkId = state.networkId
                }
            }
        }
    }

    fun handleAppBarStateChange(state: Int) {
        when (state) {
            // Partly scrolled is treated like expanded, so the condensed info only fades in once
            // the bar is fully collapsed.
            0, 2 -> {
                updateToolbarForExpandedState()
            }

            1 -> {
                updateToolbarForCollapsedState()
            }
        }
    }

    private fun handleMembersClick(networkId: String, memberCount: Int) {
        // Marks navigation in the view model before leaving for the member list, like the other
        // outbound navigations that set it to true.
        networkDetailsViewModel.setNavigationFlag(true)
        navigateToMemberListScreen(networkId, memberCount)
    }

    private fun updateToolbarForCollapsedState() {
        // Collapsed state uses the plain back and more icons; the expanded variant below swaps in
        // bordered icons.
        toggleToolbarCondensedInfoView(true)
        with(binding.includeToolbar) {
            networkDetailsToolbar.setNavigationIcon(R.drawable.ic_back)
            actionMenuButton.setImageResource(R.drawable.ic_more_hori)
        }
    }

    private fun updateToolbarForExpandedState() {
        toggleToolbarCondensedInfoView(false)
        with(binding.includeToolbar) {
            networkDetailsToolbar.setNavigationIcon(R.drawable.ic_back_bordered)
            actionMenuButton.setImageResource(R.drawable.ic_more_hori_bordered)
        }
    }

    private fun toggleToolbarCondensedInfoView(show: Boolean) {
        with(binding.includeToolbar) {
            val toolbarCondensedView = toolbarCondensedInfoView

            // Skips work when the view is already at the target alpha, so repeated offset
            // callbacks at full collapse start no new animation.
            if (show && toolbarCondensedView.alpha == 1f) return
            if (!show && toolbarCondensedView.alpha == 0f) return

            val animator: ObjectAnimator
            // Any running fade is stopped first; the new one always starts from the full 0 or 1
            // endpoint, not the current alpha.
            toolbarCondensedInfoAnimator?.cancel()

            animator = if (show) {
                ObjectAnimator.ofFloat(toolbarCondensedView, View.ALPHA, 0f, 1f)
            } else {
                ObjectAnimator.ofFloat(toolbarCondensedView, View.ALPHA, 1f, 0f)
            }
            animator.addListener(
                AlphaAnimatorListener(toolbarCondensedView, animator, if (show) 0 else 1)
            )

            animator.apply {
                // Half-second fade starting immediately.
                duration = 500
                startDelay = 0
                start()
            }

            toolbarCondensedInfoAnimator = animator
        }
    }

    private fun openTopicDetailScreen(
        item: NetworkTopicModel,
        topicType: String,
        networkId: String,
        hasPinPostPermission: Boolean
    ) {
        // Both the network name and topic name are hidden on the detail screen because this screen
        // already shows the network context.
        TopicDetailsIntentFactory.topicDetailsIntent(
            context = this,
            topicId = item.id,
            topicTitle = item.title,
            postCount = item.postCount,
            networkId = networkId,
            hideNetworkName = true,
            hideTopicName = true,
            pinPostPermission = hasPinPostPermission,
            topicType = topicType
        ).also { topicDetailsActivityResult.launch(it) }
    }

    private fun openAnnouncementsScreen(networkId: String) {
        val intent = Intent(this, NetworkAnnouncementsActivity::class.java)
        intent.putExtra("network_id", networkId)
        // Starts the announcements activity with the new-task flag rather than in the default task
        // flow.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    private fun navigateToMemberListScreen(networkId: String, membersCount: Int) {
        val intent = Intent(this, MemberListingActivity::class.java)
        intent.putExtra("network_id", networkId)
        // The member count travels with the intent along with the network id.
        intent.putExtra("user_count", membersCount)
        startActivity(intent)
    }

    private fun navigateToMembershipSubscription() {
        // Membership subscription is reached by a broadcast sent through MvUtils rather than by
        // starting an activity here.
        MvUtils.sendCommunityBroadcast(this)
    }

    private fun navigateToNetworkDiscussionsScreen(networkId: String) {
        NetworksNavigator.openNetworksContainer(this, networkId, hideNetworkName = true)
    }

    private fun navigateToNetworkLiveCallsScreen(networkId: String) {
        // The feature flag picks between the live classes screen and the older live calls
        // container; both receive the id under the same extra key.
        if (showLiveClassNewUI()) {
            val liveClassesIntent = Intent(this, NetworkLiveClassesActivity::class.java)
            liveClassesIntent.putExtra("KEY_NETWORK_ID", networkId)
            startActivity(liveClassesIntent)
        } else {
            val toCallsActivity = Intent(this, NetworkLiveCallsContainerActivity::class.java)
            toCallsActivity.putExtra("KEY_NETWORK_ID", networkId)
            startActivity(toCallsActivity)
        }
    }

    private fun navigateToWritePostScreen(networkId: String) {
        CreatePostLauncher().startCreateOrEditPost(
            context = this,
            postSource = "network",
            selectedNetworkId = networkId
        )
    }

    private fun showLiveClassNewUI(): Boolean {
        // amplitudeHelper is an inherited member; the flag name must match the remote
        // configuration exactly.
        return amplitudeHelper.isFeatureFlagEnabled("pbs-connect-android-network-live-classes")
    }

    companion object {
        /**
         * These keys are read back in initializeState; changing them breaks every caller that
         * builds the intent by hand.
         */
        private const val EXTRA_KEY_NETWORK_ID = "network_id"
        private const val EXTRA_KEY_QUEST_ID = "quest_id"

        /**
         * Starts the screen with a network id only, so the quest-id path is used only by intents
         * built elsewhere.
         */
        fun openNetworkDetails(context: Context, networkId: String) {
            context.startActivity(
                Intent(context, NetworkDetailsActivity::class.java).putExtra(EXTRA_KEY_NETWORK_ID, networkId)
            )
        }
    }

    private fun startWebUrlActivity(title: String?, url: String?) {
        // MiscUtil decides how the url is opened; when it calls back, the title and url it passes
        // are forwarded to WebViewActivity.
        MiscUtil.openWebViewUrl(
            context = this,
            url = url,
            screenTitle = title
        ) { screenTitle, webUrl ->
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", webUrl)
            intent.putExtra("title", screenTitle)
            startActivity(intent)
            // The slide transition is applied right after starting the web view screen.
            applySlideAnimation()
        }
    }

}

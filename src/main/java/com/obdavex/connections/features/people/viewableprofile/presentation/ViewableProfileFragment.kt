/*
 * Shows a user's profile, either another user's or the viewer's own, and lets the viewer act on
 * it. The views are bound by hand in onCreateView, and the data comes from two view models scoped
 * to the hosting activity. onViewCreated reads the viewed id from the arguments, starts the
 * chat-access checks, attaches the observers and only then asks FriendsViewModel to load the
 * profile. The profileResult and friendStatusResult observers switch the screen between loading,
 * error, banned, blocked and normal content. Compose buttons, bottom sheets and confirmation
 * dialogs launch friend, block, report and chat work in the view model scopes and send broadcasts.
 * Fields such as currentStatus, isBlockedByMe and isProfileShowing keep the last observed state
 * for the scroll listener, the menus and the dialogs.
 */
package com.obdavex.connections.features.people.viewableprofile.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.obdavex.connections.features.people.limituser.presentation.LimitUserBottomSheetFragment
import com.obdavex.connections.features.people.reportuser.presentation.ReportUserBottomSheetFragment
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.compose.view.MVButtonSize
import com.obdavex.mva.core.compose.view.MVButtonStyle
import com.obdavex.mva.core.databinding.LayoutErrorViewBinding
import com.obdavex.mva.core.databinding.LayoutLoadingViewBinding
import com.obdavex.mva.core.extensions.sendBroadcast
import com.obdavex.mva.core.extensions.getProfessionValue
import com.obdavex.mva.core.extensions.registerBroadcastReceiver
import com.obdavex.mva.core.extensions.unregisterBroadcastReceiver
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.profile.editprofile.presentation.view.activity.EditProfileActivity
import com.obdavex.uicomponents.views.AspectRatioImageView
import com.obdavex.mva.core.views.MVNoContentViewB2C
import com.obdavex.uicomponents.views.MVTextViewB2C
import com.obdavex.uicomponents.views.MVToolbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import unnamed.AnalyticsHelperImpl
import unnamed.ChatGlobalViewModel
import unnamed.FriendsViewModel
import unnamed.BlockUserBroadcastReceiver
import unnamed.UpdateProfileBroadcastReceiver
import unnamed.ReportProfileBroadcastReceiver
import unnamed.ViewableProfileBinding
import unnamed.AppLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import unnamed.ViewVisibilityUtils
import unnamed.ActionButton
import unnamed.ChipComponents
import unnamed.MVDialog
import unnamed.TrialRestrictionSheet
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.core.extensions.SnackBarType
import unnamed.surfaceText
import unnamed.bodySmallStyle
import unnamed.clicks
import unnamed.setVisible
import com.obdavex.mva.core.extensions.loadImage
import unnamed.ResultErrorHandler

/**
 * Hilt injects into this fragment through the generated Hilt_ViewableProfileFragment base class
 * that it extends.
 */
@AndroidEntryPoint
class ViewableProfileFragment : Hilt_ViewableProfileFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the fragment
     * has a view.
     */
    private var _binding: ViewableProfileBinding? = null

    /**
     * Throws if read outside the view lifecycle, for example from a callback that runs after
     * onDestroyView has set _binding to null.
     */
    private val binding: ViewableProfileBinding
        get() = _binding!!

    /**
     * Scoped to the hosting activity, so the state outlives this view and is shared with it.
     * (The fragment is added straight into ViewableProfileActivity, so it has no parent fragment.)
     */
    val chatGlobalViewModel: ChatGlobalViewModel by viewModels(
        ownerProducer = {
            requireActivity()
        }
    )

    /**
     * Activity-scoped like chatGlobalViewModel, so viewableProfileId, profileDetails and the
     * LiveData values survive view recreation. readArguments writes viewableProfileId here, and
     * most methods below compare it with currentUserId to tell the viewer's own profile from
     * someone else's.
     */
    val viewableProfileViewModel: FriendsViewModel by viewModels(ownerProducer = {
        requireActivity()
    })

    /**
     * All three receivers are created once per fragment instance and get this fragment. They are
     * registered in onViewCreated and unregistered in onDestroyView, so the same objects are
     * reused each time the view is recreated.
     */
    private val blockUserBroadcast = BlockUserBroadcastReceiver(this)
    private val updateProfileBroadcast = UpdateProfileBroadcastReceiver(this)
    private val reportProfileBroadcast = ReportProfileBroadcastReceiver(this)

    /**
     * Kept on the fragment, not in the view, so a reload through setViewableProfileDetails keeps
     * the bio expanded or collapsed as the user last left it.
     */
    private var isBioExpanded = false

    /**
     * Called by both access observers in observeViewModel, in whatever order they fire. Chat
     * observation starts only when both flags are true, and each call that finds them true starts
     * another collector through observeChatViewModel.
     */
    private fun checkAndObserveChatViewModel() {
        if (isGlobalChatAccessEnabled && isProfileChatAccessEnabled) {
            observeChatViewModel()
        }
    }

    /**
     * Toggles between an unlimited bio and four lines. The four must match the collapsed limit and
     * the read-more threshold in setViewableProfileDetails.
     */
    private fun handleBioExpandAndCollapse() {
        isBioExpanded = !isBioExpanded

        if (isBioExpanded) {
            // Integer.MAX_VALUE removes the line limit, so the whole bio shows.
            binding.tvBioBody.maxLines = Integer.MAX_VALUE
            binding.tvBioReadMore.text = getString(R.string.read_less)
        } else {
            binding.tvBioBody.maxLines = 4
            binding.tvBioReadMore.text = getString(R.string.read_more)
        }
    }

    /**
     * A null status means the viewer has no relationship with this user yet, so the floating
     * button is given Add Friend content. The button stays GONE here in both cases, and only the
     * scroll listener reveals it through showFloatingAddFriendButton.
     */
    private fun handleFloatingComposeViewVisibility(status: String?) {
        if (status == null) {
            binding.addFriendFloatingBtn.visibility = View.GONE
            // The content is set while the view is still hidden, so it is ready when the scroll
            // listener fades the button in.
            binding.addFriendFloatingBtn.setContent {
                MVTheme(material3 = true) {
                    // Show Add Friend button
                    ActionButton(
                        text = getString(R.string.add_friend),
                        size = MVButtonSize.LARGE,
                        variant = MVButtonStyle.PRIMARY,
                        icon = R.drawable.ic_add_user,
                        onClick = {
                            viewableProfileViewModel.resetState()
                            context?.apply {
                                // These are the same three broadcasts that triggerBroadcasts
                                // sends. resetState runs first, as it does in the null branch of
                                // setUpFriendUi.
                                sendBroadcast("people")
                                sendBroadcast("friends list")
                                sendBroadcast("friend requests")
                            }
                        }
                    )
                }
            }
        } else {
            // Any non-null status, including the empty initial value, keeps the floating button
            // hidden.
            binding.addFriendFloatingBtn.visibility = View.GONE
        }
    }


    /**
     * Set by the globalChatAccessEnabled observer. checkAndObserveChatViewModel reads it, and so
     * does the chat button visibility in setUpFriendUi, at the moment that method runs.
     */
    private var isGlobalChatAccessEnabled = false
    /**
     * Set by the profileChatAccessEnabled observer and read together with
     * isGlobalChatAccessEnabled. Chat needs both flags to be true.
     */
    private var isProfileChatAccessEnabled = false
    /**
     * Kept on the fragment, so the check in onViewCreated can only see a value stored by an
     * earlier view of this instance. On a first view it is still false there, because LiveData
     * delivers to viewLifecycleOwner observers only once that owner is started.
     */
    private var isSendingFriendRequestsLimited = false

    /**
     * Does nothing unless the button is visible. Alpha is reset to 0 so that the next
     * showFloatingAddFriendButton fades it from 0 to 1 again rather than snapping in.
     */
    private fun hideFloatingAddFriendButton() {
        // Check if button is currently visible
        if (binding.addFriendFloatingBtn.visibility == View.VISIBLE) {
            // Hide the button and reset its alpha
            binding.addFriendFloatingBtn.visibility = View.GONE
            binding.addFriendFloatingBtn.alpha = 0f
        }
    }

    /**
     * Starts as "" rather than null. Until a friend status arrives, the scroll listener therefore
     * treats it as non-null and keeps the floating Add Friend button hidden, and setUpFriendUi
     * falls into its else branches and shows Edit profile. showFriendStatusUnavailable sets it
     * back to "".
     */
    var currentStatus: String? = ""

    /**
     * readArguments runs again here, after onViewCreated already called it, so the id is set
     * before loading even when this is reached another way. A missing referrer extra becomes "".
     */
    private fun initViewModel() {
        readArguments()
        viewableProfileViewModel.loadProfile(
            arguments?.getString(EXTRA_REFERRED_SOURCE_KEY).orEmpty()
        )
    }

    /**
     * resolveActivity with no flags returns null when no installed activity can handle the intent,
     * and openSocialMediaUrl uses that to decide whether to retry with an https prefix.
     */
    private fun intentCanBeResolved(urlIntent: Intent): Boolean =
        requireContext().packageManager.resolveActivity(
            urlIntent,
            0
        ) != null

    /**
     * Not started on the viewer's own profile. The collector runs in the fragment's
     * lifecycleScope, not the view's, and opens a chat only when a non-null channel arrives after
     * the chat button was tapped. The flag is cleared before openChat, so a later emission of the
     * same channel does not open the chat a second time.
     */
    private fun observeChatViewModel() {
        if (isGlobalChatAccessEnabled) {
            if (viewableProfileViewModel.currentUserId != viewableProfileViewModel.viewableProfileId) {
                lifecycleScope.launch {
                    chatGlobalViewModel.chatChannel.collect { channel ->
                        if (isChatButtonClicked && channel != null) {
                            isChatButtonClicked = false
                            chatGlobalViewModel.openChat(requireActivity(), channel)
                        }
                    }
                }
            }
        }
    }

    /**
     * Wires every view-model output to the UI. LiveData observers use viewLifecycleOwner and go
     * away with the view, while the showTrialSheet collector uses the fragment's lifecycleScope.
     */
    private fun observeViewModel() {
        chatGlobalViewModel.globalChatAccessEnabled.observe(viewLifecycleOwner) {
            isGlobalChatAccessEnabled = it
            checkAndObserveChatViewModel()
        }
        viewableProfileViewModel.profileChatAccessEnabled.observe(viewLifecycleOwner) {
            isProfileChatAccessEnabled = it
            checkAndObserveChatViewModel()
        }
        viewableProfileViewModel.sendingFriendRequestsLimited.observe(viewLifecycleOwner) {
            isSendingFriendRequestsLimited = it
            if (isSendingFriendRequestsLimited) {
                showLimitUserDialog()
            }
        }
        // Drives the whole screen. Empty and both error types show the error view, Loading shows
        // the spinner, and Success fills in the profile.
        viewableProfileViewModel.profileResult.observe(viewLifecycleOwner) {
            when (it) {
                is MVResult.Error.GenericError,
                is MVResult.Error.NetworkError,
                is MVResult.Empty -> showErrorView()

                is MVResult.Loading -> {
                    // Once content is on screen, a later Loading leaves it in place instead of
                    // swapping to the spinner, so a refresh does not blank the profile.
                    if (isProfileShowing) return@observe
                    showLoadingView()
                }

                is MVResult.Success -> {
                    setViewableProfileDetails(it.data)
                    // On the viewer's own profile the social links and bio are revealed here,
                    // because showUnblockedStateView is otherwise reached only from a friend
                    // status Success.
                    if (viewableProfileViewModel.currentUserId == viewableProfileViewModel.viewableProfileId) {
                        // show unblocked state on my own profile
                        showUnblockedStateView()
                    }
                }
            }
        }

        // Decides the friend actions and the blocked state. Errors keep the profile visible when
        // it is already showing, and otherwise replace it.
        viewableProfileViewModel.friendStatusResult.observe(viewLifecycleOwner) {
            when (it) {
                is MVResult.Error.GenericError -> {
                    // A GenericError before any profile was shown is treated as a missing or
                    // banned user, and the screen shows the user-not-found view without a refresh
                    // button.
                    if (isProfileShowing) {
                        showFriendStatusUnavailable(it.exception)
                    } else {
                        showBannedView()
                    }
                    hideFloatingAddFriendButton()
                }

                is MVResult.Loading -> setUpLoadingFriendsUI()

                is MVResult.Success -> {
                    currentStatus = it.data.primaryStatus
                    // A null blockedByMe or blockedMe counts as not blocked.
                    isBlockedByMe = it.data.blockedByMe ?: false
                    blockedMe = it.data.blockedMe ?: false
                    setUpFriendUi(currentStatus)
                    // With a null status the floating Add Friend content is prepared here. Whether
                    // it appears is decided later by the scroll listener.
                    handleFloatingComposeViewVisibility(currentStatus)
                    // A block in either direction hides friend actions, links, bio and chat. Only
                    // a block made by the viewer gets the named subtitle, through
                    // showBlockedStateView.
                    if (isBlockedByMe.not() && blockedMe.not()) {
                        showUnblockedStateView()
                        setUpFriendUi(currentStatus)
                    } else {
                        showBlockedStateView()
                    }
                }

                else -> {
                    if (isProfileShowing) {
                        // Covers NetworkError, Empty and any other result. The safe cast gives
                        // null for anything that is not a NetworkError, so the logged reason is
                        // then "null".
                        showFriendStatusUnavailable((it as? MVResult.Error.NetworkError)?.exception)
                    } else {
                        showErrorView()
                    }
                    hideFloatingAddFriendButton()
                }
            }
        }
        // After a request is sent, the floating button is hidden and a snackbar anchored on the
        // chat button offers Undo, which opens the same cancel sheet as the Requested button.
        viewableProfileViewModel.friendRequestSent.observe(viewLifecycleOwner) {
            hideFloatingAddFriendButton()
            // Let the user undo the friend request that was just sent
            binding.chatBtn.showSnackBar(
                SnackBarType.General,
                0,
                getString(R.string.friend_request_sent),
                { showCancelFriendRequestBottomSheetDialog() },
                null,
                getString(R.string.undo)
            )
        }
        // Collected in the fragment's lifecycleScope. showTrialUserBottomSheet writes false back
        // to the flag when its sheet is dismissed, so each true value adds one overlay.
        lifecycleScope.launch {
            viewableProfileViewModel.showTrialSheet.collect { show ->
                if (show) {
                    showTrialUserBottomSheet()
                }
            }
        }
    }

    private fun openSocialMediaUrl(socialMedia: String, websiteUrl: String?) {
        websiteUrl ?: return
        (viewableProfileViewModel.analytics as AnalyticsHelperImpl).tracker().trackEvent(
            "profile_social_link_clicked",
            hashMapOf<String, Any?>("social_media" to socialMedia)
        )
        // A val with no initial value, so every branch of the when below must assign it exactly
        // once or the code does not compile.
        val url: String
        // The keys are the companion constants, and the click handlers in
        // setViewableProfileDetails pass the same literals. Any other key uses the raw value with
        // spaces removed.
        when (socialMedia) {
            Instagram -> {
                url = when {
                    // A plain contains check, so a value with the domain anywhere in it, with or
                    // without a scheme, is used as it is rather than prefixed.
                    websiteUrl.contains(
                        INSTAGRAM_DOMAIN
                    ) -> {
                        websiteUrl.replace(" ", "")
                    }

                    else -> "$INSTAGRAM_URL$websiteUrl"
                }
            }
            Twitter -> {
                url = when {
                    websiteUrl.contains(
                        TWITTER_DOMAIN
                    ) -> {
                        websiteUrl.replace(" ", "")
                    }

                    else -> "$TWITTER_URL$websiteUrl"
                }
            }
            Website -> {
                url = when {
                    websiteUrl.startsWith(
                        "http://"
                    ) || websiteUrl.startsWith("https://") -> {
                        websiteUrl.replace(" ", "")
                    }

                    else -> Uri.parse("http://$websiteUrl").toString()
                }
            }
            Facebook -> {
                url = when {
                    websiteUrl.contains(
                        FACEBOOK_DOMAIN
                    ) -> {
                        websiteUrl.replace(" ", "")
                    }

                    else -> "$FACEBOOK_URL$websiteUrl"
                }
            }
            LinkedIn -> {
                url = when {
                    websiteUrl.contains(
                        LINKEDIN_DOMAIN
                    ) -> {
                        websiteUrl.replace(" ", "")
                    }

                    else -> "$LINKEDIN_URL$websiteUrl"
                }
            }
            else -> {
                url = websiteUrl.replace(" ", "")
            }
        }
        val urlWithoutSpaces = url.replace(" ", "")
        val urlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(urlWithoutSpaces))
        // startActivity throws when nothing handles the URI even after the https retry. That
        // exception is logged and shown as a toast instead of crashing.
        try {
            if (intentCanBeResolved(urlIntent)) {
                startActivity(urlIntent)
            } else {
                urlIntent.data = Uri.parse("https://$urlWithoutSpaces")
                startActivity(urlIntent)
            }
        } catch (e: Exception) {
            AppLogger.w(e)
            Toast.makeText(requireActivity(), getString(R.string.error_text_subtitle), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Runs on every profile Success. The host must be an AppCompatActivity, or the casts throw.
     */
    private fun populateToolbar(avatarUrl: String?) {
        with(binding) {
            // A null avatar leaves whatever image the view already has.
            avatarUrl?.let { ivProfilePic.loadImage(it) }
            (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
            (requireActivity() as AppCompatActivity).supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_back_bordered)
                setHomeButtonEnabled(true)
                // The title starts empty. The scroll listener puts the name in the toolbar only
                // once tvName has scrolled up under it.
                toolbar.title = ""
            }
        }
    }

    /**
     * Both block flags come from the last successful friend status and start false. isBlockedByMe
     * decides between block and unblock in the options sheet and the report sheet's isBlocked
     * argument.
     */
    private var isBlockedByMe = false
    private var blockedMe = false
    /**
     * True only after setViewableProfileDetails, and set back to false by the loading, error and
     * banned views. It decides whether a Loading or a friend-status failure may replace the
     * content on screen.
     */
    private var isProfileShowing = false

    /**
     * A missing user id extra becomes "". Without any arguments the view model keeps whatever id
     * it already held, because it is shared with the activity.
     */
    private fun readArguments() {
        arguments?.let {
            viewableProfileViewModel.viewableProfileId =
                it.getString(EXTRA_USER_UID_KEY, "")
        }
    }

    /**
     * Set by the chat button and consumed by the chatChannel collector. It is public, so other
     * code can set it too.
     */
    var isChatButtonClicked = false

    /**
     * Renders the friend action row for a status string. The known statuses are "accepted",
     * "incoming", "outcoming" and null, and any other value, including the initial "", gets Edit
     * profile. For example, "outcoming" shows Requested with a close icon as a secondary button,
     * and tapping it opens the cancel-request sheet. The chat button visibility is set afterwards
     * from the current flags.
     */
    private fun setUpFriendUi(status: String?) {
        val userProfileEntity =
            viewableProfileViewModel.profileDetails
        binding.composeFriendView.setContent {
            MVTheme(material3 = true) {
                // Only an incoming request wraps the row in a rounded card with padding and a
                // "sent you a friend request" heading. Every other status draws the row flat on
                // the friend view background.
                val isVisited = status == "incoming"
                Column(
                    modifier = Modifier
                        .clip(RoundedCornerShape(if (isVisited) 16.dp else 0.dp))
                        .background(if (isVisited) colorResource(R.color.card) else colorResource(R.color.friend_view_background))
                        .padding(if (isVisited) 16.dp else 0.dp)
                ) {
                    if (isVisited) {
                        Text(
                            modifier = Modifier.padding(bottom = 16.dp),
                            text = stringResource(R.string.sent_you_friend_request),
                            color = MaterialTheme.colorScheme.surfaceText,
                            style = MaterialTheme.typography.bodySmallStyle,
                        )
                    }
                    Row(
                        Modifier
                            .fillMaxWidth()
                    ) {
                        // The primary button's label follows the status: accepted gives Friends,
                        // incoming gives Accept, outcoming gives Requested, null gives Add friend,
                        // and anything else gives Edit profile.
                        val text = when (status) {
                            "accepted" -> getString(R.string.friends)
                            "incoming" -> getString(R.string.accept)
                            "outcoming" -> getString(R.string.requested)
                            null -> getString(R.string.add_friend)
                            else -> getString(R.string.edit_profile)
                        }
                        // An incoming request has no icon. The other cases pair with the labels
                        // above.
                        val drawableId = when (status) {
                            "accepted" -> R.drawable.ic_star_filled
                            "incoming" -> null
                            "outcoming" -> R.drawable.ic_close
                            null -> R.drawable.ic_add_user
                            else -> R.drawable.ic_profile_edit
                        }
                        // Only an accepted friendship gets a custom color, and null leaves
                        // ActionButton's default.
                        val color =
                            if (status == "accepted") colorResource(R.color.orange_set) else
                                null

                        ActionButton(
                            modifier = Modifier
                                .weight(1f),
                            text = text,
                            size = MVButtonSize.LARGE,
                            color = color,
                            variant = if (status == null || status == "incoming") MVButtonStyle.PRIMARY else MVButtonStyle.SECONDARY,
                            icon = drawableId,
                            onClick = {
                                when (status) {
                                    "incoming" -> {
                                        // Runs in the view model scope on its IO dispatcher, so
                                        // the accept outlives this view. The analytics event and
                                        // the broadcasts below go out at once, without waiting for
                                        // the request to finish.
                                        viewableProfileViewModel.viewModelScope.launch(
                                            viewableProfileViewModel.ioDispatcher + ResultErrorHandler(
                                                viewableProfileViewModel,
                                                viewableProfileViewModel.friendStatusResult
                                            )
                                        ) {
                                            viewableProfileViewModel.acceptRequest()
                                        }
                                        (viewableProfileViewModel.analytics as AnalyticsHelperImpl).tracker().trackEvent(
                                            "cxn_friend_request_response",
                                            HashMap<String, Any?>().apply {
                                                put("viewed_profile_id", viewableProfileViewModel.viewableProfileId)
                                                put("user_id", viewableProfileViewModel.currentUserId)
                                                put("request_viewed", false)
                                                put("request_accepted", true)
                                            }
                                        )
                                        triggerBroadcasts()
                                    }

                                    "outcoming" -> {
                                        showCancelFriendRequestBottomSheetDialog()
                                    }

                                    "accepted" -> {
                                        showUnfriendConfirmationsDialog()
                                    }

                                    // No relationship yet. Add friend resets the view model state
                                    // and broadcasts, just like the floating button.
                                    null -> {
                                        viewableProfileViewModel.resetState()
                                        context?.apply {
                                            sendBroadcast("people")
                                            sendBroadcast("friends list")
                                            sendBroadcast("friend requests")
                                        }
                                    }

                                    else -> {
                                        // Open edit profile screen
                                        startEditProfileActivity()
                                    }
                                }
                            }
                        )
                        // True when at least one of the five social links is non-empty.
                        val action = userProfileEntity?.website.isNullOrEmpty()
                                .not() || userProfileEntity?.facebook.isNullOrEmpty().not() ||
                                userProfileEntity?.twitter.isNullOrEmpty()
                                .not() || userProfileEntity?.linkedIn.isNullOrEmpty()
                                .not() || userProfileEntity?.instagram.isNullOrEmpty().not()
                        // True for the four known statuses and false for anything else, such as
                        // the "" used on the viewer's own profile.
                        val socialButtonVisibilityCondition =
                            status == null || status == "incoming" || status == "accepted" || status == "outcoming"
                        // An incoming request always gets the delete button, the other states only when there are social links
                        val socialButtonVisibility =
                            socialButtonVisibilityCondition && (action || status == "incoming")
                        if (socialButtonVisibility) {
                            Spacer(modifier = Modifier.size(10.dp))
                            // Incoming pairs Accept with a tertiary Delete, and the accepted and
                            // outcoming states pair with a primary Connect.
                            val actionButtonStyle = when (status) {
                                "accepted" -> MVButtonStyle.PRIMARY
                                "incoming" -> MVButtonStyle.TERTIARY
                                "outcoming" -> MVButtonStyle.PRIMARY
                                else -> MVButtonStyle.SECONDARY
                            }
                            val text = when (status) {
                                "accepted" -> getString(R.string.connect)
                                "incoming" -> getString(R.string.delete)
                                "outcoming" -> getString(R.string.connect)
                                null -> getString(R.string.connect)
                                else -> getString(R.string.edit_profile)
                            }
                            ActionButton(
                                modifier = Modifier
                                    .weight(1f),
                                text = text,
                                size = MVButtonSize.LARGE,
                                variant = actionButtonStyle,
                                onClick = {
                                    if (status == "incoming") {
                                        // Reject follows the same pattern as accept: it is
                                        // launched in the view model scope, then analytics, then
                                        // broadcasts, without waiting for the result.
                                        viewableProfileViewModel.viewModelScope.launch(
                                            viewableProfileViewModel.ioDispatcher + ResultErrorHandler(
                                                viewableProfileViewModel,
                                                viewableProfileViewModel.friendStatusResult
                                            )
                                        ) {
                                            viewableProfileViewModel.rejectRequest()
                                        }
                                        (viewableProfileViewModel.analytics as AnalyticsHelperImpl).tracker().trackEvent(
                                            "cxn_friend_request_response",
                                            HashMap<String, Any?>().apply {
                                                put("viewed_profile_id", viewableProfileViewModel.viewableProfileId)
                                                put("user_id", viewableProfileViewModel.currentUserId)
                                                put("request_viewed", false)
                                                put("request_rejected", true)
                                            }
                                        )
                                        triggerBroadcasts()
                                    } else {
                                        // Scroll to the social links section
                                        binding.svProfileView.requestChildFocus(
                                            binding.socialDivider,
                                            binding.socialDivider
                                        )
                                    }
                                },
                            )
                        }
                    }
                }
            }
        }
        // Shown only on someone else's profile when both access flags are true. The flags are read
        // when this method runs, so a later change to them takes effect only on the next call.
        with(binding.chatBtn) {
            visibility =
                if (viewableProfileViewModel.currentUserId != viewableProfileViewModel.viewableProfileId && isGlobalChatAccessEnabled && isProfileChatAccessEnabled) View.VISIBLE else View.GONE
        }
    }

    /**
     * An empty composition removes the friend buttons while friendStatusResult is Loading.
     */
    private fun setUpLoadingFriendsUI() {
        binding.composeFriendView.setContent { }
    }

    /**
     * Fills the profile views from a loaded profile and wires their click handlers. It runs on
     * every Success, so handlers and compose content are set again each time.
     */
    private fun setViewableProfileDetails(userProfileEntity: MVUserProfileDetails) {
        // Update flag indicating profile details are currently visible
        isProfileShowing = true

        // Only an alias for binding.
        val userProfile = binding

        // Build full name by concatenating first and last names
        val fullName = "${userProfileEntity.firstName} ${userProfileEntity.lastName}"

        // Populate the toolbar with the avatar image
        populateToolbar(userProfileEntity.avatarUrl)

        val llLoading = userProfile.layoutLoading
        val tvWebsiteUrl = userProfile.tvWebsite
        val tvBio = userProfile.tvBioBody

        // Hide loading indicator and error state views, ensuring only content is visible
        llLoading.flLoading.visibility = View.GONE
        userProfile.layoutError.llErrorState.visibility = View.GONE
        userProfile.svProfileView.visibility = View.VISIBLE

        // Display full name in the name text view
        userProfile.tvName.text = fullName.replace("\\s+".toRegex(), " ").trim()


        // Handle bio section
        userProfileEntity.bio?.takeIf { it.isNotEmpty() }?.let {
            tvBio.text = userProfileEntity.bio
            // Uses the stored expand state, so a reload while expanded stays expanded.
            tvBio.maxLines = if (isBioExpanded) Integer.MAX_VALUE else 4
            tvBio.ellipsize = TextUtils.TruncateAt.END

            // lineCount is only known after layout, so the read-more check waits for the next
            // layout pass. It shows when the collapsed bio fills all four lines.
            tvBio.post {
                userProfile.tvBioReadMore.setVisible(
                    !isBioExpanded && tvBio.lineCount >= 4
                )
            }

            userProfile.tvBioReadMore.clicks { handleBioExpandAndCollapse() }

            tvBio.clicks { handleBioExpandAndCollapse() }
        } ?: run {
            // Hide bio-related views if bio is null or empty
            userProfile.tvBioTitle.setVisible(false)
            userProfile.layoutBio.setVisible(false)
            tvBio.setVisible(false)
        }

        // Set website URL in the website text view
        tvWebsiteUrl.text = userProfileEntity.website

        // Builds the About me chips for profession, location and each language. It also toggles
        // the title from inside the composition, so each recomposition updates it.
        userProfile.composeAboutMeView.setContent {
            MVTheme(material3 = true) {
                val professionString =
                    userProfileEntity.getProfessionValue()

                val cityName = userProfileEntity.currentCity?.name
                val regionName =
                    userProfileEntity.currentCity?.adminDivision?.name
                val countryName = userProfileEntity.currentCity?.country?.name

                // Joins the valid parts with commas. For example, city "Lyon", a blank region and
                // country "France" give "Lyon, France".
                val locationString = buildString {
                    if (isValidString(cityName)) {
                        append(cityName)
                    }
                    if (isValidString(regionName)) {
                        append(", $regionName")
                    }
                    if (isValidString(countryName)) {
                        append(", $countryName")
                    }
                }

                // Null language entries and null display names are dropped. Empty names are
                // skipped when the chips are built.
                val languageStrings = userProfileEntity.spokenLanguages
                    ?.mapNotNull { it?.displayName } ?: emptyList()

                // The title is hidden when there is no profession, no location and no language to
                // show.
                userProfile.tvAboutMeTitle.setVisible(
                    isValidString(professionString) || locationString.isNotEmpty() || languageStrings.isNotEmpty()
                )

                FlowRow {
                    if (isValidString(professionString)) {
                        ChipComponents(
                            modifier = Modifier.padding(6.dp),
                            text = professionString,
                            icon = R.drawable.ic_case,
                            backgroundColor = colorResource(
                                R.color.string_color_list
                            ),
                            textColor = colorResource(
                                R.color.card
                            ),
                            horizontalPadding = 16.dp,
                            isSelected = false,
                        )
                    }
                    if (locationString.isNotEmpty()) {
                        ChipComponents(
                            modifier = Modifier.padding(6.dp),
                            text = locationString,
                            icon = R.drawable.ic_location,
                            backgroundColor = colorResource(
                                R.color.string_color_list
                            ),
                            textColor = colorResource(
                                R.color.card
                            ),
                            horizontalPadding = 16.dp,
                            isSelected = false,
                        )
                    }
                    // One chip for each non-empty language name, in the list's order.
                    languageStrings.forEach { language ->
                        if (language.isNotEmpty()) {
                            ChipComponents(
                                modifier = Modifier.padding(6.dp),
                                text = language,
                                icon = R.drawable.language,
                                backgroundColor = colorResource(
                                    R.color.string_color_list
                                ),
                                textColor = colorResource(
                                    R.color.card
                                ),
                                horizontalPadding = 16.dp,
                                isSelected = false,
                            )
                        }
                    }
                }
            }
        }

        // Set up friend UI for own profile
        if (viewableProfileViewModel.currentUserId == viewableProfileViewModel.viewableProfileId) {
            // On the viewer's own profile the friend row is drawn here. With currentStatus at its
            // initial "", it renders the Edit profile button.
            setUpFriendUi(currentStatus)
        }

        // Request a chat with the viewed user
        userProfile.chatBtn.clicks {
            // The flag is set before startChat, so the chatChannel collector in
            // observeChatViewModel opens the chat once a channel arrives.
            isChatButtonClicked = true
            chatGlobalViewModel.viewModelScope.launch(chatGlobalViewModel.ioDispatcher) {
                chatGlobalViewModel.startChat(startChatRoom = false)
            }
            (viewableProfileViewModel.analytics as AnalyticsHelperImpl).tracker().trackEvent(
                "cxn_chat_request",
                HashMap<String, Any?>().apply {
                    put("viewed_profile_id", viewableProfileViewModel.viewableProfileId)
                    put("user_id", viewableProfileViewModel.currentUserId)
                    put("is_friend", true)
                }
            )
        }

        // Handle clicks for Twitter, Facebook, LinkedIn, Instagram, and website
        userProfile.tvTwitter.clicks {
            // Each handler passes a key that matches a companion constant, so openSocialMediaUrl
            // picks the right prefix and domain.
            openSocialMediaUrl("twitter", userProfileEntity.twitter)
        }

        userProfile.tvFacebook.clicks {
            openSocialMediaUrl("facebook", userProfileEntity.facebook)
        }

        userProfile.tvLinkedin.clicks {
            openSocialMediaUrl("linkedin", userProfileEntity.linkedIn)
        }

        userProfile.tvInstagram.clicks {
            openSocialMediaUrl("instagram", userProfileEntity.instagram)
        }

        tvWebsiteUrl.clicks {
            openSocialMediaUrl("website", userProfileEntity.website)
        }
    }

    /**
     * On every scroll it moves the name into the toolbar past a threshold and shows the floating
     * Add Friend button only while the inline friend row is off screen.
     */
    private fun setupScrollListener() {
        binding.svProfileView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v: NestedScrollView, _, scrollY: Int, _, _ ->
            val contentHeight = v.getChildAt(0).height
            val scrollViewHeight = v.height

            // When the content is no taller than the viewport nothing can scroll away, so the
            // floating button is kept hidden.
            if (contentHeight - scrollViewHeight <= 0) {
                // If content is smaller than scroll view, hide button
                hideFloatingAddFriendButton()
                return@OnScrollChangeListener
            }

            // getLocationOnScreen fills x and y in screen pixels, and index 1 is the top of the
            // name.
            val nameLocation = IntArray(2)
            binding.tvName.getLocationOnScreen(nameLocation)
            val nameYPosition = nameLocation[1]
            val nameBottom = nameYPosition + binding.tvName.height

            // 110 dp in pixels. At density 3.0 that is 330 px, so the toolbar switches once the
            // name's bottom edge is 330 px or less from the top of the screen.
            val threshold = (110f * requireContext().resources.displayMetrics.density).roundToInt()

            if (nameBottom <= threshold) {
                // User has scrolled past the title - enable surface background
                binding.toolbar.title = binding.tvName.text
                val surfaceColor = ContextCompat.getColor(
                    requireContext(),
                    R.color.surface
                )
                binding.toolbarContainer.setBackgroundColor(surfaceColor)
                binding.toolbar.setBackgroundColor(surfaceColor)
            } else {
                // User is above the threshold - restore transparent background
                binding.toolbar.setBackgroundColor(0)
                binding.toolbarContainer.setBackgroundColor(0)
                binding.toolbar.title = ""
            }

            // Check if the friend action view is visible in the viewport
            val composeViewTop = binding.composeFriendView.top - scrollY
            val composeViewBottom = binding.composeFriendView.bottom - scrollY
            val isComposeViewVisible = composeViewBottom > 0 && composeViewTop < scrollViewHeight

            // Show floating button only when the friend action view is not visible and currentStatus is null
            if (isComposeViewVisible || currentStatus != null) {
                hideFloatingAddFriendButton()
            } else {
                showFloatingAddFriendButton()
            }
        })
    }

    /**
     * Pushes the toolbar below the status bar by making its top margin equal to the status bar
     * inset. The insets are returned unconsumed, so other views still receive them. The toolbar's
     * parent must use FrameLayout.LayoutParams, or the cast throws.
     */
    private fun setupViews() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar) { view, windowInsets ->
            val statusBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            val layoutParams = (view.layoutParams as FrameLayout.LayoutParams)
            layoutParams.topMargin = statusBarsInsets.top
            view.layoutParams = layoutParams

            windowInsets
        }
    }

    /**
     * Replaces everything with a user-not-found message without a refresh button, and gives the
     * toolbar a solid surface color because the profile image is hidden.
     */
    private fun showBannedView() {
        binding.ivProfilePic.visibility = View.GONE
        binding.addFriendFloatingBtn.visibility = View.GONE
        binding.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.surface
            )
        )

        with(binding.layoutError) {
            llErrorState.visibility = View.VISIBLE
            binding.layoutLoading.flLoading.visibility = View.GONE
            binding.svProfileView.visibility = View.GONE

            // Set banned user specific content
            ivErrorIcon.setImageResource(R.drawable.ic_user_not_found)
            tvErrorTitle.text = getString(R.string.user_not_found)
            tvErrorSubtitle.text = getString(R.string.user_not_found_subtitle)
            btnRefresh.visibility = View.GONE
        }

        isProfileShowing = false
    }

    /**
     * Asks for confirmation before blocking. The block runs in the view model scope, with
     * profileResult given to its ResultErrorHandler. is_friend is true only when friendStatus is
     * "accepted", and a null status counts as "".
     */
    fun showBlockConfirmationsDialog() {
        MVDialog.showConfirmationDialog(requireActivity(),
            """${getString(R.string.block)} ${viewableProfileViewModel.profileDetails?.firstName ?: ""}""",
            getString(R.string.block_user_description),
            getString(R.string.cancel),
            getString(R.string.block),
            true,
            {},
            {
                viewableProfileViewModel.viewModelScope.launch(
                    viewableProfileViewModel.ioDispatcher + ResultErrorHandler(
                        viewableProfileViewModel,
                        viewableProfileViewModel.profileResult
                    )
                ) {
                    viewableProfileViewModel.block()
                }
                (viewableProfileViewModel.analytics as AnalyticsHelperImpl).tracker().trackEvent(
                    "cxn_profile_blocked",
                    HashMap<String, Any?>().apply {
                        put("viewed_profile_id", viewableProfileViewModel.viewableProfileId)
                        put("user_id", viewableProfileViewModel.currentUserId)
                        put("is_friend", (viewableProfileViewModel.friendStatus ?: "") == "accepted")
                    }
                )
            })
    }

    /**
     * Hides every profile section and action, including the floating and friend views, then shows
     * the blocked notice. The named subtitle is set only when the viewer did the blocking, and
     * otherwise blockedUser keeps its existing text.
     */
    private fun showBlockedStateView() {
        with(binding) {
            arrayOf(
                chatBtn,
                tvSocialLinksTitle,
                tvWebsite,
                tvFacebook,
                tvTwitter,
                tvLinkedin,
                tvInstagram,
                lineWebsite,
                lineFacebook,
                lineTwitter,
                lineInstagram,
                tvBioBody,
                tvBioTitle,
                tvAboutMeTitle,
                layoutBio,
                composeAboutMeView,
                tvBioReadMore,
                addFriendFloatingBtn,
                composeFriendView
            ).onEach {
                ViewVisibilityUtils.hide(it)
            }
        }
        ViewVisibilityUtils.show(binding.blockedUser)
        if (isBlockedByMe) {
            binding.blockedUser.errorDescriptionText = (
                getString(
                    R.string.blocked_user_subtitle,
                    viewableProfileViewModel.profileDetails?.firstName.orEmpty()
                )
            )
        }
    }

    /**
     * Offers to withdraw a sent request. A tap sends the people broadcast, cancels in the view
     * model scope, logs the event and dismisses the sheet. Back or an outside tap cancels the
     * sheet, which redraws the friend row from currentStatus. A dismiss() call does not fire the
     * cancel listener.
     */
    private fun showCancelFriendRequestBottomSheetDialog() {
        val cancelFriendRequestBottomSheetDialog =
            BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        cancelFriendRequestBottomSheetDialog.setContentView(
            layoutInflater.inflate(
                R.layout.bottomsheet_view_cancel_friendrequest,
                null
            )
        )
        val tvCancelFriendRequest =
            cancelFriendRequestBottomSheetDialog.findViewById<TextView>(R.id.tvCancelFriendRequest)
        tvCancelFriendRequest?.let {
            tvCancelFriendRequest.text = getString(R.string.cancel_friend_request)
            tvCancelFriendRequest.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_cancel_request,
                0,
                0,
                0
            )
            tvCancelFriendRequest.setOnClickListener {
                tvCancelFriendRequest.context?.sendBroadcast("people")
                viewableProfileViewModel.viewModelScope.launch(
                    viewableProfileViewModel.ioDispatcher + ResultErrorHandler(
                        viewableProfileViewModel,
                        viewableProfileViewModel.friendStatusResult
                    )
                ) {
                    viewableProfileViewModel.cancelFriendRequest()
                }
                (viewableProfileViewModel.analytics as AnalyticsHelperImpl).tracker().trackEvent(
                    "cxn_friend_unrequest",
                    HashMap<String, Any?>().apply {
                        put("viewed_profile_id", viewableProfileViewModel.viewableProfileId)
                        put("user_id", viewableProfileViewModel.currentUserId)
                    }
                )
                cancelFriendRequestBottomSheetDialog.dismiss()
            }
        }
        cancelFriendRequestBottomSheetDialog.setOnCancelListener {
            setUpFriendUi(currentStatus)
        }
        cancelFriendRequestBottomSheetDialog.show()
    }

    /**
     * The message depends on connectivity when the error is shown. Refresh does nothing while
     * offline, and otherwise reloads with an empty referrer source, not the one from the
     * arguments.
     */
    private fun showErrorView() {
        val i = binding.layoutError
        i.llErrorState.visibility = View.VISIBLE
        binding.layoutLoading.flLoading.visibility = View.GONE
        binding.svProfileView.visibility = View.GONE
        binding.addFriendFloatingBtn.visibility = View.GONE

        if (NetworkUtil.isNetworkConnected(requireContext())) {
            i.ivErrorIcon.setImageResource(R.drawable.ic_user_not_found)
            i.tvErrorTitle.text = getString(R.string.error_text_title)
            i.tvErrorSubtitle.text = getString(R.string.error_text_subtitle)
        } else {
            i.ivErrorIcon.setImageResource(R.drawable.ic_network_error_light_mode)
            i.tvErrorTitle.text = getString(R.string.we_could_not_connect)
            i.tvErrorSubtitle.text = getString(R.string.network_error_description)
        }

        i.btnRefresh.setOnClickListener {
            if (!NetworkUtil.isNetworkConnected(requireContext())) {
                return@setOnClickListener
            }
            viewableProfileViewModel.loadProfile("")
            showLoadingView()
        }
        isProfileShowing = false
    }

    /**
     * Returns early while already visible, so scroll events do not restart the fade. Otherwise it
     * fades alpha from its current value, 0 after a hide, to 1 over 200 ms.
     */
    private fun showFloatingAddFriendButton() {
        // Check if button is currently visible
        if (binding.addFriendFloatingBtn.visibility == View.VISIBLE) {
            return
        }
        binding.addFriendFloatingBtn.visibility = View.VISIBLE
        binding.addFriendFloatingBtn.animate().alpha(1f).setDuration(
            200L
        ).start()
    }

    /**
     * Keeps the profile but drops the friend row. currentStatus becomes "" again, so the floating
     * button stays hidden and the status no longer reads as null. The reason is only logged to
     * Crashlytics.
     */
    private fun showFriendStatusUnavailable(throwable: Any?) {
        ViewVisibilityUtils.hide(binding.composeFriendView)
        currentStatus = ""
        val message =
            "ViewableProfile: friend status unavailable, keeping profile visible. Reason: $throwable"
        if (message.isNotEmpty()) {
            FirebaseCrashlytics.getInstance().log(message)
        }
    }

    private fun showLimitUserDialog() {
        // Shown through childFragmentManager, so the sheet belongs to this fragment.
        LimitUserBottomSheetFragment.show(childFragmentManager, "FriendRequest", false)
    }

    /**
     * Setting isProfileShowing to false means a friend-status error arriving during this load
     * shows the error or banned view instead of keeping stale content.
     */
    private fun showLoadingView() {
        with(binding) {
            layoutLoading.flLoading.visibility = View.VISIBLE
            layoutError.llErrorState.visibility = View.GONE
            svProfileView.visibility = View.GONE
        }
        isProfileShowing = false
    }

    /**
     * Opens the more-options sheet from the menuShare item. The first row reads Block or Unblock
     * from isBlockedByMe at the time it opens, and the second row opens the report sheet. Each row
     * dismisses the sheet after starting its dialog.
     */
    private fun showOptionMenuBottomSheetDialog() {
        val optionMenuBottomSheetDialog =
            BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        optionMenuBottomSheetDialog.setContentView(
            layoutInflater.inflate(
                R.layout.bottomsheet_profile_more_options,
                null
            )
        )
        val optionMenuTextView =
            optionMenuBottomSheetDialog.findViewById<TextView>(R.id.tvMenuBlockUnblock)
        optionMenuTextView?.let {
            optionMenuTextView.text = if (isBlockedByMe) {
                getString(R.string.unblock_user_heading)
            } else {
                getString(R.string.block_user_heading)
            }
            optionMenuTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_block, 0, 0, 0)
            optionMenuTextView.setOnClickListener {
                if (isBlockedByMe) {
                    showUnBlockConfirmationsDialog()
                } else {
                    showBlockConfirmationsDialog()
                }
                optionMenuBottomSheetDialog.dismiss()
            }
        }

        val optionReportTextView =
            optionMenuBottomSheetDialog.findViewById<TextView>(R.id.tvMenuReport)
        optionReportTextView?.let {
            optionReportTextView.text = getString(R.string.report_user)
            optionReportTextView.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_report_flag_icon,
                0,
                0,
                0
            )
            optionReportTextView.setOnClickListener {
                showReportUserDialog()
                optionMenuBottomSheetDialog.dismiss()
            }
        }
        optionMenuBottomSheetDialog.show()
    }

    private fun showReportUserDialog() {
        // The user name falls back to "" when no profile is loaded, and isBlocked passes the
        // viewer's own block state.
        ReportUserBottomSheetFragment.showReportUserSheet(
            fragmentManager = childFragmentManager,
            userName = viewableProfileViewModel.profileDetails?.firstName ?: "",
            isBlocked = isBlockedByMe,
            uniqueResourceId = viewableProfileViewModel.uniqueResourceId,
        )
    }

    /**
     * Adds a ComposeView directly to the activity's content root, so the sheet sits over the whole
     * screen and is not part of this fragment's view. Only onDismiss removes it and writes false
     * back to showTrialSheet. Each call adds a new overlay.
     */
    fun showTrialUserBottomSheet() {
        // Create the ComposeView
        val parentView = requireActivity().findViewById<View>(android.R.id.content) as ViewGroup
        val composeView = ComposeView(parentView.context)

        // Function to remove the composeView from parentView
        val removeComposeView = {
            parentView.removeView(composeView)
            viewableProfileViewModel.showTrialSheet.value = false
        }

        // Set content for composeView
        composeView.setContent {
            MVTheme(material3 = true) {
                TrialRestrictionSheet(onDismiss = {
                    removeComposeView()
                })
            }
        }

        // Add composeView to the parent view
        parentView.addView(composeView)
    }

    /**
     * Mirrors the block dialog. unblock runs in the view model scope, with profileResult given to
     * its ResultErrorHandler, and the analytics event is sent at once.
     */
    private fun showUnBlockConfirmationsDialog() {
        MVDialog.showConfirmationDialog(requireActivity(),
            "${getString(R.string.unblock)} ${viewableProfileViewModel.profileDetails?.firstName ?: ""}",
            getString(R.string.unblock_user_confirmation_dialog),
            getString(R.string.cancel_button),
            getString(R.string.unblock),
            true,
            {},
            {
                viewableProfileViewModel.viewModelScope.launch(
                    viewableProfileViewModel.ioDispatcher + ResultErrorHandler(
                        viewableProfileViewModel,
                        viewableProfileViewModel.profileResult
                    )
                ) {
                    viewableProfileViewModel.unblock()
                }
                (viewableProfileViewModel.analytics as AnalyticsHelperImpl).tracker().trackEvent(
                    "cxn_profile_unblocked",
                    HashMap<String, Any?>().apply {
                        put("viewed_profile_id", viewableProfileViewModel.viewableProfileId)
                        put("user_id", viewableProfileViewModel.currentUserId)
                    }
                )
            })
    }

    /**
     * Returns at once without loaded profile details. The social views are first shown or hidden
     * as one group, depending on whether any link exists, and then each link's own row is set.
     * That order matters: with only twitter set, the title and llSocialLinks show, while the
     * website, facebook, linkedin and instagram rows end up hidden.
     */
    private fun showUnblockedStateView() {
        val userDetails =
            viewableProfileViewModel.profileDetails ?: return

        with(binding) {
            ViewVisibilityUtils.hide(blockedUser)

            composeFriendView.setVisible(true)

            arrayOf(layoutBio, tvBioTitle, tvBioBody, tvBioReadMore).onEach {
                // The bio title, body and read-more are shown or hidden together from the bio
                // alone. setViewableProfileDetails later refines read-more by line count.
                it.visibility = if (userDetails.bio.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            arrayOf(
                tvSocialLinksTitle,
                tvWebsite,
                tvFacebook,
                tvTwitter,
                tvLinkedin,
                tvInstagram,
                lineWebsite,
                lineFacebook,
                lineTwitter,
                lineInstagram,
                llSocialLinks
            ).onEach {
                it.visibility =
                    if (userDetails.website.isNullOrEmpty()
                            .not() || userDetails.facebook.isNullOrEmpty()
                            .not() || userDetails.linkedIn.isNullOrEmpty()
                            .not() || userDetails.twitter.isNullOrEmpty()
                            .not() || userDetails.instagram.isNullOrEmpty()
                            .not()
                    ) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
            arrayOf(tvWebsite, lineWebsite).onEach {
                it.visibility =
                    if (userDetails.website.isNullOrEmpty().not()) View.VISIBLE else View.GONE
            }
            arrayOf(tvFacebook, lineFacebook).onEach {
                it.visibility =
                    if (userDetails.facebook.isNullOrEmpty().not()) View.VISIBLE else View.GONE
            }
            arrayOf(tvTwitter, lineTwitter).onEach {
                it.visibility =
                    if (userDetails.twitter.isNullOrEmpty().not()) View.VISIBLE else View.GONE
            }
            // LinkedIn has no divider line among these views, so only its text row is toggled.
            listOf(tvLinkedin).onEach {
                it.visibility =
                    if (userDetails.linkedIn.isNullOrEmpty().not()) View.VISIBLE else View.GONE
            }
            listOf(tvInstagram, lineInstagram).onEach {
                it.visibility =
                    if (userDetails.instagram.isNullOrEmpty().not()) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Confirms before unfriending. unfriend runs in the view model scope, with friendStatusResult
     * given to its ResultErrorHandler, so the new status arrives through the friend status
     * observer.
     */
    private fun showUnfriendConfirmationsDialog() {
        MVDialog.showConfirmationDialog(
            requireActivity(),
            "${getString(R.string.the_unfriend_heading)} ${viewableProfileViewModel.profileDetails?.firstName ?: ""}",
            getString(
                R.string.unfriend_dialog_description_format,
                viewableProfileViewModel.profileDetails?.firstName ?: ""
            ),
            getString(R.string.cancel_button),
            getString(R.string.the_unfriend_heading),
            false,
            {},
            {
                viewableProfileViewModel.viewModelScope.launch(
                    viewableProfileViewModel.ioDispatcher + ResultErrorHandler(
                        viewableProfileViewModel,
                        viewableProfileViewModel.friendStatusResult
                    )
                ) {
                    viewableProfileViewModel.unfriend()
                }
                (viewableProfileViewModel.analytics as AnalyticsHelperImpl).tracker().trackEvent(
                    "cxn_friend_remove",
                    HashMap<String, Any?>().apply {
                        put("viewed_profile_id", viewableProfileViewModel.viewableProfileId)
                        put("user_id", viewableProfileViewModel.currentUserId)
                    }
                )
            }
        )
    }

    private fun startEditProfileActivity() {
        // Used both by the Edit profile friend button and by the menuEditProfile item.
        val intent = Intent(context, EditProfileActivity::class.java)
        ContextCompat.startActivity(requireContext(), intent, null)
    }

    /**
     * Sends the three broadcasts named people, friends list and friend requests after an accept or
     * reject. Nothing is sent when the fragment has no context.
     */
    private fun triggerBroadcasts() {
        context?.apply {
            sendBroadcast("people")
            sendBroadcast("friends list")
            sendBroadcast("friend requests")
        }
    }

    /**
     * Rejects null, blank and the literal text "null". For example, "  " gives false, "null" gives
     * false and "Lyon" gives true.
     */
    fun isValidString(value: String?): Boolean {
        return value != null && !value.isBlank() && value != "null"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The own-profile menu is used when the ids match. viewableProfileId comes from
        // readArguments, so the choice depends on it having run first.
        if (viewableProfileViewModel.currentUserId == viewableProfileViewModel.viewableProfileId) {
            inflater.inflate(R.menu.menu_view_own_profile, menu)
        } else {
            inflater.inflate(R.menu.menu_view_profile, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Binds the layout by hand. Each required child is looked up by id, and a missing one throws
     * with its resource name. The found views are passed to ViewableProfileBinding positionally,
     * so the argument order must match its constructor.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.viewable_profile, container, false)
        val addFriendFloatingBtn =
            ViewBindings.findChildViewById<ComposeView>(view, R.id.addFriendFloatingBtn)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.addFriendFloatingBtn)}"
                )
        val blockedUser =
            ViewBindings.findChildViewById<MVNoContentViewB2C>(view, R.id.blockedUser)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.blockedUser)}"
                )
        val chatBtn =
            ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.chatBtn)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.chatBtn)}"
                )
        val composeAboutMeView =
            ViewBindings.findChildViewById<ComposeView>(view, R.id.composeAboutMeView)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.composeAboutMeView)}"
                )
        val composeFriendView =
            ViewBindings.findChildViewById<ComposeView>(view, R.id.composeFriendView)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.composeFriendView)}"
                )
        val ivProfilePic =
            ViewBindings.findChildViewById<AspectRatioImageView>(view, R.id.ivProfilePic)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.ivProfilePic)}"
                )
        val layoutBio =
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.layoutBio)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.layoutBio)}"
                )
        val layoutError =
            ViewBindings.findChildViewById<View>(view, R.id.layoutError)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.layoutError)}"
                )
        // The error and loading areas are included layouts, so they are wrapped in their own
        // binding classes before being passed on.
        val layoutErrorBinding = LayoutErrorViewBinding.bind(layoutError)
        val layoutLoading =
            ViewBindings.findChildViewById<View>(view, R.id.layoutLoading)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.layoutLoading)}"
                )
        val layoutLoadingBinding = LayoutLoadingViewBinding.bind(layoutLoading)
        val lineFacebook =
            ViewBindings.findChildViewById<View>(view, R.id.lineFacebook)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.lineFacebook)}"
                )
        val lineInstagram =
            ViewBindings.findChildViewById<View>(view, R.id.lineInstagram)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.lineInstagram)}"
                )
        val lineTwitter =
            ViewBindings.findChildViewById<View>(view, R.id.lineTwitter)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.lineTwitter)}"
                )
        val lineWebsite =
            ViewBindings.findChildViewById<View>(view, R.id.lineWebsite)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.lineWebsite)}"
                )
        val llSocialLinks =
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.llSocialLinks)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.llSocialLinks)}"
                )
        val socialDivider =
            ViewBindings.findChildViewById<View>(view, R.id.socialDivider)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.socialDivider)}"
                )
        val svProfileView =
            ViewBindings.findChildViewById<NestedScrollView>(view, R.id.svProfileView)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.svProfileView)}"
                )
        val toolbar =
            ViewBindings.findChildViewById<MVToolbar>(view, R.id.toolbar)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.toolbar)}"
                )
        val toolbarContainer =
            ViewBindings.findChildViewById<FrameLayout>(view, R.id.toolbarContainer)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.toolbarContainer)}"
                )
        val tvAboutMeTitle =
            ViewBindings.findChildViewById<MVTextViewB2C>(view, R.id.tvAboutMeTitle)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.tvAboutMeTitle)}"
                )
        val tvBioBody =
            ViewBindings.findChildViewById<MVTextViewB2C>(view, R.id.tvBioBody)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.tvBioBody)}"
                )
        val tvBioReadMore =
            ViewBindings.findChildViewById<MVTextViewB2C>(view, R.id.tvBioReadMore)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.tvBioReadMore)}"
                )
        val tvBioTitle =
            ViewBindings.findChildViewById<MVTextViewB2C>(view, R.id.tvBioTitle)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.tvBioTitle)}"
                )
        val tvFacebook =
            ViewBindings.findChildViewById<MVTextViewB2C>(view, R.id.tvFacebook)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.tvFacebook)}"
                )
        val tvInstagram =
            ViewBindings.findChildViewById<MVTextViewB2C>(view, R.id.tvInstagram)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.tvInstagram)}"
                )
        val tvLinkedin =
            ViewBindings.findChildViewById<MVTextViewB2C>(view, R.id.tvLinkedin)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.tvLinkedin)}"
                )
        val tvName =
            ViewBindings.findChildViewById<MVTextViewB2C>(view, R.id.tvName)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.tvName)}"
                )
        val tvSocialLinksTitle =
            ViewBindings.findChildViewById<MVTextViewB2C>(view, R.id.tvSocialLinksTitle)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.tvSocialLinksTitle)}"
                )
        val tvTwitter =
            ViewBindings.findChildViewById<MVTextViewB2C>(view, R.id.tvTwitter)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.tvTwitter)}"
                )
        val tvWebsite =
            ViewBindings.findChildViewById<MVTextViewB2C>(view, R.id.tvWebsite)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(R.id.tvWebsite)}"
                )
        _binding = ViewableProfileBinding(
            view as CoordinatorLayout,
            addFriendFloatingBtn,
            blockedUser,
            chatBtn,
            composeAboutMeView,
            composeFriendView,
            ivProfilePic,
            layoutBio,
            layoutErrorBinding,
            layoutLoadingBinding,
            lineFacebook,
            lineInstagram,
            lineTwitter,
            lineWebsite,
            llSocialLinks,
            socialDivider,
            svProfileView,
            toolbar,
            toolbarContainer,
            tvAboutMeTitle,
            tvBioBody,
            tvBioReadMore,
            tvBioTitle,
            tvFacebook,
            tvInstagram,
            tvLinkedin,
            tvName,
            tvSocialLinksTitle,
            tvTwitter,
            tvWebsite
        )
        return binding.root
    }

    override fun onDestroyView() {
        // Unregisters the receivers that onViewCreated registered, so each view creation and
        // destruction stays paired. _binding is cleared after super so that view teardown can
        // still reach it.
        context?.unregisterBroadcastReceiver(updateProfileBroadcast)
        context?.unregisterBroadcastReceiver(blockUserBroadcast)
        context?.unregisterBroadcastReceiver(reportProfileBroadcast)
        super.onDestroyView()
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow behaves like the system back action.
                requireActivity().onBackPressed()
                true
            }

            R.id.menuEditProfile -> {
                startEditProfileActivity()
                true
            }

            R.id.menuShare -> {
                // menuShare opens the block and report options sheet.
                showOptionMenuBottomSheetDialog()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The profile chat access is checked for the viewed id, so the id is read before the check starts.
        readArguments()

        // Both access checks run in the view model scopes on their IO dispatchers. Their results
        // come back through the LiveData observed in observeViewModel.
        chatGlobalViewModel.viewModelScope.launch(chatGlobalViewModel.ioDispatcher) {
            chatGlobalViewModel.fetchGlobalChatAccess()
        }
        viewableProfileViewModel.viewModelScope.launch(viewableProfileViewModel.ioDispatcher) {
            viewableProfileViewModel.fetchProfileChatAccess()
        }

        setupViews()
        // Observers are attached before initViewModel starts loading.
        observeViewModel()
        initViewModel()

        // Each receiver is registered under its own action name and is removed in onDestroyView.
        context?.registerBroadcastReceiver(updateProfileBroadcast, "viewable profile")
        context?.registerBroadcastReceiver(blockUserBroadcast, "show_block_user_dialog")
        context?.registerBroadcastReceiver(reportProfileBroadcast, "show_report_user_snackbar")

        // Only true when an earlier view of this fragment instance stored it. Otherwise the
        // observer shows the limit dialog when the value arrives.
        if (isSendingFriendRequestsLimited) {
            showLimitUserDialog()
        }

        // Attached last, after the first friend row and floating content have been set up.
        setupScrollListener()
    }


    companion object {
        /**
         * Argument keys read by readArguments and initViewModel.
         */
        const val EXTRA_USER_UID_KEY = "user_uid"
        const val EXTRA_REFERRED_SOURCE_KEY = "referrer_source"
        /**
         * Prefixes for bare handles. The matching domain constants decide when a stored value is
         * already a full link.
         */
        const val INSTAGRAM_URL = "https://instagram.com/"
        const val TWITTER_URL = "https://twitter.com/"
        const val FACEBOOK_URL = "https://www.facebook.com/"
        const val LINKEDIN_URL = "https://www.linkedin.com/in/"
        const val INSTAGRAM_DOMAIN = "instagram.com"
        const val TWITTER_DOMAIN = "twitter.com"
        const val FACEBOOK_DOMAIN = "facebook.com"
        const val LINKEDIN_DOMAIN = "linkedin.com"
        /**
         * Keys for the when in openSocialMediaUrl. The click handlers pass the same lowercase
         * literals.
         */
        const val Instagram = "instagram"
        const val Twitter = "twitter"
        const val Facebook = "facebook"
        const val LinkedIn = "linkedin"
        const val Website = "website"
    }

}

/*
 * Shows a user's profile, which may be the viewer's own, and lets the viewer act on the
 * friendship: send, cancel, accept or reject a request, unfriend, block, unblock, open a chat and
 * open social links. The view model feeds three observed streams. The profile result switches
 * between the loading, error and content views. The friendship status result sets the status and
 * block flags, then picks which action buttons and sections appear. A snackbar event offers undo
 * after a request is sent. Each friendship action calls the view model and then sends named
 * broadcasts to other screens, while a broadcast received under "viewable profile" reloads the
 * profile. The user id must be read from the arguments before any load, so initViewModel reads
 * them first, after the observers are attached.
 */
package com.obdavex.connections.features.people.viewable_profile.presentation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obdavex.connections.R
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.databinding.FragmentViewableProfileBinding
import com.obdavex.connections.features.people.viewable_profile.di.DaggerViewableProfileComponent
import com.obdavex.connections.utils.extensions.click
import com.obdavex.connections.utils.extensions.visibleIf
import com.obdavex.connections.utils.helpers.loginGetStreamUser
import com.obdavex.connections.utils.helpers.startChatWithUser
import com.obdavex.core.util.NetworkUtil
import com.obdavex.core.util.ResourceUtils
import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.mva.core.base.BaseFragmentWithNetworkStatus
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.createConcatenatedCityName
import com.obdavex.mva.common.extensions.getProfessionValue
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.loadUrl
import com.obdavex.mva.core.extensions.registerBroadcastReceiver
import com.obdavex.mva.core.extensions.sendBroadcast
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.core.extensions.unregisterBroadcastReceiver
import com.obdavex.mva.core.utils.CrashLogger
import com.obdavex.mva.core.utils.DialogUtil
import com.obdavex.mva.profile.editprofile.presentation.view.activity.EditProfileActivity
import org.jetbrains.anko.sdk27.coroutines.onClick
import javax.inject.Inject

/**
 * Needs a host that is an AppCompatActivity, because showAppbar casts the activity to install this
 * fragment's toolbar as its support action bar.
 */
class ViewableProfileFragment : BaseFragmentWithNetworkStatus() {

    /**
     * Set by the Dagger component in onCreate. It must be in place before viewableProfileViewModel
     * is first read, because the viewModels delegate calls this factory lazily on first access.
     */
    @Inject
    lateinit var viewableProfileViewModelFactory: ViewableProfileViewModelFactory

    /**
     * Every data load, friendship action and analytics call in this fragment goes through this
     * view model, which also holds the id of the profile being shown.
     */
    internal val viewableProfileViewModel: ViewableProfileViewModel by viewModels { viewableProfileViewModelFactory }

    /**
     * Friendship status from the latest successful status result. setupUserActions maps
     * "incoming", "outcoming" and "accepted" to their views and null to the add-friend view. Any
     * other value, including this initial empty string, hides both friend buttons.
     */
    private var currentStatus: String? = ""
    /**
     * True when the viewer has blocked this user. It chooses between block and unblock in the menu
     * sheet and decides whether the blocked notice gets its subtitle.
     */
    private var isBlockedByMe: Boolean = false
    /**
     * True when this user has blocked the viewer. It is read only to decide whether the blocked
     * view replaces the profile sections.
     */
    private var blockedMe: Boolean = false
    /**
     * Survives profile reloads, so a re-bound bio keeps its expanded or collapsed height.
     */
    private var isBioExpanded: Boolean = false
    /**
     * Becomes true once profile content is bound. While it is true, Loading results from later
     * refreshes keep the shown profile instead of switching to the spinner. The loading and error
     * views reset it to false.
     */
    private var isProfileShowing = false
    private var _binding: FragmentViewableProfileBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window makes
     * checkNotNull throw IllegalStateException, which is why view callbacks must not outlive the
     * view.
     */
    private val binding get() = checkNotNull(_binding)

    private val updateProfileBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Any non-null intent triggers a fresh profile load, and its result reaches the same
            // observer as the first load.
            if (intent != null) {
                viewableProfileViewModel.getViewableProfile()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the framework never calls onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true)
        // Injection runs here, before onViewCreated and the options menu first touch the view
        // model through the factory.
        injectDependencies()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentViewableProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The receiver is registered in onViewCreated, so it is unregistered here to match that
        // view lifetime. The binding is cleared after super.
        context?.unregisterBroadcastReceiver(updateProfileBroadcast)
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before initViewModel asks for the first load. The receiver is
        // registered last, under the "viewable profile" key.
        observeViewModel()
        initViewModel()
        context?.registerBroadcastReceiver(updateProfileBroadcast, "viewable profile")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The viewer's own profile inflates the edit menu resource and anyone else's inflates the
        // other one. That choice decides which of the edit or block branches below can fire.
        if (viewableProfileViewModel.isMyProfile()) {
            inflater.inflate(
                R.menu.preference_edit_friend_profile,
                menu
            )
        } else {
            inflater.inflate(R.menu.preference_friend_profile, menu)
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow, enabled in showAppbar, acts as a back press.
            android.R.id.home -> {
                requireActivity().onBackPressed()
                true
            }

            R.id.action_edit_profile -> {
                // Opens the edit screen for the viewer's own profile; it is reachable only through
                // the own-profile menu.
                val intent = Intent(context, EditProfileActivity::class.java)
                ContextCompat.startActivity(requireContext(), intent, null)
                true
            }

            R.id.action_block_menu -> {
                showBlockUnblockBottomSheetDialog()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun observeViewModel() {
        // Profile results drive which of the loading, error and content views is visible.
        viewableProfileViewModel.viewableProfileLiveData.observe(viewLifecycleOwner, {
            when (it) {
                is MVResult.Success -> {
                    setViewableProfileDetails(it.data)
                    // For the viewer's own profile, the sections are laid out right away from the
                    // saved profile, without waiting for a friendship status result.
                    if (viewableProfileViewModel.isMyProfile()) {
                        showUnblockedStateView()
                    }
                }
                is MVResult.Error.GenericError,
                is MVResult.Error.NetworkError,
                is MVResult.Empty,
                -> showErrorView()
                is MVResult.Loading -> if (!isProfileShowing) {
                    showLoadingView()
                }
            }
        })

        viewableProfileViewModel.friendStatusLiveData.observe(viewLifecycleOwner, {
            when (it) {
                is MVResult.Success -> {
                    currentStatus = it.data.primaryStatus
                    // A missing block flag counts as not blocked.
                    isBlockedByMe = it.data.blockedByMe ?: false
                    blockedMe = it.data.blockedMe ?: false
                    // The buttons are set up first. If either side has blocked the other, the
                    // blocked view that follows hides those buttons again.
                    setupUserActions()
                    // A block in either direction hides the profile details and actions.
                    if (isBlockedByMe || blockedMe) {
                        showBlockedStateView()
                    } else {
                        showUnblockedStateView()
                        setupUserActions()
                    }
                }
                else -> {}
            }
        })

        // After a request is sent, the snackbar's undo action cancels that same request through
        // the view model.
        viewableProfileViewModel.showAddFriendSnackbar.observe(viewLifecycleOwner) {
            binding.friendActionBtn.showSnackBar(
                SnackBarType.Success,
                0,
                getString(R.string.friend_request_sent),
                { viewableProfileViewModel.cancelFriendRequest() },
                ctaText = getString(R.string.undo)
            )
        }
    }

    private fun injectDependencies() {
        // Builds the screen's component from the application-wide connections component and
        // injects the fields marked @Inject.
        DaggerViewableProfileComponent.builder()
            .connectionsComponent(ConnectionsApplication.instance.appComponent).build()
            .inject(this)
    }

    private fun setViewableProfileDetails(viewableProfile: MVUserProfile) {
        // Set before the views change, so Loading results that arrive later leave this content in
        // place.
        isProfileShowing = true
        binding.apply {
            // Both the toolbar title and the name label use "first last", joined by one space.
            val profileName = "${viewableProfile.firstName} ${viewableProfile.lastName}"
            showAppbar(viewableProfile.avatarUrl, profileName)

            // Hides the loading and error layouts and shows the scrolling profile and app bar
            // header.
            layoutLoading.flLoading.isVisible = false
            layoutError.llErrorState.isVisible = false
            svProfileView.isVisible = true
            abHeader.isVisible = true

            tvName.text = profileName
            // The location text is written only when a current city exists. Whether the row is
            // visible is decided separately in showUnblockedStateView.
            viewableProfile.currentCity?.let { currentCity ->
                tvHeaderLocation.text = createConcatenatedCityName(
                    currentCity.name,
                    currentCity.adminDivision?.name,
                    currentCity.country?.name
                )
            }
            // joinToString separates entries with ", " by default, and null entries become empty
            // text; for example, English and French give "English, French".
            tvHeaderSpokenLanguages.text = viewableProfile.spokenLanguages.joinToString { it?.displayName.orEmpty() }
            tvAboutBody.text = viewableProfile.bio
            // A collapsed bio is capped at 4 lines and ends with an ellipsis when longer; the
            // expanded state removes the cap.
            tvAboutBody.maxLines = if (isBioExpanded) Integer.MAX_VALUE else 4
            tvAboutBody.ellipsize = TextUtils.TruncateAt.END
            // The line count is only known once the text has been laid out
            tvAboutBody.post { updateReadMoreVisibility(this@apply, this@ViewableProfileFragment) }

            // Tapping either the read-more label or the bio text toggles the same expanded state.
            binding.tvAboutReadMore.click {
                handleBioExpandAndCollapse()
            }
            binding.tvAboutBody.click {
                handleBioExpandAndCollapse()
            }

            // Both the header line and the profession section show the same value from
            // getProfessionValue.
            tvHeaderProfession.text = viewableProfile.getProfessionValue()
            tvProfessions.text = viewableProfile.getProfessionValue()
            tvIndustry.text = viewableProfile.industry

            tvWebsite.text = viewableProfile.website

            friendActionBtn.click {
                // "outcoming" means the viewer has already sent a request. The button is hidden
                // and a cancel sheet opens, and backing out of that sheet restores the button
                // through setupUserActions.
                if (currentStatus == "outcoming") {
                    friendActionBtn.gone()
                    showCancelFriendRequestBottomSheetDialog()
                } else {
                    // Otherwise a request is sent, and the people, friends list and friend
                    // requests screens are told by broadcast.
                    viewableProfileViewModel.addFriendClicked()
                    context?.apply {
                        sendBroadcast("people")
                        sendBroadcast("friends list")
                        sendBroadcast("friend requests")
                    }
                }
            }

            respondToFriendRequest.click {
                // Does nothing while offline. When online, the button stays hidden while the
                // accept/reject sheet is open.
                if (NetworkUtil.isNetworkConnected(requireContext())) {
                    respondToFriendRequest.gone()
                    showRespondToFriendRequestBottomSheetDialog()
                }
            }

            // The friend status row, shown for accepted friends, offers removal of the friendship.
            llFriendStatus.onClick {
                showUnfriendBottomSheetDialog()
            }

            chatBtn.click {
                // Chat works only while attached to an activity. loginGetStreamUser gets four
                // callbacks: the first and fourth open the chat, the second shows an error toast
                // and the third does nothing. The chat click is tracked whatever the outcome.
                activity?.let { fragmentActivity ->
                    loginGetStreamUser(
                        { openChatScreen(fragmentActivity) },
                        {
                            Toast.makeText(
                                fragmentActivity,
                                R.string.error_text_subtitle,
                                Toast.LENGTH_SHORT
                            ).show()
                        },
                        {},
                        { openChatScreen(fragmentActivity) }
                    )
                    viewableProfileViewModel.trackChatBtnClicked()
                }
            }
            // Each link passes its type constant, which both labels the analytics event and picks
            // how the stored text is turned into a URL.
            tvTwitter.click { openSocialMediaUrl(Twitter, viewableProfile.twitter) }
            tvFacebook.click { openSocialMediaUrl(Facebook, viewableProfile.facebook) }
            tvLinkedin.click { openSocialMediaUrl(LinkedIn, viewableProfile.linkedIn) }
            tvInstagram.click { openSocialMediaUrl(Instagram, viewableProfile.instagram) }
            tvWebsite.click { openSocialMediaUrl(Website, viewableProfile.website) }
        }
    }

    private fun openChatScreen(activity: FragmentActivity) {
        // Opens the chat with the id of the profile being shown.
        startChatWithUser(activity, viewableProfileViewModel.viewableProfileId)
    }

    private fun handleBioExpandAndCollapse() {
        // The label text flips between read less and read more. Its visibility is not recomputed
        // here, so it stays available for collapsing again.
        isBioExpanded = !isBioExpanded
        binding.run {
            tvAboutBody.maxLines = if (isBioExpanded) Integer.MAX_VALUE else 4
            tvAboutReadMore.text = if (isBioExpanded) {
                getString(R.string.read_less)
            } else {
                getString(R.string.read_more)
            }
        }
    }

    private fun readArguments() {
        // Without arguments the id is left as it was; a bundle without the key sets the id to an
        // empty string.
        arguments?.apply {
            viewableProfileViewModel.viewableProfileId =
                getString(EXTRA_USER_UID_KEY, "")
        }
    }

    private fun openSocialMediaUrl(type: String, url: String?) {
        // A null link stops here, before any tracking or intent.
        val identifier = url ?: return
        viewableProfileViewModel.trackSocialMediaClicked(type = type)
        val urlWithoutSpaces = identifier.replace(" ", "")

        val urlIntent = Intent(Intent.ACTION_VIEW)
        // Plain user names are turned into profile links of the matching network
        val formattedUrl = when (type) {
            Facebook -> if (identifier.contains(
                    FACEBOOK_DOMAIN
                )
            ) urlWithoutSpaces else facebook_url + urlWithoutSpaces + "/"

            Twitter -> if (identifier.contains(
                    TWITTER_DOMAIN
                )
            ) urlWithoutSpaces else twitter_url + urlWithoutSpaces

            LinkedIn -> if (identifier.contains(
                    LINKEDIN_DOMAIN
                )
            ) urlWithoutSpaces else linkedin_url + urlWithoutSpaces

            Instagram -> if (identifier.contains(
                    INSTAGRAM_DOMAIN
                )
            ) urlWithoutSpaces else instagram_url + urlWithoutSpaces

            Website ->
                if (!identifier.startsWith("http://") && !identifier.startsWith("https://"))
                    Uri.parse("http://$identifier").toString()
                else urlWithoutSpaces
            else -> urlWithoutSpaces
        }

        // Spaces are stripped again here because the Website branch that adds the http prefix
        // keeps them.
        urlIntent.data = Uri.parse(formattedUrl.replace(" ", ""))
        try {
            if (!intentCanBeResolved(urlIntent)) {
                urlIntent.data = Uri.parse("https://${formattedUrl.replace(" ", "")}")
            }
            startActivity(urlIntent)
        } catch (exception: Exception) {
            CrashLogger.logAndPrintException(exception)
            val message = getString(R.string.error_text_subtitle)
            val toast = Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    private fun intentCanBeResolved(urlIntent: Intent): Boolean {
        // resolveActivity returns null when no activity on the device matches this intent.
        val packageManager = requireContext().packageManager
        return packageManager.resolveActivity(urlIntent, 0) != null
    }

    private fun initViewModel() {
        // The id must be set from the arguments before checkWhiteList and the profile load run
        // against it.
        readArguments()
        viewableProfileViewModel.checkWhiteList()
        viewableProfileViewModel.getViewableProfile()
    }

    private fun showBlockUnblockBottomSheetDialog() {
        // The bottom sheet holds a single action row whose label and handler depend on the current
        // block state.
        val customView = layoutInflater.inflate(R.layout.single_action_bottom_sheet, null)
        val dialog = BottomSheetDialog(requireContext()).apply {
            setContentView(customView)
        }
        val bottomSheetAction = dialog.findViewById<TextView>(R.id.tvAction)
        bottomSheetAction?.apply {
            // When the viewer has already blocked this user the row offers unblocking; otherwise
            // it offers blocking.
            text = getString(if (isBlockedByMe) R.string.unblock_user else R.string.block_user)
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_rsvp_not_going_24, 0, 0, 0)
            onClick {
                if (isBlockedByMe) {
                    showUnBlockConfirmationsDialog()
                } else {
                    showBlockConfirmationsDialog()
                }
                // The sheet closes as soon as the matching confirmation dialog opens.
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * Add-friend state: the friend button shows the add icon, while the respond button and friend
     * status row are hidden.
     */
    private fun showAddFriend() {
        binding.apply {
            respondToFriendRequest.gone()
            friendActionBtn.show()
            llFriendStatus.gone()
            friendActionBtn.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.ic_user_plus
                )
            )
            // Every action state asks the view model whether chat may be shown for this profile.
            chatBtn.isVisible = viewableProfileViewModel.canShowChatButton()
        }
    }

    private fun setupUserActions() {
        // Maps the friendship status to its action views. For example, "accepted" shows the friend
        // status row, null shows the add button, and an empty string hides both friend buttons.
        when (currentStatus) {
            "incoming" -> showIncomingFriendRequest()
            "outcoming" -> showOutcomingFriendRequest()
            "accepted" -> showFriendsUI()
            else -> {
                if (currentStatus == null) {
                    showAddFriend()
                } else {
                    binding.run {
                        friendActionBtn.gone()
                        respondToFriendRequest.gone()
                    }
                }
            }
        }
    }

    private fun showAppbar(profileCover: String?, profileName: String?) {
        binding.apply {
            // The avatar is loaded only when a URL exists; otherwise the image view keeps what it
            // had.
            profileCover?.let { ivProfilePic.loadUrl(it) }
            (requireActivity() as AppCompatActivity).setSupportActionBar(tbHeader)
            (requireActivity() as AppCompatActivity).supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_back_bordered)
                setHomeButtonEnabled(true)
                tbHeader.title = profileName
                // A transparent expanded title means the name appears in the toolbar only once the
                // header collapses.
                ctbHeader.setExpandedTitleColor(Color.TRANSPARENT)
                ctbHeader.setCollapsedTitleTextColor(requireContext().getColor(R.color.potent))
            }
        }
    }

    /**
     * A request from this user shows the respond button in place of the friend button.
     */
    private fun showIncomingFriendRequest() {
        binding.apply {
            respondToFriendRequest.show()
            friendActionBtn.gone()
            chatBtn.isVisible = viewableProfileViewModel.canShowChatButton()
        }
    }

    /**
     * A request already sent keeps the friend button visible with the sent-request icon; tapping
     * it then offers cancellation.
     */
    private fun showOutcomingFriendRequest() {
        binding.apply {
            respondToFriendRequest.gone()
            friendActionBtn.show()
            friendActionBtn.setImageDrawable(
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_user_sent_request)
            )
            chatBtn.isVisible = viewableProfileViewModel.canShowChatButton()
        }
    }

    /**
     * Same single-action sheet as for blocking, here used to remove the friendship.
     */
    private fun showUnfriendBottomSheetDialog() {
        val customView = layoutInflater.inflate(R.layout.single_action_bottom_sheet, null)
        val dialog = BottomSheetDialog(requireContext()).apply {
            setContentView(customView)
        }
        val bottomSheetAction = dialog.findViewById<TextView>(R.id.tvAction)
        bottomSheetAction?.apply {
            text = getString(R.string.remove_friend)
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cancel_friend_request, 0, 0, 0)
            onClick {
                showUnfriendConfirmationsDialog()
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * The positive button only dismisses; the destructive action sits on the negative button. The
     * name comes from getSavedUserProfile and is empty when that returns null.
     */
    private fun showUnfriendConfirmationsDialog() {
        DialogUtil.showDialogWithButtonActions(
            context = requireContext(),
            title = "${getString(R.string.remove_friend)} ${viewableProfileViewModel.getSavedUserProfile()?.firstName ?: ""}",
            message = getString(
                R.string.remove_friend_confirmations_dialog,
                viewableProfileViewModel.getSavedUserProfile()?.firstName ?: ""
            ),
            positiveText = getString(R.string.cancel),
            negativeText = getString(R.string.remove_friend),
            actionTextColor = ResourceUtils.getColor(R.color.red_set),
            negativeButtonTextColor = ResourceUtils.getColor(R.color.weak),
            cancelable = false,
            listenerNegativeBtn = { viewableProfileViewModel.unfriendClicked() },
            listenerPositiveBtn = {}
        )
    }

    /**
     * Confirms blocking. Only the negative button calls blockUserClicked, and the dialog cannot be
     * dismissed without choosing a button.
     */
    private fun showBlockConfirmationsDialog() {
        DialogUtil.showDialogWithButtonActions(
            context = requireContext(),
            title = "${getString(R.string.block)} ${viewableProfileViewModel.getSavedUserProfile()?.firstName ?: ""}",
            message = getString(R.string.block_user_confirmation_dialog),
            positiveText = getString(com.obdavex.mva.core.R.string.cancel),
            negativeText = getString(R.string.block),
            actionTextColor = ResourceUtils.getColor(R.color.red_set),
            negativeButtonTextColor = ResourceUtils.getColor(R.color.weak),
            cancelable = false,
            listenerNegativeBtn = { viewableProfileViewModel.blockUserClicked() },
            listenerPositiveBtn = {}
        )
    }

    /**
     * Confirms unblocking, with the same button layout as the block dialog.
     */
    private fun showUnBlockConfirmationsDialog() {
        DialogUtil.showDialogWithButtonActions(
            context = requireContext(),
            title = "${getString(R.string.unblock)} ${viewableProfileViewModel.getSavedUserProfile()?.firstName ?: ""}",
            message = getString(R.string.unblock_user_confirmation_dialog),
            positiveText = getString(R.string.cancel),
            negativeText = getString(R.string.unblock),
            actionTextColor = ResourceUtils.getColor(R.color.red_set),
            negativeButtonTextColor = ResourceUtils.getColor(R.color.weak),
            cancelable = false,
            listenerNegativeBtn = { viewableProfileViewModel.unBlockUserClicked() },
            listenerPositiveBtn = {}
        )
    }

    /**
     * Shows the friend status row and hides the respond button, leaving friendActionBtn as it was.
     */
    private fun showFriendsUI() {
        binding.apply {
            respondToFriendRequest.gone()
            llFriendStatus.show()
            chatBtn.isVisible = viewableProfileViewModel.canShowChatButton()
        }
    }

    /**
     * Blocked view: every profile section and action button is hidden, and the blocked notice is
     * shown instead.
     */
    private fun showBlockedStateView() {
        binding.apply {
            listOf(
                tvHeaderSpokenLanguages,
                chatBtn,
                respondToFriendRequest,
                friendActionBtn,
                tvHeaderProfession,
                tvProfessionTitle,
                tvProfessions,
                tvIndustry,
                lineProfessionSeparator,
                tvSocialLinksTitle,
                tvWebsite,
                tvFacebook,
                tvTwitter,
                tvLinkedin,
                tvInstagram,
                lineWebsiteSeparator,
                lineFacebookSeparator,
                lineTwitterSeparator,
                lineLinkedinSeparator,
                lineInstagramSeparator,
                llFriendStatus,
                tvHeaderLocation,
                tvAboutBody,
                tvAboutTitle,
                lineAboutSeparator,
                tvAboutReadMore
            ).forEach {
                it.gone()
            }
            blockedUser.show()
            // The subtitle naming the user is set only when the viewer did the blocking. When only
            // the other side blocked, the notice keeps its existing text.
            if (isBlockedByMe) {
                blockedUser.errorDescriptionText = (
                    getString(
                        R.string.blocked_user_subtitle,
                        viewableProfileViewModel.getSavedUserProfile()?.firstName ?: ""
                    )
                )
            }
        }
    }

    private fun showUnblockedStateView() {
        // Does nothing when no saved profile is available. Otherwise each section is shown or
        // hidden depending on whether its data is empty.
        viewableProfileViewModel.getSavedUserProfile()?.let { savedUserProfile ->
            binding.apply {
                blockedUser.gone()
                tvHeaderSpokenLanguages.isGone = savedUserProfile.spokenLanguages.isEmpty()
                tvHeaderLocation.isGone = savedUserProfile.currentCity == null
                tvHeaderSpokenLanguages.isGone = savedUserProfile.spokenLanguages.isEmpty()

                // The about title, body, read-more label and separator are hidden together when
                // the bio is null or empty.
                listOf(
                    tvAboutTitle,
                    tvAboutBody,
                    tvAboutReadMore,
                    lineAboutSeparator
                ).forEach {
                    it.isGone = savedUserProfile.bio.isNullOrEmpty()
                }

                listOf(
                    tvHeaderProfession,
                    tvProfessionTitle,
                    tvProfessions,
                    tvIndustry,
                    lineProfessionSeparator
                ).forEach {
                    // The profession group is hidden when getProfessionValue gives empty text.
                    it.isGone = savedUserProfile.getProfessionValue().isEmpty()
                }

                // Runs after the profession group, so an empty industry hides just that row even
                // when a profession exists.
                tvIndustry.isGone = savedUserProfile.industry.isNullOrEmpty()

                // The social links section is hidden only when every link is missing
                listOf(
                    tvSocialLinksTitle,
                    tvWebsite,
                    tvFacebook,
                    tvTwitter,
                    tvLinkedin,
                    tvInstagram,
                    lineWebsiteSeparator,
                    lineFacebookSeparator,
                    lineTwitterSeparator,
                    lineLinkedinSeparator,
                    lineInstagramSeparator
                ).forEach {
                    // The whole social group is first hidden only when all five links are null or
                    // empty. The per-link passes below then hide each missing link and its
                    // separator. For example, with only a website, the section title and website
                    // row stay visible.
                    it.isGone =
                        savedUserProfile.website.isNullOrEmpty() && savedUserProfile.facebook
                            .isNullOrEmpty() && savedUserProfile.linkedIn
                            .isNullOrEmpty() && savedUserProfile.twitter
                            .isNullOrEmpty() && savedUserProfile.instagram.isNullOrEmpty()
                }

                listOf(tvWebsite, lineWebsiteSeparator).forEach {
                    it.isGone = savedUserProfile.website.isNullOrEmpty()
                }

                listOf(tvFacebook, lineFacebookSeparator).forEach {
                    it.isGone = savedUserProfile.facebook.isNullOrEmpty()
                }

                listOf(tvTwitter, lineTwitterSeparator).forEach {
                    it.isGone = savedUserProfile.twitter.isNullOrEmpty()
                }

                listOf(tvLinkedin, lineLinkedinSeparator).forEach {
                    it.isGone = savedUserProfile.linkedIn.isNullOrEmpty()
                }

                listOf(tvInstagram, lineInstagramSeparator).forEach {
                    it.isGone = savedUserProfile.instagram.isNullOrEmpty()
                }
            }
        }
    }

    private fun showLoadingView() {
        binding.apply {
            // Only the spinner stays visible. Clearing isProfileShowing lets a later Loading
            // result show the spinner again.
            abHeader.isVisible = false
            layoutLoading.flLoading.isVisible = true
            layoutError.llErrorState.isVisible = false
            svProfileView.isVisible = false
        }
        isProfileShowing = false
    }

    private fun showErrorView() {
        binding.apply {
            abHeader.isVisible = false
            layoutError.llErrorState.isVisible = true
            layoutLoading.flLoading.isVisible = false
            svProfileView.isVisible = false

            // Connectivity is checked when the error is shown. Online gives the generic error
            // texts, and offline gives the no-connection texts.
            if (NetworkUtil.isNetworkConnected(requireContext())) {
                layoutError.ivErrorIcon.setImageResource(R.drawable.ic_generic_error)
                layoutError.tvErrorTitle.text = getString(R.string.error_text_title)
                layoutError.tvErrorSubtitle.text = getString(R.string.error_text_subtitle)
            } else {
                layoutError.ivErrorIcon.setImageResource(R.drawable.ic_no_internet)
                layoutError.tvErrorTitle.text = getString(R.string.no_connection)
                layoutError.tvErrorSubtitle.text = getString(R.string.please_check_internet)
            }

            layoutError.btnRefresh.onClick {
                // A refresh tap while offline is ignored; when online it reloads and switches to
                // the spinner.
                if (!NetworkUtil.isNetworkConnected(requireContext())) return@onClick

                viewableProfileViewModel.getViewableProfile()
                showLoadingView()
            }
        }
        isProfileShowing = false
    }

    /**
     * Cancels the viewer's pending request from the sheet opened by the friend button.
     */
    internal fun showCancelFriendRequestBottomSheetDialog() {
        val customView = layoutInflater.inflate(R.layout.single_action_bottom_sheet, null)
        val dialog = BottomSheetDialog(requireContext()).apply {
            setContentView(customView)
        }
        dialog.findViewById<TextView>(R.id.tvAction)?.apply {
            text = getString(R.string.cancel_friend_request)
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cancel_friend_request, 0, 0, 0)
            onClick {
                // Only acts when online; otherwise the sheet stays open.
                if (NetworkUtil.isNetworkConnected(context)) {
                    viewableProfileViewModel.cancelFriendRequest()
                    dialog.dismiss()
                    triggerBroadcasts()
                }
            }
        }
        // Backing out or tapping outside restores the action buttons hidden before the sheet
        // opened. A dismiss after a confirmed action does not run this listener, so the buttons
        // stay as they are until a new status result rebuilds them.
        dialog.setOnCancelListener {
            setupUserActions()
        }
        dialog.show()
    }

    /**
     * Accept and reject each call the view model, close the sheet and notify the other screens.
     * Backing out restores the buttons through setupUserActions.
     */
    internal fun showRespondToFriendRequestBottomSheetDialog() {
        val customView =
            layoutInflater.inflate(R.layout.respond_to_friend_request_bottom_sheet, null)
        val dialog = BottomSheetDialog(requireContext()).apply {
            setContentView(customView)
        }
        customView.apply {
            dialog.findViewById<TextView>(R.id.accept_friend_request)?.apply {
                onClick {
                    viewableProfileViewModel.acceptRequestClicked()
                    dialog.dismiss()
                    triggerBroadcasts()
                }
            }

            dialog.findViewById<TextView>(R.id.reject_friend_request)?.apply {
                onClick {
                    viewableProfileViewModel.rejectRequestClicked()
                    dialog.dismiss()
                    triggerBroadcasts()
                }
            }
        }
        dialog.setOnCancelListener {
            setupUserActions()
        }

        dialog.show()
    }

    private fun triggerBroadcasts() {
        // Sends the same three broadcast names used after sending a friend request, so those
        // screens can update.
        context?.apply {
            sendBroadcast("people")
            sendBroadcast("friends list")
            sendBroadcast("friend requests")
        }
    }

    companion object {
        /**
         * Argument key that readArguments uses to fetch the id of the profile to show.
         */
        const val EXTRA_USER_UID_KEY = "user_uid"

        /**
         * Link type names, passed to analytics and compared in openSocialMediaUrl to pick the URL
         * rule.
         */
        const val LinkedIn = "linkedin"
        const val Facebook = "facebook"
        const val Twitter = "twitter"
        const val Instagram = "instagram"
        const val Website = "website"

        /**
         * If the stored link text contains one of these domains, it is used as is instead of being
         * prefixed.
         */
        const val INSTAGRAM_DOMAIN = "instagram.com"
        const val TWITTER_DOMAIN = "twitter.com"
        const val FACEBOOK_DOMAIN = "facebook.com"
        const val LINKEDIN_DOMAIN = "linkedin.com"

        /**
         * Prefixes added in front of a plain user name; only the Facebook form also gets a
         * trailing slash.
         */
        const val facebook_url = "https://www.facebook.com/"
        const val linkedin_url = "https://www.linkedin.com/in/"
        const val instagram_url = "https://instagram.com/"
        const val twitter_url = "https://twitter.com/"

        private fun updateReadMoreVisibility(
            binding: FragmentViewableProfileBinding,
            fragment: ViewableProfileFragment
        ) {
            binding.apply {
                // Runs after layout through post, because lineCount is known only then. The label
                // shows only for a collapsed bio of 4 or more lines, so a 3-line bio hides it, and
                // so does any bio that is expanded at bind time.
                tvAboutReadMore.visibleIf(!fragment.isBioExpanded && tvAboutBody.lineCount >= 4)
            }
        }
    }
}

/*
 * Shows the paged notification list and opens the matching screen when a notification is tapped.
 * onCreateView binds the layout by hand. onViewCreated then starts a ban watcher that finishes the
 * activity, asks ProfileViewModel to fetch the profile, and wires the list. Two coroutines tied to
 * the view lifecycle share notificationsAdapter: one feeds it PagingData from
 * NotificationsViewModel, and the other watches its refresh state to flag the empty state or to
 * animate and scroll to the top. A tap marks the item read, logs an analytics event and starts an
 * activity chosen by entityType and action.
 */
package com.obdavex.mva.news.notifications.presentation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.obdavex.connections.features.community.networks.networkannouncements.NetworkAnnouncementsActivity
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileActivity
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.database.entities.notification.entities.Notification
import com.obdavex.mva.core.views.MVNoContentViewB2C
import com.obdavex.uicomponents.views.MVTextViewB2C
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import unnamed.AnalyticsHelperImpl
import unnamed.FragmentNotificationsBinding
import com.obdavex.mva.news.notifications.presentation.adapter.NotificationsPagingAdapter
import unnamed.AnalyticsHelper
import unnamed.EventDetailsNavigator
import unnamed.ProfileViewModel
import unnamed.SinglePostIntents

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws NullPointerException.
     */
    private var _binding: FragmentNotificationsBinding? = null
    val binding: FragmentNotificationsBinding get() = _binding!!

    val profileViewModel: ProfileViewModel by viewModels()

    /**
     * Created lazily with the injected factory, so it must not be read before injection; in this
     * class the first read comes from setupNotificationsList or a click.
     */
    val notificationsViewModel by viewModels<NotificationsViewModel> {
        notificationsViewModelFactory
    }

    @Inject
    lateinit var amplitudeHelper: AmplitudeHelper

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var notificationsViewModelFactory: NotificationsViewModelFactory

    /**
     * These are compared with Notification.entityType in onNotificationClicked; any other value
     * still marks the item read and logs it but opens nothing.
     */
    private val notificationTypeEvent = "EVENT"
    private val notificationTypeUser = "USER"
    private val notificationTypePost = "POST"
    private val notificationTypeAnnouncement = "ANNOUNCEMENT"

    /**
     * Created once per fragment instance and reattached to each new RecyclerView, so loaded pages
     * and the click callback survive view recreation.
     */
    val notificationsAdapter: NotificationsPagingAdapter by lazy {
        NotificationsPagingAdapter(::onNotificationClicked)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment framework adds the returned
        // root itself.
        val view = inflater.inflate(2131624119, container, false)

        // Binds the inflated layout; fails with the id of the first required view that is missing.
        var missingId = 2131427541
        // missingId is advanced just before each lookup, so leaving the nesting at any depth
        // leaves it holding the id whose lookup returned null.
        if (ViewBindings.findChildViewById<AppCompatImageView>(view, 2131427541) != null) {
            missingId = 2131428096
            val noContentView = ViewBindings.findChildViewById<MVNoContentViewB2C>(view, 2131428096)
            if (noContentView != null) {
                missingId = 2131429069
                val group = ViewBindings.findChildViewById<Group>(view, 2131429069)
                if (group != null) {
                    missingId = 2131429070
                    // These two text views, like the image view above, only have to exist; the
                    // binding constructor receives just the root and the five views passed below.
                    if (ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429070) != null) {
                        missingId = 2131429071
                        if (ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429071) != null) {
                            missingId = 2131429084
                            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131429084)
                            if (recyclerView != null) {
                                missingId = 2131429243
                                val lottieView =
                                    ViewBindings.findChildViewById<LottieAnimationView>(view, 2131429243)
                                if (lottieView != null) {
                                    missingId = 2131429248
                                    val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, 2131429248)
                                    if (progressBar != null) {
                                        // The root is cast to ConstraintLayout, so a layout with a
                                        // different root type throws ClassCastException here
                                        // instead of the NullPointerException below.
                                        _binding = FragmentNotificationsBinding(
                                            view as ConstraintLayout,
                                            noContentView,
                                            group,
                                            recyclerView,
                                            lottieView,
                                            progressBar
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
        // This is reached only when a lookup failed; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clears the reference because the fragment can outlive its view, for example on the back
        // stack, and must not hold the destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ban watcher is launched before fetchProfile, so collection is already running when
        // the fetch starts.
        observeUserBanStatus()

        profileViewModel.fetchProfile()

        setupNotificationsList()
    }

    private fun observeUserBanStatus() {
        // Collection stops with the view; any true emission finishes the host activity, which
        // closes this screen as well.
        viewLifecycleOwner.lifecycleScope.launch {
            profileViewModel.userBanStatus.collect { isBanned ->
                if (isBanned) {
                    requireActivity().finish()
                }
            }
        }
    }

    /**
     * With no network the tap is dropped entirely: nothing is marked read, logged or opened.
     */
    fun onNotificationClicked(notification: Notification) {
        val isNetworkConnected = NetworkUtil.isNetworkConnected(requireContext())
        if (isNetworkConnected) {
            val notificationId = notification.id
            // The analytics event below takes read_status from this Notification instance, not
            // from the result of this call.
            notificationsViewModel.markNotificationAsRead(notificationId)
            handleNotificationClickedAnalyticsEvent(notification)
            when (notification.entityType) {
                notificationTypeEvent -> {
                    EventDetailsNavigator.openEventDetails(
                        requireContext(),
                        notification.entityId,
                        "news",
                        "in-app"
                    )
                }

                notificationTypeUser -> {
                    // This branch opens the author's profile by auth0UserId; every other branch
                    // uses entityId.
                    ViewableProfileActivity.launchDefault(
                        requireContext(),
                        notification.author.auth0UserId
                    )
                }

                notificationTypePost -> {
                    // Reply actions and comment actions both open the post focused on a comment.
                    // The reply group passes postType null, while the comment group passes the
                    // action string. Any other action opens the plain post.
                    when (notification.action) {
                        "POST_COMMENT_REPLY_LIKE",
                        "NEW_POST_COMMENT_REPLY",
                        "POST_COMMENT_REPLY_MENTION" -> {
                            // parentCommentId is preferred over commentId; if both are null, the
                            // intent gets an empty string as the comment id.
                            val comment =
                                notification.parentCommentId ?: notification.commentId ?: ""
                            requireContext().startActivity(
                                SinglePostIntents.createSinglePostWithCommentIntent(
                                    context = requireContext(),
                                    postId = notification.entityId,
                                    commentId = comment,
                                    postType = null
                                )
                            )
                        }

                        "POST_COMMENT_MENTION",
                        "POST_COMMENT_LIKE",
                        "NEW_POST_COMMENT" -> {
                            // Uses the same fallback as the reply branch; only postType differs,
                            // so NEW_POST_COMMENT, for example, is passed on to the post screen.
                            val comment =
                                notification.parentCommentId ?: notification.commentId ?: ""
                            requireContext().startActivity(
                                SinglePostIntents.createSinglePostWithCommentIntent(
                                    context = requireContext(),
                                    postId = notification.entityId,
                                    commentId = comment,
                                    postType = notification.action
                                )
                            )
                        }

                        else -> {
                            // Any other post action opens the post with no comment target.
                            requireContext().startActivity(
                                SinglePostIntents.createSinglePostIntent(
                                    context = requireContext(),
                                    postId = notification.entityId
                                )
                            )
                        }
                    }
                }

                notificationTypeAnnouncement -> {
                    // The announcement id goes in the announcement_id extra. Assigning flags
                    // replaces any flags already set with FLAG_ACTIVITY_NEW_TASK alone.
                    val intent = Intent(
                        requireContext(),
                        NetworkAnnouncementsActivity::class.java
                    ).apply {
                        putExtra("announcement_id", notification.entityId)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }

                    requireContext().startActivity(intent)
                }
            }
        }
    }

    private fun handleNotificationClickedAnalyticsEvent(notification: Notification) {
        // entityType is lowercased, so EVENT is logged as event; the map is typed Any? because
        // some values may be null.
        val props = hashMapOf<String, Any?>(
            "entity_type" to notification.entityType.lowercase(),
            "notification_id" to notification.id,
            "read_status" to notification.isRead,
            "timestamp" to notification.timestamp
        )
        (analyticsHelper as AnalyticsHelperImpl).getStore().logEvent(
            "notification_connection_clicked",
            props
        )
    }

    /**
     * This must run after onCreateView because it reads binding; the adapter is attached before
     * either collector starts.
     */
    fun setupNotificationsList() {
        binding.recyclerView.adapter = notificationsAdapter
        viewLifecycleOwner.lifecycleScope.launch {
            val firstItemPosition: Int = 0

            // Only changes of the refresh state get through, and the filter keeps those that end
            // in NotLoading. Example: Loading then NotLoading fires once, while later appends
            // leave refresh at NotLoading and fire nothing.
            notificationsAdapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }
                .collect {
                    // An empty list after a finished refresh tells the view model to show the
                    // empty state.
                    if (notificationsAdapter.itemCount == 0) notificationsViewModel.updateEmptyState(true)
                    if (notificationsAdapter.itemCount > 0) {
                        // When items exist, the animation plays and the list jumps to position 0.
                        binding.lottieNewMessagesView.playAnimation()
                        binding.recyclerView.scrollToPosition(firstItemPosition)
                        // This runs in the fragment's lifecycleScope rather than the view's, so
                        // destroying the view does not cancel it; after 900 ms the first row is
                        // rebound.
                        lifecycleScope.launch {
                            delay(900)
                            notificationsAdapter.notifyItemChanged(firstItemPosition)
                        }
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each PagingData emitted by the view model goes to the adapter, and the loads it
            // triggers drive the refresh states watched above.
            notificationsViewModel.getNotifications()
                .collect {
                    notificationsAdapter.submitData(lifecycle, it)
                }
        }
    }
}

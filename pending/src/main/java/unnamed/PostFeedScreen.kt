/*
 * Shows a pull-to-refresh post feed that follows the view model's uiState and hands each user
 * action to a caller callback or a view-model method. Posts and users come out of the loaded feed
 * state, and the first post's network or topic index is passed down as the selected item. One-time
 * view-model event flows become snackbars or a start-program callback. Two nullable ids hold
 * deletions that wait for confirmation, and a boolean holds the membership sheet. Overlays such as
 * the banner, the write button, the snackbar host, the bottom sheets and the dialogs are drawn on
 * top of the feed.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * Holds only local UI state (the pending delete ids and the sheet flag); all feed data and every
 * mutation goes through viewModel, and navigation goes through the callbacks.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PostFeedScreen(
    viewModel: PostViewModel,
    postFeedListingType: String,
    topicType: String,
    isUserAdmin: Boolean,
    isUserFriend: Boolean,
    isMember: Boolean,
    onWritePostClick: () -> Unit,
    onNetworkClick: (postId: String, userMsg: String?) -> Unit,
    onShowStartProgram: (communityId: String) -> Unit,
    onShowMembership: () -> Unit,
    onPostClick:(post: PostItemModel) -> Unit,
    onCommentClick: (post: PostItemModel, postId: String, isCommentsDisabled: Boolean) -> Unit,
    onProfileClick: (userId: String) -> Unit,
    onOpenLink: (link: String) -> Unit,
    onReactionsClick: (String) -> Unit,
    onUpdateReaction: (postId: String, reactionType: String) -> Unit,
    onEditPost: (String) -> Unit,
    onEditTopic: (String) -> Unit,
    onDeletePost: (String) -> Unit,
    onReportPost: (String) -> Unit,
    onOpenPdf: (String) -> Unit,
    onVideoClick: (String) -> Unit,
    modifier: Modifier,
) {
    // Collects the state only while the lifecycle is at least STARTED, so a backgrounded screen
    // stops pulling new state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val state = uiState.state
    val isRefreshing = uiState.isRefreshing
    val userDetails = uiState.userDetails
    val isTopicVisible = uiState.isTopicVisible
    val isTopicHidden = uiState.isTopicHidden
    val isFetchingFlag = uiState.isFetchingFlag
    // A non-null value is the id waiting for confirmation and shows its dialog; setting it back to
    // null hides the dialog.
    var deletePostModal by remember { mutableStateOf<String?>(null) }
    var deleteTopicModal by remember { mutableStateOf<String?>(null) }

    // Asks for confirmation before deleting a post when the flag is set
    val onDeletePostRequest: (String) -> Unit = { postId ->
        if (isFetchingFlag) deletePostModal = postId else viewModel.deletePost(postId)
    }

    // The caller picks the path for topics: confirm = true opens the topic dialog below, and false
    // deletes at once with no prompt.
    val onDeleteTopicRequest: (String, Boolean) -> Unit = { topicId, confirm ->
        if (confirm) deleteTopicModal = topicId else viewModel.deleteTopic(topicId)
    }

    // Regular topics always allow new posts, FAQ topics only when permitted; nothing until the permission is known
    val showFab = isTopicVisible != null &&
        (topicType == TopicType.REGULAR.toString() ||
            topicType == TopicType.FAQ.toString() && isTopicVisible)

    val listingType = uiState.listingType
    // Set to true by the content's onOpenSheet and cleared by either dismiss path of the bottom
    // sheet below.
    val isMembershipSheetOpen = remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    val snackbarHostState = remember { SnackbarHostState() }

    // A state that is not LoadedState gives null here, so posts and users fall back to empty lists
    // while loading or after an error.
    val feedData = (state as? LoadedState<*>)?.data as NewsFeedModel?
    val posts = feedData?.posts?.data?.items.orEmpty()
    val users = feedData?.usersList.orEmpty()

    // Keyed on posts and the listing type, so it is worked out again only when one of them
    // changes. For example, "network" with three posts gives the first post's networkIndex,
    // "topic" gives its topicIndex, and any other type or an empty list gives null.
    val selectedPostId = remember(posts, postFeedListingType) {
        if (posts.isEmpty()) null else {
            when (postFeedListingType) {
                "network" -> posts.first().networkIndex
                "topic" -> posts.first().topicIndex
                else -> null
            }
        }
    }

    // derivedStateOf makes readers recompose only when the boolean flips, not on every scroll
    // offset: firstVisibleItemIndex 0 gives false, and 3 gives true.
    val canScrollUp by remember {
        derivedStateOf {
            listState.firstVisibleItemIndex > 0
        }
    }

    // Restarts only when canScrollUp changes. A change that happens while the feed has not yet
    // loaded is not reported to the view model.
    LaunchedEffect(canScrollUp) {
        if (feedData != null) viewModel.onFeedScrolled(canScrollUp)
    }

    // Resolved during composition because stringResource is composable and can't be called inside
    // the collecting coroutines below.
    val adminPermissionsMessage = stringResource(R.string.added_as_admin_permissions)
    val promotedMessage = stringResource(R.string.you_have_been_promoted)
    val promotionActionLabel = stringResource(R.string.timetable_add_success)
    val mentorPermissionsMessage = stringResource(R.string.added_as_program_mentor_permissions)
    val creatorLabel = stringResource(R.string.creator)
    val moderatorMessage = stringResource(R.string.moderator)

    // LaunchedEffect(Unit) collects for as long as this composable stays in the composition.
    // showSnackbar suspends until the snackbar is dismissed or times out, and SnackbarHostState
    // shows one at a time, so events from the five flows queue up rather than overlap.
    LaunchedEffect(Unit) {
        viewModel.adminPromotionEvents.collect {
            snackbarHostState.showSnackbar(message = adminPermissionsMessage, actionLabel = promotionActionLabel)
        }
    }

    LaunchedEffect(Unit) {
        viewModel.promotionEvents.collect {
            snackbarHostState.showSnackbar(message = promotedMessage, actionLabel = promotionActionLabel)
        }
    }

    LaunchedEffect(Unit) {
        viewModel.mentorPromotionEvents.collect {
            snackbarHostState.showSnackbar(message = mentorPermissionsMessage, actionLabel = creatorLabel)
        }
    }

    // Sends no snackbar; each emitted community id is forwarded straight to the caller.
    LaunchedEffect(Unit) {
        viewModel.startProgramEvents.collect { communityId ->
            onShowStartProgram(communityId)
        }
    }

    LaunchedEffect(Unit) {
        viewModel.moderatorEvents.collect {
            snackbarHostState.showSnackbar(message = moderatorMessage)
        }
    }

    // isRefreshing from uiState drives the indicator, and a pull calls viewModel.refresh, the same
    // action the content's retry uses.
    val pullRefreshState = rememberPullRefreshState(isRefreshing, viewModel::refresh)

    // Box children are drawn in order, so the feed sits at the bottom and the banner, write button
    // and snackbar host are layered on top of it.
    Box(modifier = modifier.fillMaxSize()) {
        PullRefreshContainer(
            modifier = Modifier.fillMaxSize(),
            refreshing = isRefreshing,
            state = pullRefreshState,
        ) {
            // The view model is passed down along with the callbacks, so the content can call it
            // directly as well as through the handlers built above.
            PostFeedScreenContent(
                loadState = state,
                onRetry = viewModel::refresh,
                listState = listState,
                feedKey = postFeedListingType,
                users = users,
                onNetworkClick = onNetworkClick,
                listingType = listingType,
                selectedIndex = selectedPostId,
                topicType = topicType,
                posts = posts,
                isMember = isMember,
                onPostClick = onPostClick,
                onCommentClick = onCommentClick,
                onReactionsClick = onReactionsClick,
                onUpdateReaction = onUpdateReaction,
                onEditPost = onEditPost,
                onEditTopic = onEditTopic,
                onDeletePost = onDeletePost,
                onDeletePostRequest = onDeletePostRequest,
                onDeleteTopicRequest = onDeleteTopicRequest,
                isUserAdmin = isUserAdmin,
                isUserFriend = isUserFriend,
                onProfileClick = onProfileClick,
                onOpenLink = onOpenLink,
                onReportPost = onReportPost,
                onOpenPdf = onOpenPdf,
                onVideoClick = onVideoClick,
                viewModel = viewModel,
                onOpenSheet = { isMembershipSheetOpen.value = true },
            )
        }
        // A null userDetails, for example before the details have loaded, hides the banner.
        // Closing it is left to the view model rather than to local state.
        if (userDetails != null && !userDetails.hasMembership) {
            NetworkMembershipBanner(
                isTrial = userDetails.isTrial,
                onClose = { viewModel.dismissMembershipBanner() },
                onClick = onShowMembership,
                modifier = Modifier.fillMaxSize(),
            )
        }
        // Aligned to the bottom-end corner of the Box, with medium spacing as its margin.
        if (showFab) {
            ExtendedFloatingActionButton(
                text = { Text(text = "Write a post") },
                icon = { Icon(imageVector = Icons.Default.Edit, contentDescription = null) },
                onClick = onWritePostClick,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = Dimens.spacingMedium, bottom = Dimens.spacingMedium),
                containerColor = MaterialTheme.colorScheme.blueSet,
                contentColor = MaterialTheme.colorScheme.zeebra,
            )
        }

        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier.align(Alignment.BottomCenter),
        )
    }

    // Placed outside the Box so it sits over the whole screen; both the sheet's own dismiss and
    // the content's onDismiss reset the same flag.
    if (isMembershipSheetOpen.value) {
        BaseBottomSheet(
            onDismiss = {
                isMembershipSheetOpen.value = false
            },
            containerColor = Color.Transparent,
        ) {
            PostFeedBottomSheetContent(
                viewModel = viewModel,
                onDismiss = { isMembershipSheetOpen.value = false },
            )
        }
    }

    // Driven only by uiState, so the sheet stays on screen until the view model reports
    // isTopicHidden as false.
    if (isTopicHidden) {
        ShowTrialRestrictionSheet(
            onDismiss = { viewModel.dismiss() },
        )
    }

    // Confirming deletes the captured id and then clears the state. Cancel or an outside tap
    // clears it without deleting, so the post is kept.
    deletePostModal?.let { postId ->
        AlertDialog(
            onDismissRequest = { deletePostModal = null },
            confirmButton = {
                TextButton(
                    onClick = {
                        viewModel.deletePost(postId)
                        deletePostModal = null
                    },
                ) {
                    Text(text = "Delete")
                }
            },
            dismissButton = {
                TextButton(onClick = { deletePostModal = null }) {
                    Text(text = "Cancel")
                }
            },
            title = { Text(text = "Delete post") },
            text = { Text(text = "Are you sure you want to delete this post?") },
        )
    }

    // Same confirm and cancel flow as the post dialog, but it calls deleteTopic and clears
    // deleteTopicModal.
    deleteTopicModal?.let { topicId ->
        AlertDialog(
            onDismissRequest = { deleteTopicModal = null },
            confirmButton = {
                TextButton(
                    onClick = {
                        viewModel.deleteTopic(topicId)
                        deleteTopicModal = null
                    },
                ) {
                    Text(text = "Delete")
                }
            },
            dismissButton = {
                TextButton(onClick = { deleteTopicModal = null }) {
                    Text(text = "Cancel")
                }
            },
            title = { Text(text = "Delete topic") },
            text = { Text(text = "Are you sure you want to delete this topic?") },
        )
    }
}

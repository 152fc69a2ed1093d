/*
 * Draws the post feed screen for one AudienceViewState: a full-size shimmer while loading, an
 * empty view whose button calls onRetry, a lazy list for content, and an error view. In the
 * content case every value and callback is forwarded to getLazyChannelListContent, which builds
 * the list items inside a LazyColumn driven by the caller's listState. The list-building lambda is
 * remembered, so LazyColumn is handed the same lambda across recompositions until one of its keys
 * changes.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Receives all its data as parameters. The callbacks are only passed on here, not invoked, apart
 * from onRetry in the empty view and postMenuCallbacks.onReload in the error view.
 */
@Composable
private fun PostFeedScreenContent(
    state: AudienceViewState,
    onRetry: () -> Unit,
    listState: LazyListState,
    profileUrl: String,
    myMoodsMeta: List<ProfileMoodMeta>,
    onPreviewClick: (String, Moods?) -> Unit,
    currentSortType: PostSortType,
    pendingScrollId: Int?,
    deepLinkAudienceId: String?,
    myMoods: List<ProfileMood>,
    isSelfProfile: Boolean,
    onInviteClick: (PostFeedItem.Post) -> Unit,
    onActivitiesClick: (String, String, String) -> Unit,
    onVotePost: (PostFeedItem.Post) -> Unit,
    onImageClick: (Array<String?>, Int) -> Unit,
    onDeepLinkClick: (PostFeedItem.Post) -> Unit,
    onDeepLinkShare: (PostFeedItem.Post) -> Unit,
    onPollVote: (String) -> Unit,
    onAddCommentElementClick: (PostFeedItem.Post) -> Unit,
    onButtonClicked: (PostFeedItem.Post, AudienceCTA) -> Unit,
    isRefreshing: Boolean,
    isLoadingMore: Boolean,
    onCommentsClicked: (String) -> Unit,
    onCapsuleClick: (AudienceCapsuleContent) -> Unit,
    onSharePost: (PostFeedItem.Post) -> Unit,
    onReportPost: (PostFeedItem.Post) -> Unit,
    onDeletePost: (PostFeedItem.Post) -> Unit,
    postMenuCallbacks: PostMenuCallbacks,
    expandedState: MutableState<Boolean>,
) {
    when (state) {
        is AudienceViewState.Loading -> {
            PostFeedShimmer(modifier = Modifier.fillMaxSize())
        }

        is AudienceViewState.Empty -> {
            // The empty view's button reuses onRetry, while the error branch below goes through
            // postMenuCallbacks.onReload instead.
            EmptyStateView(
                modifier = Modifier.fillMaxSize(),
                onEmptyButtonClick = onRetry,
            )
        }

        is AudienceViewState.Content -> {
            // listState is owned by the caller, so the scroll position it holds is not reset by
            // anything in this function.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                content = remember<LazyListScope.() -> Unit>(
                    profileUrl,
                    myMoodsMeta,
                    onPreviewClick,
                    currentSortType,
                    pendingScrollId,
                    deepLinkAudienceId,
                    myMoods,
                    isSelfProfile,
                    onInviteClick,
                    onActivitiesClick,
                    onVotePost,
                    onImageClick,
                    onDeepLinkClick,
                    onDeepLinkShare,
                    onPollVote,
                    onAddCommentElementClick,
                    onButtonClicked,
                    isRefreshing,
                    isLoadingMore,
                    onCommentsClicked,
                    onCapsuleClick,
                    onSharePost,
                    onReportPost,
                    onDeletePost,
                    state,
                ) {
                    {
                        // Runs each time LazyColumn invokes the remembered content. A parameter
                        // that is read here but not listed among the remember keys above, such as
                        // expandedState, stays bound to whatever was captured when the lambda was
                        // built. A new parameter must therefore be added to both lists for a
                        // change in it to take effect. Note that currentSortType is passed as
                        // sortType and onImageClick as onImagesPagerClicked.
                        getLazyChannelListContent(
                            profileUrl = profileUrl,
                            myMoodsMeta = myMoodsMeta,
                            myMoods = myMoods,
                            state = state,
                            onPreviewClick = onPreviewClick,
                            sortType = currentSortType,
                            pendingScrollId = pendingScrollId,
                            deepLinkAudienceId = deepLinkAudienceId,
                            expandedState = expandedState,
                            isSelfProfile = isSelfProfile,
                            onInviteClick = onInviteClick,
                            onActivitiesClick = onActivitiesClick,
                            onVotePost = onVotePost,
                            onImagesPagerClicked = onImageClick,
                            onDeepLinkClick = onDeepLinkClick,
                            onDeepLinkShare = onDeepLinkShare,
                            onPollVote = onPollVote,
                            onAddCommentElementClick = onAddCommentElementClick,
                            onButtonClicked = onButtonClicked,
                            isRefreshing = isRefreshing,
                            isLoadingMore = isLoadingMore,
                            onCommentsClicked = onCommentsClicked,
                            onCapsuleClick = onCapsuleClick,
                            onSharePost = onSharePost,
                            onReportPost = onReportPost,
                            onDeletePost = onDeletePost,
                        )
                    }
                },
            )
        }

        is AudienceViewState.Error -> {
            // The retry lambda calls postMenuCallbacks.onReload at click time, so it uses whatever
            // callbacks object the latest recomposition passed in.
            ErrorStateView(onRetry = {
                postMenuCallbacks.onReload()
            })
        }
    }
}

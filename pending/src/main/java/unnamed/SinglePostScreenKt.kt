/*
 * Builds the screen that shows one post in Jetpack Compose. SinglePostScreen reads
 * uiState.viewType and shows one of five things: an empty state, a loading view, the post itself,
 * a back navigation or an error view. For the post, it hands control to SingleFeedUI, which
 * forwards every callback unchanged into SinglePostLazyContent. User actions therefore travel
 * upward as string arguments to the caller's lambdas. The uiState.isLoading and
 * uiState.errorSnackBar flags add a loading overlay and a generic error snackbar on top of
 * whichever view is shown.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Stacks a scrolling list of the post and its comments under a write-a-comment bar that is pinned
 * to the bottom of the surrounding Box.
 */
@Composable
fun SingleFeedUI(
	data: SinglePostData,
	onProfileClick: (String) -> Unit,
	onCommentClick: (SinglePostData, String, String) -> Unit,
	openLinkClick: (String, String) -> Unit,
	startVideClick: (String) -> Unit,
	reactionsUserClick: (String) -> Unit,
	updateReactionClick: (String, String) -> Unit,
	updateCommentReactionClick: (String, String) -> Unit,
	onReplyClick: (String, String) -> Unit,
	onCommentDeleteClick: (String) -> Unit,
	onCommentReplyDeleteClick: (String) -> Unit,
	onViewMoreRepliesClick: (String) -> Unit,
	onCommentReactionsClick: (String) -> Unit,
	onEditPostClick: (String) -> Unit,
	onEditTopicPostClick: (String) -> Unit,
	onDeletePostClick: (String) -> Unit,
	onReportPostClick: (String) -> Unit,
	onUpdateUserReactionList: (String, String, String) -> Unit
) {
	// A Box draws its children in order, so the comment bar declared after the LazyColumn is drawn
	// over the list's lower edge rather than below it.
	Box {
		LazyColumn(
			modifier = Modifier
				.fillMaxHeight()
				.background(MaterialTheme.colorScheme.background)
				.animateContentSize()
		) {
			// Each lambda only passes its arguments on by position, so the order of first, second
			// and third must match SinglePostLazyContent's parameter order exactly.
			SinglePostLazyContent(
				data = data,
				onProfileClick = { onProfileClick(it) },
				onCommentClick = { data, first, second -> onCommentClick(data, first, second) },
				openLinkClick = { first, second -> openLinkClick(first, second) },
				startVideClick = { startVideClick(it) },
				reactionsUserClick = { reactionsUserClick(it) },
				updateReactionClick = { first, second -> updateReactionClick(first, second) },
				onEditPostClick = { onEditPostClick(it) },
				onEditTopicPostClick = { onEditTopicPostClick(it) },
				onDeletePostClick = { onDeletePostClick(it) },
				onReportPostClick = { onReportPostClick(it) },
				updateCommentReactionClick = { first, second -> updateCommentReactionClick(first, second) },
				onReplyClick = { first, second -> onReplyClick(first, second) },
				onCommentDeleteClick = { onCommentDeleteClick(it) },
				onCommentReactionsClick = { onCommentReactionsClick(it) },
				onUpdateUserReactionList = { first, second, third ->
					onUpdateUserReactionList(
						first,
						second,
						third
					)
				},
				onCommentReplyDeleteClick = { onCommentReplyDeleteClick(it) },
				onViewMoreRepliesClick = { onViewMoreRepliesClick(it) }
			)
		}
		// The BottomCenter alignment keeps this bar at the bottom of the Box however far the list
		// scrolls.
		Column(
			modifier = Modifier
				.background(getPanda(MaterialTheme.colorScheme))
				.align(Alignment.BottomCenter),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			// This half-dp strip of the box colour serves as a divider line above the comment
			// input.
			Spacer(
				modifier = Modifier
					.fillMaxWidth()
					.height(0.5.dp)
					.background(getBox(MaterialTheme.colorScheme))
					.padding(top = 8.dp)
			)
			// Opens the composer only when the post has a usable id. For example, an id of "p42"
			// calls onCommentClick(data, "", "p42"), while a null or all-space id does nothing.
			WriteCommentView(
				writeACommentClickHandler = {
					if (!data.id.isNullOrBlank()) {
						// The id check above already rules out null, so the elvis fallback never
						// takes effect here; the empty second argument is the only value this call
						// passes for it.
						onCommentClick(data, "", data.id ?: "")
					}
				}
			)
		}
	}
}

/**
 * Shows the toolbar and then a content area whose view is chosen from uiState; it owns no state
 * and only reads uiState and invokes the given lambdas.
 */
@Composable
fun SinglePostScreen(
	uiState: SinglePostUiState,
	onBackClick: () -> Unit,
	onProfileCLick: (String) -> Unit,
	onCommentClick: (SinglePostData, String, String) -> Unit,
	openLinkClick: (String, String) -> Unit,
	startVideoClick: (String) -> Unit,
	reactionsUserClick: (String) -> Unit,
	updateReactionClick: (String, String) -> Unit,
	updateCommentReactionClick: (String, String) -> Unit,
	onReplyClick: (String, String) -> Unit,
	onCommentDeleteClick: (String) -> Unit,
	onCommentReplyDeleteClick: (String) -> Unit,
	discoverFeedClick: () -> Unit,
	refreshClick: () -> Unit,
	onViewMoreRepliesClick: (String) -> Unit,
	onCommentReactionsClick: (String) -> Unit,
	onEditPostClick: (String) -> Unit,
	onEditTopicPostClick: (String) -> Unit,
	onDeletePostClick: (String) -> Unit,
	onReportPostClick: (String) -> Unit,
	onUpdateUserReactionList: (String, String, String) -> Unit
) {

	Column(
		modifier = Modifier
			.fillMaxSize()
			.systemBarsPadding(),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		// On success the poster's first name is formatted into the title string. A missing user or
		// name inserts an empty string, and every other view type uses the default title.
		val title = if (uiState.viewType is SinglePostViewType.Success) {
			stringResource(
				id = R.string.voting_screen_user_name,
				uiState.viewType.data.user?.userFirstName ?: ""
			)
		} else {
			stringResource(id = R.string.voting_screen_user_name_default)
		}

		CommonUtils3Title(
			title = title,
			elevation = 0.dp,
			navigationIconType = NavigationIconType.UP,
			onNavigationClick = { onBackClick() }
		)

		// Narrows the content on wider windows by padding both sides. For example, a medium-width
		// window loses 180dp on the left and 180dp on the right, 360dp in total.
		val horizontalPadding = when {
			isCompactWidth() -> 0.dp
			isMediumWidth() -> 180.dp
			else -> 300.dp
		}


		Box(
			modifier = Modifier
				.fillMaxHeight()
				.padding(horizontal = horizontalPadding)
		) {
			Column(
				modifier = Modifier
					.background(getSpecialCard(MaterialTheme.colorScheme)),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start
			) {
				// The NavigateBack branch keys its LaunchedEffect on the view type value, so
				// onBackClick runs once when that value arrives rather than on every
				// recomposition.
				when (uiState.viewType) {
					is SinglePostViewTypeEmpty -> {
						EmptyStateScreen(
							illustration = R.drawable.empty_message_state,
							title = stringResource(id = R.string.no_posts_empty_state_title),
							description = stringResource(id = R.string.no_posts_empty_state_message),
							buttonText = stringResource(id = R.string.discover_topics_title),
							onButtonClick = { discoverFeedClick() }
						)
					}

					is SinglePostViewTypeLoading -> LoadingView()
					is SinglePostViewType.Success -> SingleFeedUI(
						data = uiState.viewType.data,
						onProfileClick = { onProfileCLick(it) },
						onCommentClick = { data, first, second -> onCommentClick(data, first, second) },
						openLinkClick = { first, second -> openLinkClick(first, second) },
						startVideClick = { startVideoClick(it) },
						reactionsUserClick = { reactionsUserClick(it) },
						updateReactionClick = { first, second -> updateReactionClick(first, second) },
						updateCommentReactionClick = { first, second ->
							updateCommentReactionClick(
								first,
								second
							)
						},
						onReplyClick = { first, second -> onReplyClick(first, second) },
						onCommentDeleteClick = { onCommentDeleteClick(it) },
						onCommentReplyDeleteClick = { onCommentReplyDeleteClick(it) },
						onViewMoreRepliesClick = { onViewMoreRepliesClick(it) },
						onCommentReactionsClick = { onCommentReactionsClick(it) },
						onEditPostClick = { onEditPostClick(it) },
						onEditTopicPostClick = { onEditTopicPostClick(it) },
						onDeletePostClick = { onDeletePostClick(it) },
						onReportPostClick = { onReportPostClick(it) },
						onUpdateUserReactionList = { first, second, third ->
							onUpdateUserReactionList(
								first,
								second,
								third
							)
						}
					)

					is SinglePostViewTypeNavigateBack -> LaunchedEffect(uiState.viewType) { onBackClick.invoke() }
					is ErrorStateHolder -> {
						// An error equal to ErrorStateKind gets its own view, and any other error
						// falls back to GenericErrorState; both views retry through refreshClick.
						if (uiState.viewType.errorState == ErrorStateKind) {
							showErrorView(errorType = ErrorStateKind) { refreshClick() }
						} else {
							showErrorView(
								GenericErrorState
							) { refreshClick() }
						}
					}
				}
			}
			// This overlay is declared after the Column inside the Box, so while isLoading is true
			// it is drawn over whatever the view type shows, including a loaded post.
			if (uiState.isLoading) {
				LoadingView()
			}
		}
	}
	// Error snackbar laid out after the screen content
	Column {
		// Only the visibility flag is read, so the snackbar always shows the generic error string
		// whatever error set it.
		if (uiState.errorSnackBar.isVisible) {
			// The Row takes weight 1 inside the Column, and its Bottom alignment places the
			// message at the bottom of the space it is given.
			Row(
				modifier = Modifier.weight(1.0f, true),
				horizontalArrangement = Arrangement.Start,
				verticalAlignment = Alignment.Bottom
			) {
				ShowErrorSnackBarWithoutAction(
					message = stringResource(id = R.string.error_generic)
				)
			}
		}
	}
}

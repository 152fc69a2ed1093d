/*
 * Renders one FAQ post as a tappable Compose feed row. The first row holds the title and an
 * optional pin icon. The second row holds like, comment and, for permitted users, an overflow
 * menu. Every action is passed up through the callback parameters. The composable keeps only two
 * local UI flags: whether the menu is open and whether the delete confirmation is showing.
 * Deleting takes two steps, and onDeletePost runs only from the dialog's confirm button.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R

/**
 * A fixed PostItemModel built from positional arguments, so each value's meaning depends on the
 * constructor's parameter order; changing that order changes what these values mean.
 */
val samplePost: PostItemModel = PostItemModel(
    "faq1", null, 4, emptyList(), "Jane Doe", false, false, "2h ago", null, null,
    "How can I pre-frame my sessions for my clients?", null, null, null, "Community Members", "1", 100, 12,
    "user1", "FAQ", "t1", "faq", 50, false, false, emptyList(), "Jane", emptyList(), true
)

/**
 * Draws from the given post and reports every user action through the callbacks.
 * postFeedListingType affects only the pin indicator, and canManage controls which menu items
 * appear.
 */
@Composable
fun FaqFeedItem(
    post: PostItemModel,
    postFeedListingType: String,
    canManage: Boolean,
    onPostClick: (PostItemModel) -> Unit,
    onCommentClick: (PostItemModel, Boolean, Boolean) -> Unit,
    onReactionsClick: (PostItemModel) -> Unit,
    onUpdateReaction: (PostItemModel, Boolean) -> Unit,
    onEditPost: (PostItemModel) -> Unit,
    onEditTopic: (PostItemModel) -> Unit,
    onDeletePost: (PostItemModel) -> Unit,
    onPinPost: (PostItemModel) -> Unit,
    onUnpinPost: (PostItemModel, Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Both flags are remembered without a key, so they last as long as this call site stays in
    // composition.
    var menuExpanded by remember { mutableStateOf(false) }
    var deleteDialogActive by remember { mutableStateOf(false) }
    // The header pin icon appears only for pinned posts when the listing type is exactly "topic";
    // in any other listing a pinned post shows no header icon.
    val showPinIndicator = post.isPinned && postFeedListingType == "topic"
    // Managers get the menu on every post; authors without canManage get it on their own posts,
    // with only Edit and Delete.
    val showMenu = canManage || post.isMyPost
    val baseReaction = post.usersReactedAmount
    // For example, usersReactedAmount 4 gives 5 when liked and 4 when not; 0 with no like hides
    // the number at the count check below.
    val hasLiked = post.myPostReaction == ReactionType.LIKE
    // The user's own like is added on top of the reported count
    val totalReactions = if (hasLiked) baseReaction + 1 else baseReaction

    // The whole column is clickable, so a tap that no inner clickable icon or text consumes opens
    // the post through onPostClick.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onPostClick(post) }
            .background(ColorSchemeHelper.getSpecialCard(MaterialTheme.colorScheme)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.space16, vertical = Dimens.space16),
            verticalAlignment = Alignment.Top
        ) {
            // A null title shows as empty text, and weight(1f) lets the title fill the remaining
            // width so the pin icon stays at the end.
            Text(
                text = post.title ?: "",
                modifier = Modifier.weight(1f),
                color = ColorSchemeHelper.getPotent(MaterialTheme.colorScheme),
                style = TypographyStyles.getHeadline3(MaterialTheme.typography)
            )
            if (showPinIndicator) {
                // Tapping this icon unpins directly, with no menu or confirmation, and passes
                // canManage through unchanged; it works for anyone who sees the icon, whether or
                // not they can manage.
                Icon(
                    painter = painterResource(id = R.drawable.ic_filter_pinned),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = Dimens.space12)
                        .size(24.dp)
                        .clickable(onClick = { onUnpinPost(post, canManage) }),
                    tint = ColorSchemeHelper.getWeak(MaterialTheme.colorScheme)
                )
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = Dimens.space16, bottom = Dimens.space16),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both the drawable and the tint follow hasLiked. The click reports hasLiked as it was
            // at this composition. Nothing here flips it locally, so the icon changes only when a
            // new post value arrives.
            Icon(
                painter = painterResource(if (hasLiked) R.drawable.ic_faq_like_filled else R.drawable.ic_faq_like),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .clickable { onUpdateReaction(post, hasLiked) },
                tint = if (hasLiked) {
                    ColorSchemeHelper.getPurpleSet(MaterialTheme.colorScheme)
                } else {
                    ColorSchemeHelper.getDelicate(MaterialTheme.colorScheme)
                }
            )
            // The count is hidden at zero. Tapping the number opens the reactions list through
            // onReactionsClick rather than toggling the like.
            if (totalReactions > 0) {
                Text(
                    text = totalReactions.toString(),
                    modifier = Modifier
                        .padding(start = Dimens.space4)
                        .clickable { onReactionsClick(post) },
                    color = if (hasLiked) {
                        ColorSchemeHelper.getPurpleSet(MaterialTheme.colorScheme)
                    } else {
                        ColorSchemeHelper.getDelicate(MaterialTheme.colorScheme)
                    },
                    style = TypographyStyles.getHeadline4(MaterialTheme.typography)
                )
            }
            // The comment icon and the comment count share the same action, onCommentClick with
            // both flags false.
            Icon(
                painter = painterResource(R.drawable.ic_faq_comment),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = Dimens.space20)
                    .size(20.dp)
                    .clickable { onCommentClick(post, false, false) },
                tint = ColorSchemeHelper.getDelicate(MaterialTheme.colorScheme)
            )
            // The count text is omitted when commentsCount is zero or less, leaving only the icon.
            if (post.commentsCount > 0) {
                Text(
                    text = post.commentsCount.toString(),
                    modifier = Modifier
                        .padding(start = Dimens.space4)
                        .clickable { onCommentClick(post, false, false) },
                    color = ColorSchemeHelper.getDelicate(MaterialTheme.colorScheme),
                    style = TypographyStyles.getBody2(MaterialTheme.typography)
                )
            }
            if (showMenu) {
                // The Box wraps the menu icon so the DropdownMenu is anchored to it rather than to
                // the whole row.
                Box(
                    modifier = Modifier.padding(start = Dimens.space28),
                    contentAlignment = Alignment.TopStart
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_faq_menu),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(Dimens.space4)
                            .clickable { menuExpanded = true },
                        tint = ColorSchemeHelper.getDelicate(MaterialTheme.colorScheme)
                    )
                    DropdownMenu(
                        expanded = menuExpanded,
                        onDismissRequest = { menuExpanded = false }
                    ) {
                        // Each item sets menuExpanded to false before running its action, so the
                        // menu closes whatever the callback does.
                        DropdownMenuItem(
                            text = { Text(text = "Edit") },
                            onClick = {
                                menuExpanded = false
                                onEditPost(post)
                            }
                        )
                        if (canManage) {
                            DropdownMenuItem(
                                text = { Text(text = "Edit topic") },
                                onClick = {
                                    menuExpanded = false
                                    onEditTopic(post)
                                }
                            )
                            // Both the label and the action read post.isPinned at composition. For
                            // a pinned post the item reads "Unpin" and calls onUnpinPost(post,
                            // canManage), where canManage is always true inside this branch.
                            DropdownMenuItem(
                                text = { Text(text = if (post.isPinned) "Unpin" else "Pin") },
                                onClick = {
                                    menuExpanded = false
                                    if (post.isPinned) onUnpinPost(post, canManage) else onPinPost(post)
                                }
                            )
                        }
                        // Delete is offered to everyone who sees the menu, including authors
                        // without canManage. It only opens the confirmation dialog.
                        DropdownMenuItem(
                            text = { Text(text = "Delete") },
                            onClick = {
                                menuExpanded = false
                                deleteDialogActive = true
                            }
                        )
                    }
                }
            }
        }

        // Drawn as the last child of the column, so it separates this item from whatever follows
        // in the feed.
        HorizontalDivider(
            thickness = 1.dp,
            color = ColorSchemeHelper.getBox(MaterialTheme.colorScheme)
        )
    }
    // The dialog sits outside the clickable Column, so taps on it never reach onPostClick.
    // Dismissing it from outside or pressing Cancel only clears the flag, and confirming clears it
    // before calling onDeletePost.
    if (deleteDialogActive) {
        AlertDialog(
            onDismissRequest = { deleteDialogActive = false },
            confirmButton = {
                TextButton(onClick = {
                    deleteDialogActive = false
                    onDeletePost(post)
                }) {
                    Text(text = "Delete")
                }
            },
            dismissButton = {
                TextButton(onClick = { deleteDialogActive = false }) {
                    Text(text = "Cancel")
                }
            },
            title = { Text(text = "Delete post") },
            text = { Text(text = "Are you sure you want to delete this post?") }
        )
    }
}

/*
 * Renders one comment in Compose: the avatar, the author name with an optional menu, the text, the
 * time, a reactions bar, a reply link and a reaction summary, plus a delete dialog. Three pieces
 * of remembered state drive it: whether the menu is open, whether the delete dialog is open, and
 * the reaction picked locally. Picking a reaction first reports the old and new reaction to
 * onUpdateUserReactionList, then rebuilds the counts and hands a new CommentData to
 * updateCommentReactionAction. Deletion takes two steps: the menu's showDialog callback opens a
 * Dialog, and its DeleteTextView receives the delete callback.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.window.Dialog

import com.obdavex.mva.core.R

/**
 * Every user action leaves through a callback. The String arguments are the comment id, or the
 * author's userID for onProfileClick, and onReplyClick receives the comment id followed by the
 * author name.
 */
@Composable
internal fun CommentView(
    commentData: CommentData,
    updateCommentReactionAction: (CommentData, ReactionType?) -> Unit,
    onProfileClick: (String) -> Unit,
    onReplyClick: (String, String) -> Unit,
    onCommentDeleteClick: (String) -> Unit,
    onCommentReactionsClick: (String) -> Unit,
    onUpdateUserReactionList: (String, ReactionType?, ReactionType?) -> Unit,
) {
    // Set by the three-dots icon and cleared by the menu's showMenu callback; it drives the
    // AnimatedVisibility below.
    val showMenu = remember { mutableStateOf(false) }
    // The delete Dialog is composed only while this is true. A dismiss request clears it, and
    // DeleteTextView can set it through its showDialog callback.
    val showDialog = remember { mutableStateOf(false) }
    // Seeded from commentData.myReaction on first composition and afterwards changed only by the
    // reaction handler, so the bar shows the user's pick at once. The remember call has no key, so
    // the value is kept across recompositions that bring new commentData.
    val newMyReaction = remember { mutableStateOf(commentData.myReaction) }
    Row(
        modifier =
            Modifier.padding(
                horizontal = dimensionResource(id = com.obdavex.mva.core.R.dimen.padding_16),
                vertical = dimensionResource(id = com.obdavex.mva.core.R.dimen.padding_8),
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The avatar is pinned to the top of the row instead of being centred, and it is clipped
        // and bordered as a circle.
        commentData.imageUrl.urlImageCompact(
            Modifier
                .align(Alignment.Top)
                .size(dimensionResource(id = com.obdavex.mva.core.R.dimen.author_avatar_image))
                .clip(CircleShape)
                .border(
                    width = dimensionResource(id = com.obdavex.mva.core.R.dimen.padding_1),
                    color = MaterialTheme.colorScheme.avatarBorder,
                    shape = CircleShape,
                )
                .clickable {
                    // Tapping the avatar passes the author's userID, not the comment id.
                    onProfileClick(
                        commentData.userID,
                    )
                },
            contentScale = ContentScale.Crop,
        )
        Column(
            modifier =
                Modifier
                    .padding(start = dimensionResource(id = com.obdavex.mva.core.R.dimen.padding_10))
                    .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the name all the remaining width, which pushes the menu icon to
                // the right edge.
                Text(
                    text = commentData.userName,
                    modifier =
                        Modifier
                            .weight(1f)
                            .align(Alignment.Top),
                    color = MaterialTheme.colorScheme.getPotent(),
                    style = MaterialTheme.typography.getHeadline5(),
                )
                // The menu, and with it the only path to deletion, appears only for comments
                // marked deletable.
                if (commentData.isDeletable) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_three_dots_horizontal),
                        contentDescription = null,
                        modifier =
                            Modifier.clickable {
                                showMenu.value = true
                            },
                        tint = MaterialTheme.colorScheme.getDim(),
                    )
                }
            }

            Text(
                text = commentData.commentText,
                modifier =
                    Modifier
                        .padding(top = dimensionResource(id = com.obdavex.mva.core.R.dimen.padding_1))
                        .fillMaxWidth(),
                color = MaterialTheme.colorScheme.getPotent(),
                style = MaterialTheme.typography.getBody2(),
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = commentData.commentTime,
                    modifier =
                        Modifier
                            .padding(top = dimensionResource(id = com.obdavex.mva.core.R.dimen.padding_7)),
                    color = MaterialTheme.colorScheme.getDim(),
                    style = MaterialTheme.typography.getBody3(),
                )
                // The handler receives the picked reaction or null. It reports the comment id, the
                // previous reaction and the new one to onUpdateUserReactionList before any count
                // changes. It then edits a copy made by toMutableList, so commentData.reactions
                // itself is left as it was.
                ReactionsBar(
                    modifier =
                        Modifier
                            .padding(
                                start =
                                    dimensionResource(
                                        id = com.obdavex.mva.core.R.dimen.padding_16,
                                    ),
                                top = dimensionResource(id = com.obdavex.mva.core.R.dimen.padding_7),
                            ),
                    reactionType = newMyReaction.value,
                    handleAction = { newReactionType ->
                        onUpdateUserReactionList(commentData.commentId, commentData.myReaction, newReactionType)
                        val updatedReactions = commentData.reactions.toMutableList()
                        if (newReactionType == null || commentData.myReaction == newReactionType) {
                            // A null pick, or picking the current reaction again, removes the
                            // reaction, so a second tap on the same reaction toggles it off. A
                            // count is lowered only when hasUserReacted is set.
                            if (commentData.hasUserReacted) {
                                // Entries are matched by comparing reactionText with the
                                // reaction's toString(), so the two must use the same text.
                                val index = updatedReactions.indexOfFirst { it.reactionText == commentData.myReaction.toString() }
                                // indexOfFirst gives -1 when nothing matches, and then no count
                                // changes. With a matching entry, a count of 3 becomes 2.
                                if (index >= 0) {
                                    updatedReactions[index] =
                                        updatedReactions[index].copy(
                                            reactionsCount = updatedReactions[index].reactionsCount - 1,
                                        )
                                }
                            }
                            // Clearing the local state makes the bar show no reaction before the
                            // caller supplies new data.
                            newMyReaction.value = null
                            // Apart from the rebuilt reactions, every field is copied from
                            // commentData. hasUserReacted and myReaction are cleared, and null is
                            // passed as the new reaction.
                            updateCommentReactionAction(
                                CommentData(
                                    commentId = commentData.commentId,
                                    commentText = commentData.commentText,
                                    replies = commentData.replies,
                                    commentTime = commentData.commentTime,
                                    imageUrl = commentData.imageUrl,
                                    userID = commentData.userID,
                                    userName = commentData.userName,
                                    reactions = updatedReactions,
                                    isDeletable = commentData.isDeletable,
                                    hasUserReacted = false,
                                    myReaction = null,
                                ),
                                null,
                            )
                        } else {
                            // A different reaction is either a first pick or a switch from the
                            // previous one.
                            newMyReaction.value = newReactionType
                            // On a switch, the old reaction's count is lowered first so that the
                            // user is counted only once.
                            if (commentData.hasUserReacted) {
                                val oldIndex =
                                    updatedReactions.indexOfFirst {
                                        it.reactionText ==
                                            commentData.myReaction
                                                .toString()
                                    }
                                if (oldIndex >= 0) {
                                    updatedReactions[oldIndex] =
                                        updatedReactions[oldIndex].copy(
                                            reactionsCount = updatedReactions[oldIndex].reactionsCount - 1,
                                        )
                                }
                            }
                            // The new reaction then gains one. For example, switching from A when
                            // the list is [A 2] gives [A 1, B 1].
                            val newIndex =
                                updatedReactions.indexOfFirst {
                                    it.reactionText == newReactionType.toString()
                                }
                            if (newIndex >= 0) {
                                updatedReactions[newIndex] =
                                    updatedReactions[newIndex].copy(
                                        reactionsCount = updatedReactions[newIndex].reactionsCount + 1,
                                    )
                            } else {
                                // A reaction with no entry yet is appended with a count of 1.
                                updatedReactions.add(Reactions(newReactionType.toString(), 1))
                            }
                            // The rebuilt CommentData has hasUserReacted set to true and
                            // myReaction set to the new pick, which is also passed as the second
                            // argument.
                            updateCommentReactionAction(
                                CommentData(
                                    commentId = commentData.commentId,
                                    commentText = commentData.commentText,
                                    replies = commentData.replies,
                                    commentTime = commentData.commentTime,
                                    imageUrl = commentData.imageUrl,
                                    userID = commentData.userID,
                                    userName = commentData.userName,
                                    reactions = updatedReactions,
                                    isDeletable = commentData.isDeletable,
                                    hasUserReacted = true,
                                    myReaction = newReactionType,
                                ),
                                newReactionType,
                            )
                        }
                    },
                )
                Text(
                    text = stringResource(id = R.string.text_reply),
                    modifier =
                        Modifier
                            .padding(
                                start =
                                    dimensionResource(
                                        id = com.obdavex.mva.core.R.dimen.padding_16,
                                    ),
                                top = dimensionResource(id = com.obdavex.mva.core.R.dimen.padding_7),
                            ).clickable {
                                // The reply link passes both the comment id and the author name.
                                onReplyClick(commentData.commentId, commentData.userName)
                            },
                    color = MaterialTheme.colorScheme.getDim(),
                    style = MaterialTheme.typography.getHeadline5(),
                )
                // The summary also shows when only a local pick exists, even while
                // commentData.reactions is empty.
                if (commentData.reactions.isNotEmpty() || newMyReaction.value != null) {
                    Box(
                        modifier =
                            Modifier.padding(
                                start = dimensionResource(id = com.obdavex.mva.core.R.dimen.padding_16),
                                top = dimensionResource(id = com.obdavex.mva.core.R.dimen.padding_7),
                            ),
                    ) {
                        // The summary reads commentData.reactions and reactionCount rather than
                        // the edited copy, so it shows the caller's counts until new commentData
                        // arrives. Tapping it reports the comment id.
                        ReactionTypeCountView(
                            reactionsList = commentData.reactions,
                            reactionCount = commentData.reactionCount,
                            handleAction = {
                                onCommentReactionsClick(commentData.commentId)
                            },
                        )
                    }
                }
            }
        }
        // The menu is composed inside the outer Row. Its showMenu callback closes it, and its
        // showDialog callback opens the delete dialog.
        AnimatedVisibility(visible = showMenu.value) {
            TextFieldDecoration(
                showMenu = {
                    showMenu.value = false
                },
                showDialog = {
                    showDialog.value = true
                },
            )
        }
    }
    // The dialog is composed outside the Row and exists only while showDialog is true.
    if (showDialog.value) {
        Dialog(
            onDismissRequest = { showDialog.value = false },
        ) {
            // DeleteTextView gets a delete callback bound to this comment's id, and it can write
            // any Boolean back into showDialog.
            DeleteTextView(
                id = commentData.commentId,
                onDeleteClick = {
                    onCommentDeleteClick(commentData.commentId)
                },
                showDialog = {
                    showDialog.value = it
                },
            )
        }
    }
}

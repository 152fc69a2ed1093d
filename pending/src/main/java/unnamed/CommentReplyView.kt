/*
 * Shows one comment reply by drawing it with CommentView, indented from the start inside a Row
 * that is start-arranged and top-aligned. Every callback goes to CommentView unchanged, so reply
 * clicks and reactions reach the same handlers that the caller supplies.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

@Composable
fun CommentReplyView(
    commentReply: CommentData,
    updateCommentReactionAction: (String, String) -> Unit,
    onProfileClick: (String) -> Unit,
    onReplyClick: (String, String) -> Unit,
    onCommentReplyDeleteClick: (String) -> Unit,
    onCommentReactionsClick: (String) -> Unit,
    onUpdateUserReactionList: (String, List<String?>?, Boolean) -> Unit,
) {
    // The indent size comes from the _7ssp dimension resource and is applied on the start side
    // only.
    val padding = dimensionResource(id = R.dimen._7ssp)
    Row(
        modifier = Modifier.padding(start = padding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // commentReply is passed as the comment itself, so a reply is drawn by the same view as
        // any comment.
        CommentView(
            comment = commentReply,
            updateCommentReactionAction = updateCommentReactionAction,
            onProfileClick = onProfileClick,
            onReplyClick = onReplyClick,
            onCommentReplyDeleteClick = onCommentReplyDeleteClick,
            onCommentReactionsClick = onCommentReactionsClick,
            onUpdateUserReactionList = onUpdateUserReactionList
        )
    }
}

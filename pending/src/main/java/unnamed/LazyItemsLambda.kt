/*
 * Renders one lazy-list item, where caseIndex chooses between a chip taken from source and a feed
 * entry taken from a post's comment list. Each case reads only its own captures and force-unwraps
 * the ones it needs, so the captures supplied must match caseIndex. Callbacks pass through
 * unchanged to the item composables.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

private class LazyItemsLambda(
    private val caseIndex: Int,
    private val source: Collection<*>?,
    private val post: SinglePostData?,
    private val labelContent: (@Composable (Any?) -> String)?,
    private val subtitleProvider: ((Any?) -> String?)?,
    private val badgeProvider: ((Any?) -> Int?)?,
    private val iconProvider: ((Any?) -> Int?)?,
    private val selectedPredicate: ((Any?) -> Any?)?,
    private val onClick: ((Any?) -> Unit)?,
    private val listState: LazyListState?,
    private val scope: CoroutineScope?,
    private val onCommentAction: ((Any?, Any?) -> Unit)?,
    private val onAuthorClick: ((Any?) -> Unit)?,
    private val onReactionAction: ((Any?, Any?) -> Unit)?,
    private val onCommentClick: ((Any?) -> Unit)?,
    private val onReplyClick: ((Any?) -> Unit)?,
    private val onMediaClick: ((Any?) -> Unit)?,
    private val mentionContent: (@Composable (Any?) -> Unit)?,
    private val onSectionAction: ((Any?) -> Unit)?
) {
    @Composable
    fun content(scope: LazyItemScope, index: Int) {
        if (caseIndex == 0) {
            chipItem(scope, index)
        } else {
            feedItem(scope, index)
        }
    }

    @Composable
    fun chipItem(scope: LazyItemScope, index: Int) { val item = source!!.elementAt(index)
        MVChip(
            label = labelContent!!(item),
            modifier = with(scope) { Modifier.animateItem() },
            subtitle = subtitleProvider?.invoke(item),
            showError = badgeProvider?.invoke(item),
            icon = iconProvider?.invoke(item),
            isSelected = selectedPredicate?.invoke(item) == item,
            onClick = remember(listState, index, this.scope, onClick, item) {
                ShortsClickHandler(listState, index, this.scope, onClick, item)
            },
        ) }
    @Composable
    fun feedItem(scope: LazyItemScope, index: Int) { val item = post!!.commentList[index]
        // CommentItemReply renders CommentView with onCommentClick, CommentWrapper renders
        // CommentReplyView with onReplyClick, and FeedSectionItem renders a section view with
        // onSectionAction.
        when (item) { is CommentItemReply ->
            CommentView(
                item.comment,
                onCommentAction,
                onAuthorClick,
                onReactionAction,
                onCommentClick,
                onMediaClick,
                mentionContent
            )
            is CommentWrapper -> CommentReplyView(
                item.comment,
                onCommentAction,
                onAuthorClick,
                onReactionAction,
                onReplyClick,
                onMediaClick,
                mentionContent
            )
            is FeedSectionItem -> FeedSectionView(item.content, onSectionAction)
        } }
}

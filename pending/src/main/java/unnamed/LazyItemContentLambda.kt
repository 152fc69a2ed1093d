/*
 * Composable content for one item in a lazy list. It reads the PostItemModel at the given index
 * and renders FAQ topics with FaqFeedItem and every other topic with postFeedItem. All rendering
 * callbacks and flags are captured when the object is constructed, so one instance serves every
 * index of the same items list.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class LazyItemContentLambda(
    val items: List<PostItemModel>,
    val sourceTag: String,
    val showDivider: Boolean,
    val onTap: (CommentFeedItem) -> Unit,
    val renderHeader: (CommentFeedItem, Function1<CommentFeedItem, Unit>, Function1<CommentFeedItem, Unit>) -> Unit,
    val onSwipe: (CommentFeedItem) -> Unit,
    val renderFooter: (CommentFeedItem, Function1<CommentFeedItem, Unit>) -> Unit,
    val onExpand: (CommentFeedItem) -> Unit,
    val onCollapse: (CommentFeedItem) -> Unit,
    val onCheck: (CommentFeedItem) -> Unit,
    val onUncheck: (CommentFeedItem) -> Unit,
    val renderDetail: (CommentFeedItem, Function1<CommentFeedItem, Boolean>) -> Unit,
    val isExpandable: Boolean,
    val isSelectable: Boolean,
    val onFirstAction: (PostFeedItem) -> Unit,
    val onSecondAction: (PostFeedItem) -> Unit,
    val onThirdAction: (PostFeedItem) -> Unit,
    val onFourthAction: (PostFeedItem) -> Unit,
    val onFifthAction: (PostFeedItem) -> Unit
) {
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        // index must lie within items, or the lookup throws IndexOutOfBoundsException.
        val item = items[index]
        // The topic type is compared as a string with the FAQ enum's string form. The FAQ path
        // receives neither the expandable/selectable flags nor the five post actions.
        if (item.topicType == TopicType.FAQ.toString()) {
            FaqFeedItem(
                item,
                sourceTag,
                showDivider,
                onTap,
                renderHeader,
                onSwipe,
                renderFooter,
                onExpand,
                onCollapse,
                onCheck,
                onUncheck,
                renderDetail,
                null
            )
        } else {
            // The arguments are positional, with the five post actions spread among the shared
            // callbacks, so this order must match the parameter list of postFeedItem.
            postFeedItem(
                item,
                sourceTag,
                isExpandable,
                isSelectable,
                showDivider,
                onTap,
                renderHeader,
                onFirstAction,
                onSecondAction,
                onSwipe,
                renderFooter,
                onExpand,
                onCollapse,
                onCheck,
                onThirdAction,
                onFourthAction,
                onFifthAction,
                onUncheck,
                renderDetail,
                null
            )
        }
    }
}

/*
 * Fills a lazy list with chat messages. All captured arguments are forwarded to a single
 * ChatMessageItemContent, which draws each message by its index. One footer item from
 * LazyItemRenderer is then added after the messages. The builder keeps no state of its own.
 */
package unnamed

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope

class LazyListContentBuilder(
    val messages: List<*>,
    val showTypingIndicator: Boolean,
    val onFeedbackClick: (Any?, Any?) -> Unit,
    val onContentClick: (Any?) -> Unit,
    val onSummaryClick: (Any?) -> Unit,
    val context: Context,
    val quizBackgroundRes: Int?,
    val quizTag: String,
    val quizMinRes: Int?,
    val quizMaxRes: Int?,
    val permissionLauncher: ManagedActivityResultLauncher<*, *>,
    val onQuizRetry: () -> Unit,
    val onUrlClick: (Any?) -> Unit,
    val onPromptClick: (Any?, Any?) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val itemContent = ChatMessageItemContent(
            messages, showTypingIndicator, onFeedbackClick, onContentClick,
            onSummaryClick, context, quizBackgroundRes, quizTag, quizMinRes,
            quizMaxRes, permissionLauncher, onQuizRetry, onUrlClick, onPromptClick
        )
        // One item per message, so an empty message list still produces the footer by itself.
        scope.items(messages.size) { index ->
            itemContent(this, index)
        }
        scope.item(content = LazyItemRenderer.footerItem)
    }
}

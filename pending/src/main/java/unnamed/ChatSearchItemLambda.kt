/*
 * Draws one row of a paged chat-search list as the content lambda of a lazy-list item. The list
 * calls invoke with its item scope and an index, and the row is looked up in the paging items and
 * drawn inside an animated wrapper once it is loaded. The select and dismiss callbacks are wrapped
 * in objects held by remember, keyed on their inputs, so the same wrappers are reused across
 * recompositions until an input changes. A switchId of 0 gives both wrappers the variant number 1,
 * and any other value gives them 0.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function4

internal class ChatSearchItemLambda(
    val items: LazyPagingItems<ChatSearchUiState>,
    val onSelect: Function2<*, *, *>,
    val state: MutableState<Any?>,
    val actions: ChatSearchController,
    val onDismiss: Function0<Unit>,
    val switchId: Int,
) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Both branches render the same row; switchId only selects the callback variants
        when (switchId) {
            0 -> {
                // Reading by index also tells the pager which position is shown, which can start a
                // page load; null means the row is not loaded yet, and then nothing is drawn.
                val item = items.get(index)
                if (item != null) {
                    Box(
                        modifier = with(lazyItemScope) {
                            // Null fade specs turn off fading in and out, so only the placement
                            // animation remains.
                            Modifier.Companion.animateItem(fadeInSpec = null, fadeOutSpec = null)
                        },
                        contentAlignment = Alignment.Companion.TopStart
                    ) {
                        // The second argument is true once itemCount reaches six, so five items
                        // give false and six give true.
                        ChatUtils.renderChatSearchUsers(
                            item,
                            items.itemCount >= 6,
                            true,
                            remember(onSelect, state) { StateValueCallback(onSelect, state, 1) },
                            remember(actions, onDismiss) { ChatMemberCollector(actions, onDismiss, 1) }
                        )
                    }
                    return
                }

            }
            else -> {
                val item = items.get(index)
                if (item != null) {
                    Box(
                        modifier = with(lazyItemScope) {
                            Modifier.Companion.animateItem(fadeInSpec = null, fadeOutSpec = null)
                        },
                        contentAlignment = Alignment.Companion.TopStart
                    ) {
                        ChatUtils.renderChatSearchUsers(
                            item,
                            items.itemCount >= 6,
                            true,
                            remember(onSelect, state) { StateValueCallback(onSelect, state, 0) },
                            remember(actions, onDismiss) { ChatMemberCollector(actions, onDismiss, 0) }
                        )
                    }
                    return
                }
            }
        }

    }
}

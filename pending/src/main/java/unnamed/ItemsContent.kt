/*
 * Renders the item at index for a lazy list or grid, where kind decides what content and scope
 * hold and how they are cast.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import io.getstream.chat.android.models.Attachment

/**
 * Lazy 列表 / 网格的 items 内容。
 *
 * - kind=0：网格项，按条目的 id 放入可移动分组后交给 content 渲染
 * - kind=else：附件预览项
 */
class ItemsContent(
    val items: List<Any?>,
    val content: Any?,
    val scope: Any?,
    val kind: Int,
) {
    @Composable
    operator fun invoke(itemScope: Any, index: Int) {
        when (kind) {
            0 -> {
                // Kind 0 requires items to be an ArrayList of ReactionOptionItem, and any other
                // list type throws ClassCastException.
                val item = (items as ArrayList<*>)[index] as ReactionOptionItem
                // key groups the composition by item.id, so its state follows the item when the
                // item's position changes.
                key(item.id) {
                    @Suppress("UNCHECKED_CAST")
                    val gridContent = content as @Composable (LazyGridScope, ReactionOptionItem) -> Unit
                    gridContent(scope as LazyGridScope, item)
                }
            }

            else -> {
                // In this branch content holds the delete callback and scope holds the preview
                // composable, and both are cast unchecked before being passed on with the
                // attachment.
                val attachment = items[index] as Attachment
                @Suppress("UNCHECKED_CAST")
                val onDeleteAttachment = content as (Attachment) -> Unit
                @Suppress("UNCHECKED_CAST")
                val attachmentPreview = scope as @Composable (Attachment) -> Unit

                MediaAttachmentPreview.showAttachmentPreviewItem(
                    attachment = attachment,
                    onDeleteAttachment = onDeleteAttachment,
                    attachmentPreview = attachmentPreview,
                )
            }
        }
    }
}

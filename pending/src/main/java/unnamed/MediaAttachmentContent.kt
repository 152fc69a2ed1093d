/*
 * Composable wrapper that holds an item renderer and forwards it, with the modifier, attachment
 * list and removal callback, to MediaAttachmentPreview.showAttachmentPreviews.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import io.getstream.chat.android.client.models.Attachment
import kotlin.jvm.functions.Function3

class MediaAttachmentContent(
  val itemContent: Function3<Attachment, Composer, Int, Unit>
) {
  @Composable
  operator fun invoke(
    modifier: Modifier,
    attachments: List<Attachment>,
    onAttachmentRemoved: (Attachment) -> Unit
  ) {
    MediaAttachmentPreview.showAttachmentPreviews(
      modifier = modifier,
      attachments = attachments,
      onAttachmentRemoved = onAttachmentRemoved,
      itemContent = itemContent
    )
  }
}

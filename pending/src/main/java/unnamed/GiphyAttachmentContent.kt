/*
 * Holds a giphy item, its state, a content scale and a composable slot, and when invoked forwards
 * all of them with the attachment state to hf9.a.
 */
package unnamed

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

internal class GiphyAttachmentContent(
  private val giphy: mf9,
  private val giphyState: rf9,
  private val contentScale: ContentScale,
  private val content: @Composable () -> Unit,
) {

  @Composable
  operator fun invoke(
    modifier: Modifier,
    attachmentState: ve0,
  ) {
    hf9.a(
      attachmentState,
      modifier.wrapContentSize(),
      giphy,
      giphyState,
      contentScale,
      content
    )
  }
}

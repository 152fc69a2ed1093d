/*
 * Builds a composable lambda that takes a modifier and a ve0 state and hands them to id7.a, along
 * with the action callback. The modifier gets a wrapped height and a width taken from
 * ChatTheme.dimens.l.
 */
package unnamed

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.getstream.chat.android.compose.ui.theme.ChatTheme

internal fun UploadAttachmentContentLambda(
  onAttachmentAction: (Any?, Any?) -> Unit
): (@Composable (Modifier, ve0) -> Unit) =
  { modifier: Modifier, state: ve0 ->
    val chatDimens = ChatTheme.dimens
    id7.a(
      state,
      modifier.wrapContentHeight().width(chatDimens.l),
      onAttachmentAction
    )
  }

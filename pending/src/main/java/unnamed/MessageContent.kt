/*
 * Holds the arguments of a message composable call as fields. When invoked with a Composer, it
 * calls ModeratedMessageDialog with the message, both callbacks and the modifier.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import io.getstream.chat.android.models.Message
import kotlin.jvm.internal.Lambda

class MessageContent(
  val message: Message,
  val onClick: () -> Unit,
  val onReaction: (message: Message, reaction: Any) -> Unit,
  val modifier: Modifier,
  val reactions: List<Any>,
  val headerContent: ComposableLambda,
  val footerContent: ComposableLambda,
  val bodyContent: @Composable () -> Unit,
  val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  /**
   * The incoming flags are ignored; the captured changed value gets its lowest bit set, so 6
   * becomes 7, before going through updateChangedFlags.
   */
  override fun invoke(composer: Composer, flags: Int) {
    ModeratedMessageDialog(
      message,
      onClick,
      onReaction,
      modifier,
      composer,
      updateChangedFlags(changed or 1)
    )
  }
}

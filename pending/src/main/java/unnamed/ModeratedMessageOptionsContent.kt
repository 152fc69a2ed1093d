/*
 * Acts as the per-option content lambda for moderated-message options: it captures the message,
 * both callbacks and the enclosing call's change flags, and passes them with each option to
 * DefaultModeratedMessageOptionItem unless the composer lets it skip.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import io.getstream.chat.android.models.Message
import kotlin.jvm.internal.Lambda

public class ModeratedMessageOptionsContent(
  private val message: Message,
  private val onDismissRequest: () -> Unit,
  private val onOptionClick: (ModeratedMessageOption, Message) -> Unit,
  private val changedFlags: Int,
) : Lambda<Unit>(3), Function3<ModeratedMessageOption, Composer, Int, Unit> {

  public override
      fun invoke(
    option: ModeratedMessageOption,
    composer: Composer,
    `$changed`: Int,
  ) {
    var `$dirty` = `$changed`
    // If the caller left the bits masked by 14 clear, they become 4 when composer.changed(option)
    // is true and 2 otherwise.
    if (`$dirty` and 14 == 0) {
      `$dirty` = `$dirty` or if (composer.changed(option)) 4 else 2
    }
    if (`$dirty` and 91 == 18 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(1577366721, `$dirty`, -1,
            "io.getstream.chat.android.compose.ui.components.moderatedmessage.ModeratedMessageDialogOptions.<anonymous> (ModeratedMessageDialogOptions.kt:49)")
      }
      // The last argument moves $dirty's bits up by 3 and adds changedFlags' bits: for example,
      // $dirty 4 gives 4 shl 3 = 32, masked by 112 stays 32, or 8 gives 40.
      DefaultModeratedMessageOptionItem(
        message,
        option,
        onDismissRequest,
        onOptionClick,
        composer,
        `$dirty` shl 3 and 112 or 8 or (changedFlags shr 3 and 896) or (changedFlags shr 3
            and 7168)
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }

}

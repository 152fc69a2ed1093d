/*
 * Wraps a callback and a fixed attachment into a no-argument function that hands that attachment
 * to the callback when invoked.
 */
package unnamed

import io.getstream.chat.android.models.Attachment

internal class AttachmentActionLambda2(
  private val onAction: Function1<Attachment, Unit>,
  private val attachment: Attachment,
  private val mode: Int,
) : Function0<Unit> {
  public override fun invoke() {
    onAction(attachment)
  }
}

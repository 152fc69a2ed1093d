/*
 * Wraps an AttachmentListener and forwards all its calls; equality and hash code depend on a bound
 * reference to the wrapped listener's onAttachmentClick, so two adapters around one listener
 * compare equal.
 */
package unnamed

import io.getstream.chat.android.models.Attachment
import kotlin.jvm.internal.FunctionAdapter

internal class AttachmentClickListenerAdapter(
    private val attachmentListener: AttachmentListener,
) : AttachmentListener by attachmentListener, FunctionAdapter {

    override val functionDelegate: Function<*>
        get() = attachmentListener::onAttachmentClick

    override fun equals(other: Any?): Boolean =
        other is AttachmentListener && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}

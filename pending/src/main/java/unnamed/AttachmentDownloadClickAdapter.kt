/*
 * Adapts one of two listener types to AttachmentActionListener. The integer kind chooses the type:
 * 0 means the target is treated as an AttachmentActionListener, and any other value means it is
 * treated as an AttachmentDownloadHandler. Clicks are forwarded to the target. Equality and
 * hashing go through a function reference built from the target and the method signature.
 */
package unnamed

import io.getstream.chat.android.models.Attachment
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

class AttachmentDownloadClickAdapter(
    val target: Any,
    val kind: Int,
) : AttachmentActionListener, FunctionAdapter {
    override fun onAttachmentDownloadClick(attachment: Attachment) {
        // The target is cast on every call, so a target that does not match its kind throws
        // ClassCastException here rather than at construction.
        when (kind) {
            0 -> with(target as AttachmentActionListener) {
                onAttachmentDownloadClick(attachment)
            }
            else -> with(target as AttachmentDownloadHandler) {
                onAttachmentDownloadClick(attachment)
            }
        }
    }

    /**
     * Both branches behave the same: the other object must be both an AttachmentActionListener and
     * a FunctionAdapter, and then the two function delegates are compared.
     */
    override fun equals(other: Any?): Boolean = when (kind) {
        0 -> if (other is AttachmentActionListener && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
        else -> if (other is AttachmentActionListener && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * A new reference is built on each call, so equality depends on the references' own equals
     * (receiver, owner, name, signature) and not on identity.
     */
    override fun getFunctionDelegate(): Function<*> = when (kind) {
        0 -> FunctionReferenceImpl(
            1,
            target as AttachmentActionListener,
            AttachmentActionListener::class.java,
            "onAttachmentDownloadClick",
            "onAttachmentDownloadClick(Lio/getstream/chat/android/models/Attachment;)V",
            0,
        )
        else -> FunctionReferenceImpl(
            1,
            target as AttachmentDownloadHandler,
            AttachmentDownloadHandler::class.java,
            "onAttachmentDownloadClick",
            "onAttachmentDownloadClick(Lio/getstream/chat/android/models/Attachment;)V",
            0,
        )
    }

    /**
     * Hashing the same delegate keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = when (kind) {
        0 -> getFunctionDelegate().hashCode()
        else -> getFunctionDelegate().hashCode()
    }
}

/*
 * Exposes FileAttachmentContentItemClickHandler.onFileAttachmentContentItemClick as a two-argument
 * function reference. Invoke casts the arguments to an attachment list and the clicked attachment,
 * then returns Unit. Callers share the single companion instance, whose signature string is the
 * JVM descriptor of that method: it takes a List and an Attachment and returns void.
 */
package unnamed

import io.getstream.chat.android.models.Attachment
import kotlin.jvm.internal.FunctionReferenceImpl

class FileAttachmentContentItemClickFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val attachments = p0 as List<Attachment>
        val attachment = p1 as Attachment
        FileAttachmentContentItemClickHandler.onFileAttachmentContentItemClick(
            attachments,
            attachment,
        )
        return Unit
    }

    companion object {
        @JvmField
        val instance = FileAttachmentContentItemClickFunction(
            2,
            FileAttachmentContentItemClickHandler::class.java,
            "onFileAttachmentContentItemClick",
            "onFileAttachmentContentItemClick(Ljava/util/List;Lio/getstream/chat/android/models/Attachment;)V",
            1,
        )
    }
}

/*
 * Collects updates for one message from the repository and passes each one through a collector
 * that shares the result, handled flag and callback.
 */
package unnamed

import io.getstream.chat.android.models.Message
import kotlin.jvm.internal.Ref

class MessageLoader(
    private val repository: ChatClientHolder,
    private val message: Message,
    private val result: Ref.ObjectRef<Any>,
    private val handled: Ref.BooleanRef,
    private val callback: MessageCallback
) {
    suspend fun load() {
        repository.observeMessage(message.id).collect(CollectorAdapter(AttachmentUploadCollector(result, repository, message, handled, callback), 1))
    }
}

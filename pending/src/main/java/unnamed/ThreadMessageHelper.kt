/*
 * Looks up thread messages through the state holder's items map and sends updates through
 * ComponentHolder.updateMessages as single-item lists.
 */
package unnamed

import io.getstream.chat.android.models.Message

class ThreadMessageHelper(
    private val threadStateLogic: ComponentHolder
) {
    /**
     * The cast throws during construction if target is not a SharedStateHolder.
     */
    private val stateMachine = threadStateLogic.target as SharedStateHolder

    fun getMessageById(messageId: String): Message? {
        // An unknown id returns null.
        return stateMachine.itemsFlow.value[messageId]?.copy()
    }

    fun updateMessage(message: Message) {
        threadStateLogic.updateMessages(listOf(message))
    }
}

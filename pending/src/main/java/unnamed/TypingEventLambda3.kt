/*
 * Computes a hash over message, user and metadata, with null metadata adding 0, or builds a typing
 * start or stop event, chosen by _arity.
 */
package unnamed

class TypingEventLambda3(
    val _arity: Int,
    val messageId: String,
    val userId: String,
    val metadata: String?,
) : () -> Any? {
    override fun invoke(): Any? = when (_arity) {
        0 -> HashCodes.mix((messageId.hashCode() - 1337791124) * 31, 31, userId) + (metadata?.hashCode() ?: 0)
        1 -> TypingEventFactory.create("typing.start", messageId, userId, metadata)
        else -> TypingEventFactory.create("typing.stop", messageId, userId, metadata)
    }
}

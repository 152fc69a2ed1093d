/*
 * Passes one chat result to every plugin registered on the client. The index picks the hook: 0
 * calls deleteMessage, and any other value calls getMessage, each with the same message id.
 */
package unnamed

class DoOnResultSuspendLambda(
    val index: Int,
    val client: ChatClient2,
    val messageId: String?,
) {

    public final suspend fun invokeSuspend(it: ChatResult) {
        for (plugin in client.plugins) {
            val logger = client.getTaggedDelegate()
            val tag = logger.tag
            // The verbose line naming the plugin class is built only when the tagged logger allows
            // that level, and it is written before that plugin's hook runs.
            if (logger.validator.isLoggable(LogLevel5.VERBOSE, tag)) {
                val prefix = if (index == 0) {
                    "[deleteMessage] #doOnResult; plugin: "
                } else {
                    "[getMessage] #doOnResult; plugin: "
                }
                logger.delegate.log(LogLevel5.VERBOSE, tag, prefix + plugin::class.qualifiedName, null)
            }
            if (index == 0) {
                plugin.deleteMessage(messageId, it)
            } else {
                plugin.getMessage(messageId, it)
            }
        }
    }
}

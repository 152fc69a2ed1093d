/*
 * Tells every registered chat plugin about a typing start or stop in one channel. Before each
 * plugin call, it writes an optional verbose log line.
 */
package unnamed

import java.util.Date

class TypingNotifyLambda(
    private val client: ChatCore,
    private val channelId: String,
    private val userId: String,
    private val extras: Map<String, Any>?,
    private val createdAt: Date?,
    private val kind: Int
) {

  suspend operator fun invoke() {
    // Only kind 0 means start. Any other value, such as 1 or 5, sends typing.stop.
    val name = if (kind == 0) {
      "typing.start"
    } else {
      "typing.stop"
    }
    client.plugins.forEach { plugin ->
      val logger = client.logger()
      // The message is built only when verbose logging passes the validator. With no plugins,
      // nothing is logged or sent.
      if (logger.validator.isLoggable(LogPriority.VERBOSE, logger.tag)) {
        logger.writer.log(
            LogPriority.VERBOSE,
            logger.tag,
            "[${if (kind == 0) "keystroke" else "stopTyping"}] #doOnStart; plugin: ${plugin::class.qualifiedName}",
            null
        )
      }
      plugin.onEvent(
          eventName = name,
          cid = channelId,
          userId = userId,
          extras = extras,
          createdAt = createdAt,
      )
    }
  }
}

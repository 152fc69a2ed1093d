/*
 * Provides the handlers and the suspend lambda used when typing starts or stops. Each result
 * handler walks the client's plugins, logs each one at verbose level when allowed, and passes the
 * result on as a typing.start or typing.stop event. In TypingEventLambda, create binds a scope to
 * a new copy, invoke creates and runs that copy, and invokeSuspend sends the matching event
 * through the EventScope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Returns a suspend handler that, given a ChatResult, reports typing.start to each plugin with the
 * conversation, message, metadata and timestamp captured here.
 */
internal fun keystrokeResultHandler(
    client: ChatClient,
    conversationId: String,
    messageId: String,
    metadata: Map<*, *>,
    timestamp: Date,
): suspend (ChatResult) -> Unit = {
    client.plugins.forEach { plugin ->
        val logger = client.logger
        // Checking isLoggable first skips building the message string when verbose logging is off.
        if (logger.validator.isLoggable(LogPriority.VERBOSE, logger.tag)) {
            logger.delegate.log(
                LogPriority.VERBOSE,
                logger.tag,
                "[keystroke] #doOnResult; plugin: ${plugin::class.qualifiedName}",
                null,
            )
        }
        plugin.onTypingEvent(it, "typing.start", conversationId, messageId, metadata, timestamp)
    }
}

/**
 * Works like keystrokeResultHandler, but reports typing.stop and logs under the stopTyping tag.
 */
internal fun stopTypingResultHandler(
    client: ChatClient,
    conversationId: String,
    messageId: String,
    metadata: Map<*, *>,
    timestamp: Date,
): suspend (ChatResult) -> Unit = {
    client.plugins.forEach { plugin ->
        val logger = client.logger
        if (logger.validator.isLoggable(LogPriority.VERBOSE, logger.tag)) {
            logger.delegate.log(
                LogPriority.VERBOSE,
                logger.tag,
                "[stopTyping] #doOnResult; plugin: ${plugin::class.qualifiedName}",
                null,
            )
        }
        plugin.onTypingEvent(it, "typing.stop", conversationId, messageId, metadata, timestamp)
    }
}

/**
 * Sends a `typing.start` (variant 0) or `typing.stop` (any other variant) event through the scope
 * it is started on.
 */
public class TypingEventLambda(
  @JvmField public val conversationId: String,
  @JvmField public val senderId: String,
  @JvmField public val metaData: Map<*, *>,
  @JvmField public val timestamp: Date,
  completion: Continuation<Any?>?,
  @JvmField public val variant: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
  /**
   * Holds the EventScope given to create. invokeSuspend casts it back, so it must be set before
   * the body runs.
   */
  @JvmField
  public var scope: Any? = null

  /**
   * Returns a new instance with the same fields, bound to the given scope and completion. Variant
   * 0 stays 0 and any other value becomes 1, so variant 5 yields 1.
   */
  public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    when (variant) {
      0 -> {
        val lambda = TypingEventLambda(conversationId, senderId, metaData, timestamp,
            completion as Continuation<Any?>, 0)
        lambda.scope = value
        return lambda
      }
      else -> {
        val lambda = TypingEventLambda(conversationId, senderId, metaData, timestamp,
            completion as Continuation<Any?>, 1)
        lambda.scope = value
        return lambda
      }
    }
  }

  public override fun invoke(p1: Any?, p2: Any?): Any? {
    val eventScope = p1 as EventScope
    val continuation = p2 as Continuation<*>
    return when (variant) {
      0 -> (create(eventScope, continuation) as TypingEventLambda).invokeSuspend(Result.success(Unit))
      else -> (create(eventScope, continuation) as TypingEventLambda).invokeSuspend(Result.success(Unit))
    }
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    when (variant) {
      0 -> {
        result.getOrThrow()
        val eventScope = this.scope as EventScope
        return eventScope.sendEvent("typing.start", conversationId, senderId, metaData, timestamp)
      }
      else -> {
        result.getOrThrow()
        val eventScope = this.scope as EventScope
        return eventScope.sendEvent("typing.stop", conversationId, senderId, metaData, timestamp)
      }
    }
  }
}

/*
 * Coroutine exception handler that logs uncaught coroutine failures, together with their context,
 * at ERROR level under the "StreamStatePlugin" tag.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class StreamStateExceptionHandler extends AbstractCoroutineContextElement implements ErrorHandlerElement {
    public StreamStateExceptionHandler(CoroutineContext.Key key) { super(key); }

   @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        StreamLogger logger = StreamLogRegistry.logger;
        LogValidator validator = StreamLogRegistry.validator;
        LogLevel5 level = LogLevel5.ERROR;
        // If the validator rejects ERROR for this tag, the throwable is dropped without any other
        // handling.
        if (validator.isLoggable(level, "StreamStatePlugin")) {
            StreamLogRegistry.logger.log(level, "StreamStatePlugin", "[uncaughtCoroutineException] throwable: " + throwable + ", context: " + context, throwable);
        }
    }
}

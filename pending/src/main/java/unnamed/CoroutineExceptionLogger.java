/*
 * Registered under ErrorHandler.Key, so a context lookup by that key finds this element. Each
 * failure it receives is written at ERROR level, but only when the repository logger's filter
 * accepts that level and the logger's tag.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine exception handler that logs uncaught exceptions
 */
public final class CoroutineExceptionLogger extends AbstractCoroutineContextElement implements ErrorHandlerElement {

    public final MessageRepository repository;

    public CoroutineExceptionLogger(MessageRepository repository) {
        super(ErrorHandler.Key);
        this.repository = repository;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        // The logger is fetched from the repository on every call, not at construction.
        IBGCoreLogger logger = repository.getLogger();
        LogFilter filter = logger.filter;
        LogLevel level = LogLevel.ERROR;
        String tag = logger.tag;
        // When the filter rejects ERROR for this tag, the failure is dropped without output.
        // Otherwise the message embeds both throwable and context, and the throwable is also
        // passed as its own argument.
        if (filter.isEnabled(level, tag)) {
            logger.writer.write(level, tag, "[uncaughtCoroutineException] throwable: " + throwable + ", context: " + context, throwable);
        }
    }
}

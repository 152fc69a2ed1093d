/*
 * A coroutine context element, registered under the key given at construction, whose
 * handleException passes each exception it receives to AppLogger.INSTANCE.e and ignores the
 * context.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ExceptionLogger extends AbstractCoroutineContextElement implements ErrorHandlerElement {
    public ExceptionLogger(CoroutineContext.Key key) {
        super(key);
    }

    @Override // unnamed.ErrorHandlerElement
    public final void handleException(CoroutineContext context, Throwable exception) {
        AppLogger.INSTANCE.e(exception);
    }
}

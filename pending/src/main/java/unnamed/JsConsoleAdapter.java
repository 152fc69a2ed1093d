/*
 * Routes each console method of the embedded JavaScript context to Engagement.LOGGER, with log
 * sent at info level just like info; String.valueOf turns a null message into the text "null"
 * instead of passing null on.
 */
package unnamed;

import com.amplitude.quickjs.wrapper.QuickJSContext;

public final class JsConsoleAdapter implements QuickJSContext.Console {
    @Override
    public final void info(String message) {
        Engagement.LOGGER.info(String.valueOf(message));
    }

    @Override
    public final void error(String message) {
        Engagement.LOGGER.error(String.valueOf(message));
    }

    @Override
    public final void log(String message) {
        Engagement.LOGGER.info(String.valueOf(message));
    }

    @Override
    public final void debug(String message) {
        Engagement.LOGGER.debug(String.valueOf(message));
    }

    @Override
    public final void warn(String message) {
        Engagement.LOGGER.warn(String.valueOf(message));
    }
}

/*
 * A TimestampedLogger built from a BaseContext, passed unchanged to the parent.
 */
package unnamed;

public final class ContextTimestampedLogger extends TimestampedLogger {

    public ContextTimestampedLogger(BaseContext baseContext) {
        super(baseContext);
    }
}

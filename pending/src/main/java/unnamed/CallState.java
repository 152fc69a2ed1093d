/*
 * Holds mutable state in public fields: a finished flag, an insertion-ordered pending map, a
 * recorded StatusException and a deadline, plus a timeout and a Stopwatch fixed at construction.
 */
package unnamed;

import io.grpc.StatusException;

import java.util.LinkedHashMap;
import java.util.logging.Logger;

public final class CallState {
    public static final Logger logger = Logger.getLogger(CallState.class.getName());

    public boolean finished;

    public LinkedHashMap pending = new LinkedHashMap();

    public StatusException failure;
    public long deadlineNanos;

    public final long timeoutNanos;
    public final Stopwatch queue;

    public CallState(long timeoutNanos, Stopwatch queue) {
        this.timeoutNanos = timeoutNanos;
        this.queue = queue;
    }
}

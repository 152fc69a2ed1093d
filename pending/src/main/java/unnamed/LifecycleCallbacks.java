/*
 * Every hook defaults to a no-op, with handleEvent returning Unit, so implementers override only
 * what they need.
 */
package unnamed;

import kotlin.Unit;

public interface LifecycleCallbacks {

    default void stop() {
    }

    default Object handleEvent(FetchContinuation4 event) {
        return Unit.INSTANCE;
    }

    default void complete() {
    }

    default void start() {
    }
}

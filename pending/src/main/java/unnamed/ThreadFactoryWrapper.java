/*
 * Hands the given ThreadFactory to DelegatingThreadFactory and adds no behaviour of its own.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryWrapper extends DelegatingThreadFactory {
    public ThreadFactoryWrapper(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}

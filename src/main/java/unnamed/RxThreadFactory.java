/*
 * Creates named daemon threads, using its own AtomicLong value as a per-factory counter, so names
 * never repeat within one factory.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class RxThreadFactory extends AtomicLong implements ThreadFactory {

    public final String prefix;
    public final int priority;
    /**
     * When true, newThread builds a PriorityThread rather than a plain Thread.
     */
    public final boolean nonBlocking;

    public RxThreadFactory(String prefix) {
        this(prefix, Thread.NORM_PRIORITY, false);
    }

    public RxThreadFactory(String prefix, int priority, boolean nonBlocking) {
        this.prefix = prefix;
        this.priority = priority;
        this.nonBlocking = nonBlocking;
    }

    @Override
    public Thread newThread(Runnable r) {
        // incrementAndGet runs before use, so with prefix "io" the first thread is "io-1" and the
        // next "io-2".
        String name = prefix + '-' + incrementAndGet();
        Thread t = nonBlocking ? new PriorityThread(name, r) : new Thread(r, name);
        t.setPriority(priority);
        // Daemon threads do not stop the JVM from exiting.
        t.setDaemon(true);
        return t;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RxThreadFactory");
        sb.append('[');
        sb.append(prefix);
        sb.append(']');
        return sb.toString();
    }
}

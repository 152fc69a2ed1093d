/*
 * Creates threads named from the given name and a per-factory counter, so name "source" yields
 * glide-source-thread-0, then glide-source-thread-1.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class GlideThreadFactory implements ThreadFactory {
    public int threadCount;
    public final String name;
    public final boolean restricted;

    public GlideThreadFactory(String name, boolean restricted) {
        this.name = name;
        this.restricted = restricted;
    }

    @Override
    public final synchronized Thread newThread(Runnable runnable) {
        GlideThread glideThread;
        // The method is synchronized, so no two threads get the same counter value in their names.
        glideThread = new GlideThread(this, runnable, "glide-" + this.name + "-thread-" + this.threadCount);
        this.threadCount = this.threadCount + 1;
        return glideThread;
    }
}

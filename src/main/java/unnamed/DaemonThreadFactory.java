/*
 * Hands out daemon threads, which do not keep the JVM running, building them by mode: mode 0
 * creates the thread directly with a fixed name, and any other mode takes one from
 * Executors.defaultThreadFactory(), keeping its default naming, before marking it daemon.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(Runnable r) {

        switch (this.mode) {
            case 0: {
                final Thread thread = new Thread(r, "OkHttp DiskLruCache");
                thread.setDaemon(true);
                return thread;
            }
            default: {
                final Thread t2 = Executors.defaultThreadFactory().newThread(r);
                t2.setDaemon(true);
                return t2;
            }
        }

    }


    public final int mode;

    public DaemonThreadFactory(int mode) {
        this.mode = mode;
    }
}

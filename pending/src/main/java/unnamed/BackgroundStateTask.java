/*
 * A Runnable that hands a stored state object to one of two static methods of
 * BackgroundThreadStateHandler. The variant fixed at construction picks the method: variant 0
 * calls c, and any other value calls b.
 */
package unnamed;

import com.bitmovin.media3.common.util.BackgroundThreadStateHandler;

public final class BackgroundStateTask implements Runnable {
    public final int variant;
    public final BackgroundThreadStateHandler handler;
    public final Object state;

    /**
     * Variant comes last in the argument list. The handler and state are only stored and passed on
     * each run.
     */
    public BackgroundStateTask(BackgroundThreadStateHandler backgroundThreadStateHandler, Object obj, int i) {
        this.variant = i;
        this.handler = backgroundThreadStateHandler;
        this.state = obj;
    }

    @Override
    public final void run() {
        int i = this.variant;
        BackgroundThreadStateHandler backgroundThreadStateHandler = this.handler;
        Object obj = this.state;
        switch (i) {
            case 0:
                BackgroundThreadStateHandler.c(backgroundThreadStateHandler, obj);
                return;
            default:
                BackgroundThreadStateHandler.b(backgroundThreadStateHandler, obj);
                return;
        }
    }
}

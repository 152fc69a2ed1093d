/*
 * Runnable that calls one of two static methods on DelayMetCommandHandler with the stored handler:
 * a for action 0, b for any other action.
 */
package unnamed;

import androidx.work.impl.background.systemalarm.DelayMetCommandHandler;

public final class DelayMetRunnable implements Runnable {
    public final int action;
    public final DelayMetCommandHandler handler;

    public DelayMetRunnable(DelayMetCommandHandler delayMetCommandHandler, int i) {
        this.action = i;
        this.handler = delayMetCommandHandler;
    }

    @Override
    public final void run() {
        // The action is fixed at construction, so one instance always takes the same branch.
        switch (this.action) {
            case 0:
                DelayMetCommandHandler.a(this.handler);
                return;
            default:
                DelayMetCommandHandler.b(this.handler);
                return;
        }
    }
}

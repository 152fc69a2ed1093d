/*
 * Countdown ticking once per second with an empty per-tick handler; when it finishes, it runs
 * forEachListener on the handler's primary registry, then sets the handler's enabled flag to
 * false.
 */
package unnamed;

import android.os.CountDownTimer;

public final class DualModeCountDownTimer extends CountDownTimer {
    public final DualModeHandler handler;

    public DualModeCountDownTimer(long millisInFuture, DualModeHandler handler) {
        super(millisInFuture, 1000L);
        this.handler = handler;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        ((ListenerRegistry) this.handler.primary).forEachListener(new FunctionDispatcher2(8));
        this.handler.enabled = false;
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
    }
}

/*
 * Runs one of three static actions on a session replay object, chosen by the mode given at
 * construction. Mode 0 calls d, mode 1 calls e, and any other value calls c, each with the stored
 * replay.
 */
package unnamed;

public final class ReplayActionRunnable implements Runnable {
    public final int mode;
    public final com.amplitude.android.sessionreplay.a replay;

    public ReplayActionRunnable(com.amplitude.android.sessionreplay.a replay, int mode) {
        this.mode = mode;
        this.replay = replay;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                com.amplitude.android.sessionreplay.a.d(this.replay);
                return;
            case 1:
                com.amplitude.android.sessionreplay.a.e(this.replay);
                return;
            default:
                com.amplitude.android.sessionreplay.a.c(this.replay);
                return;
        }
    }
}

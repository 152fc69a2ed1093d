/*
 * Defers a call that hands the captured target and double to a static player helper. Kind 0
 * selects one helper and any other kind the other. The target must be of the class its kind
 * expects, or the cast throws ClassCastException when the task runs.
 */
package unnamed;

import com.bitmovin.player.base.internal.Disposable;

public final class DelayedAction implements Runnable {
    public final int kind;
    public final Disposable target;
    public final double value;

    public DelayedAction(Disposable target, double value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.bitmovin.player.core.r.d0.b((com.bitmovin.player.core.r.d0) this.target, this.value);
                return;
            default:
                com.bitmovin.player.core.p.e.b((com.bitmovin.player.core.p.e) this.target, this.value);
                return;
        }
    }
}

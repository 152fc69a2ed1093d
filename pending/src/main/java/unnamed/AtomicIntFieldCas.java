/*
 * Implements a try-lock over an int field reached through an AtomicIntegerFieldUpdater, with 0
 * meaning free and -1 meaning held.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AtomicIntFieldCas extends Logger7 {
    public final AtomicIntegerFieldUpdater updater;

    public AtomicIntFieldCas(AtomicIntegerFieldUpdater updater) {
        this.updater = updater;
    }

    @Override // unnamed.Logger7
    public final boolean tryLock(LockTarget target) {
        // Succeeds only when the field is 0, so a second attempt while held gets false, even from
        // the same caller.
        return this.updater.compareAndSet(target, 0, -1);
    }

    @Override // unnamed.Logger7
    public final void unlock(LockTarget target) {
        // Writes 0 with no check of the current value.
        this.updater.set(target, 0);
    }
}

/*
 * Runnable that works on one of three buffers held by a FlushOwner, picked by index: 0 flushes the
 * first, 1 flushes the second, and any other value resets the third. Each case holds the chosen
 * buffer's own monitor, so it excludes other code that synchronizes on that same buffer.
 */
package unnamed;

public final class SynchronizedFlushRunnable implements Runnable {
    public final int index;
    public final FlushOwner owner;

    public SynchronizedFlushRunnable(FlushOwner owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0: {
                FlushOwner owner = this.owner;
                synchronized (owner.firstBuffer) {
                    owner.firstBuffer.flush();
                }
                return;
            }
            case 1: {
                FlushOwner owner = this.owner;
                synchronized (owner.secondBuffer) {
                    owner.secondBuffer.flush();
                }
                return;
            }
            default: {
                FlushOwner owner = this.owner;
                synchronized (owner.thirdBuffer) {
                    owner.thirdBuffer.reset();
                }
                return;
            }
        }
    }
}

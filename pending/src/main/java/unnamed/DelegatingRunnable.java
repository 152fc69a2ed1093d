/*
 * Runnable that runs one of four actions on a StreamOwner, chosen by selector. Selector 0 calls
 * request on owner.stream, 1 calls owner.process() and 2 calls flush on the stream; any other
 * value, negatives included, calls finish on the stream.
 */
package unnamed;

public final class DelegatingRunnable implements Runnable {
    public final StreamOwner owner;
    public final int selector;

    public DelegatingRunnable(StreamOwner owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                this.owner.stream.request();
                return;
            case 1:
                this.owner.process();
                return;
            case 2:
                this.owner.stream.flush();
                return;
            default:
                this.owner.stream.finish();
                return;
        }
    }
}

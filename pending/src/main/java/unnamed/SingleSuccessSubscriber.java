/*
 * Delivers one success value to a ValueObserver and then completes it, with support for queue
 * fusion. The inherited int state records the mode: 8 after fusion is requested, 2 after a direct
 * emission, 16 while a fused value waits for poll, 32 after poll or clear, and 4 once disposed. In
 * fused mode, emit stores the value and signals onNext(null), and the observer then takes the
 * value with poll.
 */
package unnamed;

public class SingleSuccessSubscriber
extends QueueDisposableBase {
    public final ValueObserver downstream;
    public Object value;

    public SingleSuccessSubscriber(ValueObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public final int requestFusion(int mode) {
        this.lazySet(8);
        // Returns 2 and switches to the fused state 8 whatever mode is passed in.
        return 2;
    }

    public final void emit(Object object) {
        int state = this.get();
        // Nothing is emitted once a value was delivered, consumed or disposed
        if ((state & 0x36) == 0) {
            ValueObserver observer = this.downstream;
            // State 8 means fusion was accepted, so the value is parked for poll instead of being
            // handed over directly.
            if (state == 8) {
                this.value = object;
                this.lazySet(16);
                observer.onNext(null);
            } else {
                this.lazySet(2);
                observer.onNext(object);
            }
            // Completion is skipped if onNext disposed this subscriber; for example, state 2 after
            // a direct value still completes.
            if (this.get() != 4) {
                observer.onComplete();
            }
        }
    }

    @Override
    public final void clear() {
        this.lazySet(32);
        this.value = null;
    }

    @Override
    public void dispose() {
        this.set(4);
        this.value = null;
    }

    @Override
    public final boolean isDisposed() {
        if (this.get() == 4) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean isEmpty() {
        // Only state 16, a parked value not yet polled, counts as non-empty.
        if (this.get() != 16) {
            return true;
        }
        return false;
    }

    public void onSuccess(Object object) {
        this.emit(object);
    }

    @Override
    public final Object poll() {
        if (this.get() == 16) {
            Object object = this.value;
            this.value = null;
            this.lazySet(32);
            return object;
        }
        return null;
    }
}

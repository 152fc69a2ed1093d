/*
 * Links an upstream source to a downstream observer and keeps only the newest undelivered value.
 * It requests without limit upstream, each onNext overwrites one slot, and values go downstream
 * only as its requests allow. The inherited AtomicInteger counts pending drain calls, so one
 * thread runs drain at a time, and calls that arrive meanwhile make the running loop repeat.
 * checkTerminated decides when to stop on cancel, error or completion, and clears the slot.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class LatestValueSubscriber extends AtomicInteger implements Observer2, Subscription2 {

    public final Observer2 downstream;
    public final AtomicLong requested = new AtomicLong();
    public final AtomicReference latest = new AtomicReference();
    /**
     * done is volatile and error is written just before it in onError. A drain that reads done as
     * true therefore also sees the error.
     */
    public volatile boolean done;
    public Throwable error;
    public Subscription2 upstream;
    public volatile boolean cancelled;

    public LatestValueSubscriber(Observer2 observer2) {
        this.downstream = observer2;
    }

    /**
     * Returns true when draining must stop. Cancellation comes first and clears the slot. Once
     * done, a stored error is delivered even if a value is still waiting, and completion is
     * delivered only once the slot is empty.
     */
    public final boolean checkTerminated(boolean isDone, boolean isEmpty, Observer2 observer2, AtomicReference atomicReference) {
        if (this.cancelled) {
            atomicReference.lazySet(null);
            return true;
        }
        if (isDone) {
            Throwable th = this.error;
            if (th != null) {
                atomicReference.lazySet(null);
                observer2.onError(th);
                return true;
            }
            if (isEmpty) {
                observer2.onComplete();
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.Subscription2
    public final void cancel() {
        if (this.cancelled) {
            return;
        }
        this.cancelled = true;
        this.upstream.cancel();
        // Clears the slot here only if no drain was running. Otherwise the running drain sees
        // cancelled and clears it.
        if (getAndIncrement() == 0) {
            this.latest.lazySet(null);
        }
    }

    public final void drain() {
        if (getAndIncrement() != 0) {
            return;
        }
        // missed is the number of drain calls this pass covers. Subtracting it at the end leaves
        // 0, which ends the loop, or the count of calls that came in meanwhile, which runs another
        // pass.
        int missed = 1;
        Observer2 observer2 = this.downstream;
        AtomicLong atomicLong = this.requested;
        AtomicReference atomicReference = this.latest;
        do {
            long emitted = 0;
            // getAndSet(null) takes the value, so each stored value is sent at most once. For
            // example, with 3 requested and one stored value, onNext runs once, the next pass
            // finds the slot empty and breaks with emitted equal to 1.
            while (emitted != atomicLong.get()) {
                boolean isDone = this.done;
                Object value = atomicReference.getAndSet(null);
                boolean isEmpty = value == null;
                if (checkTerminated(isDone, isEmpty, observer2, atomicReference)) {
                    return;
                }
                if (isEmpty) {
                    break;
                }
                observer2.onNext(value);
                emitted++;
            }
            // With demand used up, termination is still checked, so a request count of 0 does not
            // hold back completion or an error.
            if (emitted == atomicLong.get()) {
                boolean isDone2 = this.done;
                boolean isEmpty2 = atomicReference.get() == null;
                if (checkTerminated(isDone2, isEmpty2, observer2, atomicReference)) {
                    return;
                }
            }
            if (emitted != 0) {
                // Removes the sent count from requested. This is skipped when nothing was sent.
                FallbackViewHolders.reduceRequested(atomicLong, emitted);
            }
            missed = addAndGet(-missed);
        } while (missed != 0);
    }

    @Override // unnamed.Observer2
    public final void onComplete() {
        this.done = true;
        drain();
    }

    @Override // unnamed.Observer2
    public final void onError(Throwable th) {
        this.error = th;
        this.done = true;
        drain();
    }

    @Override // unnamed.Observer2
    public final void onNext(Object obj) {
        this.latest.lazySet(obj);
        drain();
    }

    @Override // unnamed.Observer2
    public final void onSubscribe(Subscription2 subscription2) {
        if (SubscriptionValidator.validate(this.upstream, subscription2)) {
            this.upstream = subscription2;
            // Downstream receives this subscription before the upstream request, and upstream is
            // asked for Long.MAX_VALUE. Demand is limited here by overwriting the slot, not
            // upstream.
            this.downstream.onSubscribe(this);
            subscription2.request(Long.MAX_VALUE);
        }
    }

    @Override // unnamed.Subscription2
    public final void request(long n) {
        // Amounts rejected by SubscriptionValidator leave requested unchanged and start no drain.
        if (SubscriptionValidator.validate(n)) {
            FallbackViewHolders.addRequested(this.requested, n);
            drain();
        }
    }
}

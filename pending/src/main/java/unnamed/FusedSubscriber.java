/*
 * Moves signals from an upstream source onto a scheduler worker, so the downstream subscriber
 * receives them there. It delivers them either by draining a queue or, when fused with the
 * downstream, by telling the downstream to poll this object. The inherited AtomicInteger counts
 * pending work: each signal increments it, and only the caller that raises it from 0 schedules
 * run(). run() then subtracts what it handled, so only one drain runs at a time. done, error and
 * disposed are shared between the producer side and the drain.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class FusedSubscriber extends AtomicInteger implements Subscriber, Runnable, FusableQueueDisposable {
    public final Subscriber downstream;
    public final SchedulerWorker worker;
    public final int bufferSize;
    /**
     * Set in onSubscribe, either to the fused upstream queue or to a new LinkedArrayQueue of
     * bufferSize. Every method that touches it assumes onSubscribe ran first.
     */
    public ObjectQueue queue;
    public Disposable3 upstream;
    public Throwable error;
    public volatile boolean done;
    public volatile boolean disposed;
    public boolean outputFused;
    /**
     * Fusion mode the upstream granted, 1 or 2, or 0 when none was granted.
     */
    public int sourceMode;

    public FusedSubscriber(Subscriber downstream, SchedulerWorker worker, int bufferSize) {
        this.downstream = downstream;
        this.worker = worker;
        this.bufferSize = bufferSize;
    }

    /**
     * Returns true when the drain must stop. After dispose it only clears the queue. Once done, a
     * stored error is delivered at once and queued items are dropped, while completion waits until
     * the queue is empty, so queued items still go out before onComplete. Both terminal signals
     * also dispose the worker.
     */
    public final boolean checkTerminated(boolean isDone, boolean isEmpty, Subscriber subscriber) {
        if (this.disposed) {
            this.queue.clear();
            return true;
        }
        if (isDone) {
            Throwable th = this.error;
            if (th != null) {
                this.disposed = true;
                this.queue.clear();
                subscriber.onError(th);
                this.worker.dispose();
                return true;
            }
            if (isEmpty) {
                this.disposed = true;
                subscriber.onComplete();
                this.worker.dispose();
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.Subscriber
    public final void onNext(Object value) {
        if (this.done) {
            return;
        }
        // In mode 2 the upstream fills the shared queue itself, so the value is not enqueued here
        // and the call only wakes the drain.
        if (this.sourceMode != 2) {
            this.queue.offer(value);
        }
        // Only the 0-to-1 transition schedules run(). Later increments while a drain is pending
        // just tell that drain there is more to do.
        if (getAndIncrement() == 0) {
            this.worker.a(this);
        }
    }

    @Override // unnamed.ObjectQueue
    public final void clear() {
        this.queue.clear();
    }

    @Override // unnamed.Disposable3
    public final void dispose() {
        if (this.disposed) {
            return;
        }
        // Set before disposing upstream and worker, so a drain running concurrently stops at its
        // next check.
        this.disposed = true;
        this.upstream.dispose();
        this.worker.dispose();
        // Clears the queue only if output is not fused and no drain is running. A running drain
        // sees disposed and clears it itself.
        if (!this.outputFused && getAndIncrement() == 0) {
            this.queue.clear();
        }
    }

    @Override // unnamed.ObjectQueue
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override // unnamed.Subscriber
    public final void onSubscribe(Disposable3 disposable) {
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            if (disposable instanceof FusableQueueDisposable) {
                FusableQueue fusableQueue = (FusableQueueDisposable) disposable;
                // When mode 1 is granted, done is set at once and a drain is scheduled right after
                // the downstream subscribes. The drain then polls the upstream queue until it
                // returns null, and then completes.
                int requestFusion = fusableQueue.requestFusion(7);
                if (requestFusion == 1) {
                    this.sourceMode = requestFusion;
                    this.queue = fusableQueue;
                    this.done = true;
                    this.downstream.onSubscribe(this);
                    if (getAndIncrement() == 0) {
                        this.worker.a(this);
                        return;
                    }
                    return;
                }
                // In mode 2 the upstream queue is used as well, but each drain is started by a
                // later onNext call.
                if (requestFusion == 2) {
                    this.sourceMode = requestFusion;
                    this.queue = fusableQueue;
                    this.downstream.onSubscribe(this);
                    return;
                }
            }
            // Without fusion, values are buffered in a new queue sized by bufferSize.
            this.queue = new LinkedArrayQueue(this.bufferSize);
            this.downstream.onSubscribe(this);
        }
    }

    @Override // unnamed.ObjectQueue
    public final boolean offer(Object value) {
        // Values enter only through onNext. A fused downstream only polls.
        throw new UnsupportedOperationException("Should not be called");
    }

    @Override // unnamed.Subscriber
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        if (getAndIncrement() == 0) {
            this.worker.a(this);
        }
    }

    @Override // unnamed.Subscriber
    public final void onError(Throwable th) {
        // A second terminal signal is not delivered downstream. Its error goes to
        // AppUtils3.reportError instead.
        if (this.done) {
            AppUtils3.reportError(th);
            return;
        }
        // error is written before the volatile done, so a drain that reads done as true also sees
        // the error.
        this.error = th;
        this.done = true;
        if (getAndIncrement() == 0) {
            this.worker.a(this);
        }
    }

    @Override // unnamed.ObjectQueue
    public final Object poll() {
        return this.queue.poll();
    }

    @Override // unnamed.FusableQueue
    public final int requestFusion(int mode) {
        // Grants mode 2 only when it is asked for, otherwise 0. run() then sends null onNext as a
        // signal to poll, not items.
        if ((mode & 2) != 0) {
            this.outputFused = true;
            return 2;
        }
        return 0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int missed = 1;
        // In fused output mode no item leaves here. After each wake-up, done decides whether to
        // send the terminal signal.
        if (this.outputFused) {
            while (!this.disposed) {
                boolean isDone = this.done;
                Throwable th = this.error;
                // An error already present when done is seen skips the wake-up and is sent at
                // once. Completion is preceded by one last wake-up, so the downstream can poll any
                // remaining items.
                if (!isDone || th == null) {
                    this.downstream.onNext(null);
                    if (isDone) {
                        this.disposed = true;
                        Throwable th2 = this.error;
                        if (th2 != null) {
                            this.downstream.onError(th2);
                        } else {
                            this.downstream.onComplete();
                        }
                        this.worker.dispose();
                        return;
                    }
                    // Subtracts the work handled in this round, and a non-zero result means more
                    // signals arrived. Example: two onNext calls during a round leave the counter
                    // at 3. addAndGet(-1) gives 2, so another round runs, and addAndGet(-2) then
                    // gives 0.
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                } else {
                    this.disposed = true;
                    this.downstream.onError(this.error);
                    this.worker.dispose();
                    return;
                }
            }
            return;
        }
        ObjectQueue objectQueue = this.queue;
        Subscriber subscriber = this.downstream;
        int missedItems = 1;
        while (!checkTerminated(this.done, objectQueue.isEmpty(), subscriber)) {
            while (true) {
                // done is read before poll, so a null from poll after done really means the queue
                // is drained and not that a value arrived between the two reads.
                boolean isDone = this.done;
                Object value;
                try {
                    value = objectQueue.poll();
                } catch (Throwable th3) {
                    AppUtils6.throwIfFatal(th3);
                    this.disposed = true;
                    this.upstream.dispose();
                    objectQueue.clear();
                    subscriber.onError(th3);
                    this.worker.dispose();
                    return;
                }
                boolean isEmpty = value == null;
                if (checkTerminated(isDone, isEmpty, subscriber)) {
                    return;
                }
                // An empty queue ends the inner loop. The outer loop re-checks termination only if
                // more work was signalled in the meantime.
                if (isEmpty) {
                    missedItems = addAndGet(-missedItems);
                    if (missedItems == 0) {
                        return;
                    }
                    break;
                }
                subscriber.onNext(value);
            }
        }
    }
}

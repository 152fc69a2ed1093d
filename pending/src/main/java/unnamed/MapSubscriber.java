/*
 * A stream stage that applies mapper to each value from upstream and passes the result downstream.
 * It also offers a fused pull path through poll, which maps values taken from the upstream queue.
 * onSubscribe must run first, because cancel, request and the mapper error path all use the stored
 * upstream.
 */
package unnamed;

public final class MapSubscriber implements FusedQueue, Observer2 {
    public final CommentSubmitter mapper;
    public Subscription2 upstream;
    public final MapSubscriber downstream;
    /**
     * Set by the first onComplete or onError, including the onError raised by a mapper failure.
     * Once it is set, onNext and onComplete do nothing, and later errors go to
     * AppUtils3.reportUndeliverableError.
     */
    public boolean done;
    /**
     * Assigned only when the upstream subscription also implements FusedQueue; clear, isEmpty and
     * poll read it.
     */
    public FusedQueue queue;

    public MapSubscriber(final MapSubscriber downstream, final MultiRoleHolder mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
    }

    @Override
    public final void clear() {
        this.queue.clear();
    }

    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public final boolean offer(final Object t) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    @Override
    public final void onError(final Throwable t) {
        if (this.done) {
            AppUtils3.reportUndeliverableError(t);
        }
        else {
            this.done = true;
            this.downstream.onError(t);
        }
    }

    @Override
    public final void onNext(final Object t) {
        if (this.done) {
            return;
        }
        Object apply;
        try {
            apply = this.mapper.apply(t);
            NullChecks.requireNonNull(apply, "The mapper function returned a null value.");
        }
        catch (Throwable t2) {
            // After throwIfFatal, upstream is cancelled before onError, so the failed value is
            // never forwarded and done is set.
            ErrorUtils.throwIfFatal(t2);
            this.upstream.cancel();
            this.onError(t2);
            return;
        }
        this.downstream.onNext(apply);
    }

    @Override
    public final void onSubscribe(final Subscription2 upstream) {
        if (SubscriptionChecks.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            if (upstream instanceof FusedQueue) {
                this.queue = (FusedQueue)upstream;
            }
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final Object poll() {
        // A null from the queue is returned as null. A mapper exception here propagates to the
        // caller instead of going through onError.
        final Object poll = this.queue.poll();
        if (poll != null) {
            final Object apply = this.mapper.apply(poll);
            NullChecks.requireNonNull(apply, "The mapper function returned a null value.");
            return apply;
        }
        return null;
    }

    @Override
    public final void request(final long n) {
        this.upstream.request(n);
    }
}

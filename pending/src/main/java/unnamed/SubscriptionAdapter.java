/*
 * Connects a downstream subscriber to an upstream source through a flat-map observer bound to the
 * scheduler callbacks.
 */
package unnamed;

public final class SubscriptionAdapter extends StateFlowFactory {
    public final SubscriptionSource source;
    public final BelmetorCallbacks scheduler;

    public SubscriptionAdapter(SubscriptionSource subscriptionSource, BelmetorCallbacks belmetorCallbacks) {
        this.source = subscriptionSource;
        this.scheduler = belmetorCallbacks;
    }

    @Override // unnamed.StateFlowFactory
    public final void subscribeActual(SubscriberCallbacks subscriberCallbacks) {
        FlatMapObserver flatMapObserver = new FlatMapObserver(subscriberCallbacks, this.scheduler, 1);
        // The downstream receives the observer before the source is subscribed, so it holds it
        // before any upstream signal can arrive.
        subscriberCallbacks.onSubscribe(flatMapObserver);
        this.source.subscribe(flatMapObserver);
    }
}

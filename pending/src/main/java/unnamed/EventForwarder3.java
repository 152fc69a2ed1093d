/*
 * Adapts an upstream event source for subscribers: when a downstream observer subscribes, it wraps
 * that observer and subscribes the wrapper upstream. The constructor used decides the wrapper type
 * through the kind value.
 */
package unnamed;

public final class EventForwarder3 extends UpstreamOperator implements Consumer2 {
    public final int kind;
    public final Object owner;

    public EventForwarder3(EventStream eventStream, MultiRoleHolder multiRoleHolder) {
        super(eventStream);
        this.kind = 0;
        this.owner = multiRoleHolder;
    }

    public EventForwarder3(EventFlow eventFlow) {
        super(eventFlow);
        this.kind = 1;
        this.owner = this;
    }

    @Override // unnamed.Consumer2
    public void accept(Object obj) {
    }

    @Override // unnamed.UpstreamOperator
    public final void handleEvent(Observer2 observer2) {
        switch (this.kind) {
            case 0:
                MultiRoleHolder multiRoleHolder = (MultiRoleHolder) this.owner;
                // An incoming MapSubscriber gets a MapSubscriber wrapper built from it, any other
                // observer a MapObserver; both carry the holder.
                if (observer2 instanceof MapSubscriber) {
                    this.upstream.subscribe(new MapSubscriber((MapSubscriber) observer2, multiRoleHolder));
                    break;
                } else {
                    this.upstream.subscribe(new MapObserver(observer2, multiRoleHolder));
                    break;
                }
            default:
                // Kind 1 stores this instance as its owner, so the wrapper receives this operator
                // itself.
                this.upstream.subscribe(new ForwardingObserver(observer2, (EventForwarder3) this.owner));
                break;
        }
    }
}

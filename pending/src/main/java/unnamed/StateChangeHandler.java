/*
 * Overrides three DelegatingHelper hooks, with behavior chosen by kind and target as the object it
 * acts for. Kind 1 treats target as a ChildState and feeds connection-state changes into that
 * state's ChildTracker. Kind 0 treats target as the AppUtils5 it returns and wraps request results
 * with their listener. onStateChanged and wrapResult fall back to the superclass for kinds they do
 * not handle.
 */
package unnamed;

public final class StateChangeHandler extends DelegatingHelper {
    public final int kind;
    public final Object target;

    public StateChangeHandler(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * The update is dropped once the tracker no longer maps the owner's key. Otherwise state and
     * picker are always recorded. Reconnecting an IDLE child and recomputing the overall state
     * happen only while the owner is not deactivated and the tracker is not updating.
     */
    @Override
    public void onStateChanged(ConnectionState3 connectionState, StatePicker byteString) {
        switch (kind) {
            case 1: {
                ChildState owner = (ChildState) target;
                ChildTracker tracker = owner.tracker;
                if (tracker.children.containsKey(owner.key)) {
                    owner.state = connectionState;
                    owner.picker = byteString;
                    if (!owner.deactivated && !tracker.updating) {
                        if (connectionState == ConnectionState3.IDLE) {
                            owner.child.requestConnection();
                        }
                        tracker.updateOverallState();
                    }
                }
                return;
            }
            default: {
                super.onStateChanged(connectionState, byteString);
                return;
            }
        }
    }

    @Override
    public final AppUtils5 getPlaybackState() {
        switch (kind) {
            case 0:
                return (AppUtils5) target;
            default:
                // Any kind other than 0 casts target to ChildState, so kind 0 instances must hold
                // an AppUtils5 and all others a ChildState.
                return ((ChildState) target).tracker.helper;
        }
    }

    @Override
    public BelmetorUtils2 wrapResult(CreateRequest request) {
        switch (kind) {
            case 0: {
                // The listener is cast to StateListener, so one of another type throws here. A
                // null listener skips wrapping.
                StateListener listener = (StateListener) request.getListener();
                BelmetorUtils2 wrapped = super.wrapResult(request);
                if (listener != null) {
                    Attributes3 attributes = wrapped.getAttributes();
                    AttributeKey2 key = ListenerAttributes.KEY;
                    // Wraps only when the result's attributes have no value under
                    // ListenerAttributes.KEY, so a result that already carries one is returned as
                    // is.
                    if (attributes.values.get(key) == null) {
                        wrapped = new ListenerWrapper(wrapped, listener);
                    }
                }
                return wrapped;
            }
            default:
                return super.wrapResult(request);
        }
    }
}

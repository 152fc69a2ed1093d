/*
 * Abstract TaskDelegate that forwards each interface call to whatever getDelegate returns at the
 * moment of the call. Subclasses supply the delegate; only shutdown and shutdownNow are left open
 * to override, because the other forwards are final.
 */
package unnamed;

public abstract class DelegatingWrapper implements TaskDelegate {
    /**
     * Called again for every forwarded method, so a subclass that returns a different object
     * changes where later calls go.
     */
    public abstract TaskDelegate getDelegate();

    @Override
    public final LogOwner getLogOwner() {
        return getDelegate().getLogOwner();
    }

    @Override
    public final Runnable start(TransportListener listener) {
        return getDelegate().start(listener);
    }

    @Override
    public void shutdown(Status2 status) {
        getDelegate().shutdown(status);
    }

    @Override
    public void shutdownNow(Status2 status) {
        getDelegate().shutdownNow(status);
    }

    @Override
    public final Attributes3 getAttributes() {
        return getDelegate().getAttributes();
    }

    @Override
    public final String toString() {
        // The string form names this class and shows the delegate under the key "delegate".
        StateHolder helper = CoroutineLauncher.toStringHelper(this);
        helper.addObjectAttribute("delegate", getDelegate());
        return helper.toString();
    }
}

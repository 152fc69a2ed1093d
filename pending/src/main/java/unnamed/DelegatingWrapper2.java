/*
 * Forwards getDelegateValue to whatever getDelegate returns, and builds a toString that shows the
 * delegate. Subclasses only have to supply the delegate.
 */
package unnamed;

public abstract class DelegatingWrapper2 extends AvailabilityDefaults {
    public abstract AvailabilityDefaults getDelegate();

    @Override
    public DelegateValue getDelegateValue() {
        return getDelegate().getDelegateValue();
    }

    @Override
    public final String toString() {
        StateHolder helper = CoroutineLauncher.describe(this);
        helper.addObjectAttribute("delegate", getDelegate());
        return helper.toString();
    }
}

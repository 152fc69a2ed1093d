/*
 * Value holder that ties together an instrument selector, a view spec, view properties and source
 * info, with field-by-field equality and a matching hash. Only viewSourceInfo is null-checked on
 * construction, while equals and hashCode dereference all four fields.
 */
package unnamed;

public final class RegisteredView {
    public final InstrumentSelector instrumentSelector;
    public final ViewSpec view;
    public final DebugDescribable viewProps;
    public final SingletonRegistry viewSourceInfo;

    public RegisteredView(InstrumentSelector instrumentSelector, ViewSpec view, DebugDescribable debugDescribable, SingletonRegistry singletonRegistry) {
        this.instrumentSelector = instrumentSelector;
        this.view = view;
        this.viewProps = debugDescribable;
        // A null viewSourceInfo fails here at construction. A null in the other three fields
        // instead surfaces later, as an exception from equals or hashCode.
        if (singletonRegistry == null) {
            throw new NullPointerException("Null viewSourceInfo");
        }
        this.viewSourceInfo = singletonRegistry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RegisteredView)) {
            return false;
        }
        RegisteredView registeredView = (RegisteredView) obj;
        if (this.instrumentSelector.equals(registeredView.instrumentSelector) && this.view.equals(registeredView.view) && this.viewProps.equals(registeredView.viewProps) && this.viewSourceInfo.equals(registeredView.viewSourceInfo)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in one field's hash and multiplies by 1000003. The constant 2000 is mixed
        // in between viewProps and viewSourceInfo as a fixed term, so equal objects still get
        // equal hashes.
        return ((((((((this.instrumentSelector.hashCode() ^ 1000003) * 1000003) ^ this.view.hashCode()) * 1000003) ^ this.viewProps.hashCode()) * 1000003) ^ 2000) * 1000003) ^ this.viewSourceInfo.hashCode();
    }

    @Override
    public final String toString() {
        // The text shows only the selector and the view, even though equals also compares the
        // props and the source info.
        return "RegisteredView{instrumentSelector=" + this.instrumentSelector + ", view=" + this.view + "}";
    }
}

/*
 * Immutable holder for a single WrappedValue set at construction.
 */
package unnamed;

public final class ValueHolder5 {
    public final WrappedValue value;

    public ValueHolder5(WrappedValue value) {
        this.value = value;
    }
}

/*
 * Subclasses supply a count and a StateProvider; resolveState asks that provider for its current
 * UiState on every call.
 */
package unnamed;

public abstract class StateSource {
    public abstract int getCount();

    public abstract StateProvider getSource();

    public final UiState resolveState() {
        return getSource().currentState();
    }
}

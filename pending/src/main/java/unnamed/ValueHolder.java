/*
 * An audience view state that carries one arbitrary value, stored as given.
 */
package unnamed;

public final class ValueHolder extends AudienceViewState {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}

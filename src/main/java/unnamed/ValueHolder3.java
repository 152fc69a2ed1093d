/*
 * An immutable holder for a single int, set once at construction.
 */
package unnamed;

public final class ValueHolder3 {
    public final int value;

    public ValueHolder3(int i) {
        this.value = i;
    }
}

/*
 * Selector that passes its three integers unchanged to NthTypeSelector and prints as
 * :last-of-type.
 */
package unnamed;

public final class LastOfTypePseudoClass extends NthTypeSelector {
    public LastOfTypePseudoClass(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final String toString() {
        return ":last-of-type";
    }
}

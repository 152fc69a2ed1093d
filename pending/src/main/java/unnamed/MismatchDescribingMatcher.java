/*
 * Gives matchers a default mismatch text of "was " followed by the value, and a toString produced
 * by CallbackDispatcher2.describeToString. Subclasses supply the matching itself.
 */
package unnamed;

public abstract class MismatchDescribingMatcher implements Matcher2 {
    @Override
    public void describeMismatch(final Object o, final Description2 description2) {
        description2.appendText("was ").appendValue(o);
    }

    @Deprecated
    public final void _dont_implement_Matcher___instead_extend_BaseMatcher_() {
    }

    @Override
    public String toString() {
        return CallbackDispatcher2.describeToString(this);
    }
}

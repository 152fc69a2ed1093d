package unnamed;

public abstract class AbstractCharPredicate extends CharPredicate {

    @Override
    public final boolean apply(Object input) {
        // Any input that is not a Character fails this cast with a ClassCastException.
        return matches((Character) input);
    }

    @Override
    public CharPredicate negate() {
        // Each call returns a new wrapper around this predicate, so repeated negation nests
        // wrappers.
        return new NegatedCharPredicate(this);
    }
}

/*
 * Token matcher of kind 4 that accepts a key only when TextChecks.isBlank reports its text blank,
 * and prints as ":blank".
 */
package unnamed;

public final class BlankMatcher extends TokenMatcher {
    @Override
    public final int getKind() {
        return 4;
    }

    @Override
    public final boolean matches(Key3 key) {
        return TextChecks.isBlank(key.text());
    }

    @Override
    public final String toString() {
        return ":blank";
    }
}

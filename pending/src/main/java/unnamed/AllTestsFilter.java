/*
 * Accepts every test, applies nothing to the child it is given, and yields the other filter
 * unchanged when intersected.
 */
package unnamed;

public final class AllTestsFilter extends TestFilter {
    @Override
    public final boolean shouldRun(TestDescription description) {
        return true;
    }

    @Override
    public final String describe() {
        return "all tests";
    }

    @Override
    public final void apply(Object child) {
    }

    @Override
    public final TestFilter intersect(TestFilter second) {
        // Intersecting with a filter that passes everything changes nothing, so the other filter
        // is the result.
        return second;
    }
}

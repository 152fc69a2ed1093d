/*
 * Base for a single named test: it always counts as one case, runs by handing itself to the
 * collector, and prints as name(ClassName).
 */
package unnamed;

public abstract class NamedTest implements RunnableTest {
    public String name;

    /**
     * A null message still fails the test, just without text.
     */
    public static void fail(String str) {
        if (str != null) {
            throw new TestFailureError((Object) str);
        }
        throw new TestFailureError();
    }

    @Override
    public final int countTestCases() {
        return 1;
    }

    @Override
    public final void run(TestResultCollector collector) {
        collector.run(this);
    }

    @Override
    public final String toString() {
        return this.name + "(" + getClass().getName() + ")";
    }
}

/*
 * Applies a filter to a TestSelector, and may throw NoTestsRemainException.
 */
package unnamed;

import org.junit.runner.manipulation.NoTestsRemainException;

public interface TestFilter {
    void filter(TestSelector selector) throws NoTestsRemainException;
}

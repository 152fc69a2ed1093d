/*
 * A runner that adds nothing to its base and passes the test class straight to it.
 */
package unnamed;

import org.junit.runners.model.InvalidTestClassError;

public final class TestClassRunner extends BaseClassRunner {
    /**
     * Any InvalidTestClassError from the base constructor propagates unchanged.
     */
    public TestClassRunner(TestClassInfo testClass) throws InvalidTestClassError {
        super(testClass);
    }
}

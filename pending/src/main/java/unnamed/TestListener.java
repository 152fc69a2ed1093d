/*
 * Receives the events of a test run for each TestUnit: start and end, errors as Throwables, and
 * failures as AssertionFailures.
 */
package unnamed;

public interface TestListener {
    void addError(TestUnit test, Throwable throwable);

    void addFailure(TestUnit test, AssertionFailure failure);

    void endTest(TestUnit test);

    void startTest(TestUnit test);
}

/*
 * Creates the runner on demand by passing this provider to a new RunnerBuilder and asking it for a
 * safe runner for testClass.
 */
package unnamed;

public final class SafeRunnerBuilder extends LazyRunnerProvider {
    public final Class testClass;
    public final boolean failOnError;

    @Override
    public final TestRunnable createRunner() {
        return new RunnerBuilder(this).safeRunnerForClass(this.testClass);
    }

    public SafeRunnerBuilder(Class<?> testClass, boolean failOnError) {
        this.testClass = testClass;
        this.failOnError = failOnError;
    }
}

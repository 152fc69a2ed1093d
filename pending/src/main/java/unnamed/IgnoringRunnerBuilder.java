/*
 * Runner builder that declines the one test class named in its settings when failOnError is off,
 * and defers to the fallback behaviour for everything else.
 */
package unnamed;

public final class IgnoringRunnerBuilder extends FallbackRunnerBuilder {
    public final SafeRunnerBuilder settings;

    public IgnoringRunnerBuilder(SafeRunnerBuilder safeRunnerBuilder) {
        super();
        this.settings = safeRunnerBuilder;
    }

    @Override
    public final TestRunnable runnerForClass(Class cls) throws Throwable {
        SafeRunnerBuilder safeRunnerBuilder = this.settings;
        // The check uses identity, so only that exact Class object is skipped. When failOnError is
        // true, even that class goes to the superclass.
        if (cls == safeRunnerBuilder.testClass && !safeRunnerBuilder.failOnError) {
            return null;
        }
        return super.runnerForClass(cls);
    }
}

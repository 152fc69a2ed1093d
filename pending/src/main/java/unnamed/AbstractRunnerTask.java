/*
 * Abstract base that joins what RunnerTaskBase provides with the RunnableTask interface and
 * declares nothing of its own.
 */
package unnamed;

public abstract class AbstractRunnerTask extends RunnerTaskBase implements RunnableTask {}

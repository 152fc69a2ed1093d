/*
 * Wraps a TimerRepository so it can be passed as a single value.
 */
package unnamed

public class RepositoryHolder22(
    public val repository: TimerRepository,
)

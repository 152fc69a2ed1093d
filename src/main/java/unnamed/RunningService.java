/*
 * Contract for something that reports whether it is running and can be shut down.
 */
package unnamed;

public interface RunningService {
    boolean isRunning();

    void shutdown();
}

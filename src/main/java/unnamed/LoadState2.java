/*
 * Load states: started, failed or completed.
 */
package unnamed;

public enum LoadState2 {
    STARTED,
    FAILED,
    COMPLETED
}

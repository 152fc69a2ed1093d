/*
 * Single-method callback that is handed an AppState on each update.
 */
package unnamed;

public interface AppStateListener2 {
    void onUpdateAppState(AppState state);
}

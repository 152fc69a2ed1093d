/*
 * Extends MapCallback with a callback that takes a command string and a start callback.
 */
package unnamed;

public interface SessionCallbacks extends MapCallback {
    void onCommand(String str);

    void onStart();
}

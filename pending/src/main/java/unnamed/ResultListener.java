/*
 * A callback that receives a string together with a session cache model.
 */
package unnamed;

public interface ResultListener {
    void onResult(String str, SessionCacheModel sessionCacheModel);
}

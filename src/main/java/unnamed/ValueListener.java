/*
 * Callback interface that receives a value together with a type string.
 */
package unnamed;

public interface ValueListener {
    void onValue(Object value, String type);
}

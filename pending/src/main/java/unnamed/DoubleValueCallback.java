/*
 * A callback that receives a double value together with an accompanying event payload.
 */
package unnamed;

public interface DoubleValueCallback {
    void onValue(double d, EventPayload3 eventPayload3);
}

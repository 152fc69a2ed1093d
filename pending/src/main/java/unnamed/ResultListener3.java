/*
 * Callback with a single method that receives a SlotConfig.
 */
package unnamed;

public interface ResultListener3 {
    void onResult(SlotConfig slotConfig);
}

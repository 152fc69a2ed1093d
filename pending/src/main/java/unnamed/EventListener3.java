/*
 * Callback interface with a single method that receives an EventData.
 */
package unnamed;

public abstract interface EventListener3 {
    void onEvent(final EventData event);
}

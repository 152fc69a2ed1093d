/*
 * Declares a single-method callback that receives an Event3.
 */
package unnamed;

public interface EventListener2 {

    void onEvent(Event3 event);
}

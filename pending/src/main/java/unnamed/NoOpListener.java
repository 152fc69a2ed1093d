/*
 * Event listener whose onEvent ignores the value and the payload and does nothing.
 */
package unnamed;

public final class NoOpListener implements EventListener5 {
   @Override
   public void onEvent(long value, EventPayload3 payload) {
   }
}

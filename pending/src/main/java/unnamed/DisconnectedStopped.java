/*
 * Single shared AbstractSubscriberBase instance whose toString gives Disconnected.Stopped.
 */
package unnamed;

public final class DisconnectedStopped extends AbstractSubscriberBase {
    public static final DisconnectedStopped INSTANCE = new DisconnectedStopped();

    @Override
    public final String toString() {
        return "Disconnected.Stopped";
    }
}

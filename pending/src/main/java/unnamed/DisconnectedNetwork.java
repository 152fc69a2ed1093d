/*
 * Single shared marker instance, NETWORK, whose text form is "Disconnected.Network".
 */
package unnamed;

public final class DisconnectedNetwork extends AbstractSubscriberBase {
    public static final DisconnectedNetwork NETWORK = new DisconnectedNetwork();

    @Override
    public final String toString() {
        return "Disconnected.Network";
    }
}

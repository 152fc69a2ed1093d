/*
 * Stateless AppHelpers2 marker, shared as INSTANCE, that prints as ConnectionReleased.
 */
package unnamed;

public final class ConnectionReleased extends AppHelpers2 {
    public static final ConnectionReleased INSTANCE = new ConnectionReleased();

    @Override
    public final String toString() {
        return "ConnectionReleased";
    }
}

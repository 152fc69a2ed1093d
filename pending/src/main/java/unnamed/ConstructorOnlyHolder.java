/*
 * Stateless class whose constructor takes a ClientConfigProvider and does nothing with it.
 */
package unnamed;

public final class ConstructorOnlyHolder {
    public ConstructorOnlyHolder(ClientConfigProvider clientConfigProvider) {
    }
}

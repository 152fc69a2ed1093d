/*
 * Stateless Provider2 implementation, exposed as one shared INSTANCE.
 */
package unnamed;

public final class SingletonProvider implements Provider2 {

    public static final SingletonProvider INSTANCE = new SingletonProvider();
}

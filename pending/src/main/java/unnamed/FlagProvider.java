/*
 * Single boolean switch contract; DEFAULT is a shared AlwaysAllowed instance.
 */
package unnamed;

public interface FlagProvider {
    AlwaysAllowed DEFAULT = new AlwaysAllowed();

    boolean isEnabled();
}

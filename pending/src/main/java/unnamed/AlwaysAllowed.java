/*
 * A flag provider whose check is always allowed.
 */
package unnamed;

public final class AlwaysAllowed implements FlagProvider {
    @Override
    public final boolean isAllowed() {
        return true;
    }
}

/*
 * Marker interface: extends UiContract and adds no members of its own.
 */
package unnamed;

public interface ScopedUiContract extends UiContract {
}

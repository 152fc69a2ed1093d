/*
 * Gives each holder its own TestNotifier, created along with it.
 */
package unnamed;

public final class ConfigHolder {

    public final TestNotifier notifier = new TestNotifier();
}

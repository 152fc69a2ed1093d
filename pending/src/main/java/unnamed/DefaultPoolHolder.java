/*
 * Shared EventBusDelegate created once with the argument 6 and exposed as DEFAULT_INSTANCE.
 */
package unnamed;

public final class DefaultPoolHolder extends EventBusDelegate {
    public static final DefaultPoolHolder DEFAULT_INSTANCE = new DefaultPoolHolder(6);

    public DefaultPoolHolder(int i) {
        super(i);
    }
}

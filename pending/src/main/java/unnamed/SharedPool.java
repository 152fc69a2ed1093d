/*
 * Lazily created shared SharedPool built with the argument 4. getInstance is synchronized, so
 * concurrent first calls through it do not race to create the instance.
 */
package unnamed;

public final class SharedPool extends EventBusDelegate {

    public static SharedPool instance;

    public static synchronized SharedPool getInstance() {
        if (instance == null) {
            instance = new SharedPool(4);
        }
        return instance;
    }

    public SharedPool(int i) {
        super(i);
    }
}

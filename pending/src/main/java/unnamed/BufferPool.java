/*
 * Lazily creates one shared pool of size 4; getInstance is synchronized, so concurrent first calls
 * through it build a single instance.
 */
package unnamed;

public final class BufferPool extends EventBusDelegate {
    public static BufferPool instance;

    public static synchronized BufferPool getInstance() {
        if (instance == null) {
            instance = new BufferPool(4);
        }
        return instance;
    }

    public BufferPool(int size) {
        super(size);
    }
}

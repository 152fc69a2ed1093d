/*
 * Holds a HashMap whose initial capacity depends on kind, plus a shared MapHolderFactory created
 * with argument 1.
 */
package unnamed;

import java.util.HashMap;

public final class SharedHashMapHolder {
    public static final MapHolderFactory sharedInstance = new MapHolderFactory(1);
    public final HashMap map;

    public SharedHashMapHolder(int kind) {
        switch (kind) {
            case 1:
                this.map = new HashMap<>();
                return;
            case 2:
                // Kind 2 starts with an initial capacity of 3. Kind 1 and every other kind use the
                // default capacity.
                this.map = new HashMap<>(3);
                return;
            default:
                this.map = new HashMap<>();
                return;
        }
    }
}

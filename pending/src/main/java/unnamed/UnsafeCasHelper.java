package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeCasHelper {
    // Retries the swap while the field still holds the expected value.
    public static boolean casValue(Unsafe unsafe, PendingFuture future, long offset, Object expected, Object update) {
        // Expected is compared by reference, so an equal but distinct object counts as changed and
        // returns false.
        do {
            if (unsafe.compareAndSwapObject(future, offset, expected, update)) {
                return true;
            }
        } while (unsafe.getObject(future, offset) == expected);
        return false;
    }
}

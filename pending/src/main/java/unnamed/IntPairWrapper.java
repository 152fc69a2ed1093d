/*
 * Marks a ResourceLock built from two ints as an IntPairType.
 */
package unnamed;

public final class IntPairWrapper
extends ResourceLock
implements IntPairType {
    public IntPairWrapper(int first, int second) {
        super(first, second);
    }
}

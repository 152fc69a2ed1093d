/*
 * Allocates a KeyValuePair array of the requested length with every slot null; a negative length
 * throws NegativeArraySizeException.
 */
package unnamed;

import java.util.function.IntFunction;

public final class ArrayFactory implements IntFunction {
    @Override
    public final Object apply(final int n) {
        return new KeyValuePair[n];
    }
}

/*
 * Gives a double array value semantics. The constructor clones the input, and equals and hashCode
 * compare contents, so wrappers of equal arrays work as equal keys.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleArrayWrapper {
    public final double[] values;

    public DoubleArrayWrapper(double[] dArr) {
        this.values = (double[]) dArr.clone();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Arrays.equals compares bit patterns, so NaN matches NaN, but 0.0 and -0.0 differ.
        return obj != null && DoubleArrayWrapper.class == obj.getClass() && Arrays.equals(this.values, ((DoubleArrayWrapper) obj).values);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.values);
    }
}

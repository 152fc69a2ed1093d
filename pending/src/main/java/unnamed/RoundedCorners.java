/*
 * AppHelpers2 value carrying one corner radius. Equality, hashing and toString are all based on
 * that radius.
 */
package unnamed;

public final class RoundedCorners extends AppHelpers2 {
    public final float value;

    public RoundedCorners(float f) {
        this.value = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoundedCorners)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f. This agrees
        // with Float.hashCode, so equal values hash alike.
        return Float.compare(this.value, ((RoundedCorners) obj).value) == 0;
    }

    public final float getRadius() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "RoundedCorners(radius=" + this.value + ")";
    }
}

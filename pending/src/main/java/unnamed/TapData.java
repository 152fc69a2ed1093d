/*
 * Immutable value holding a tap's x and y coordinates and its time, with equality and hashing
 * based on all three.
 */
package unnamed;

/**
 * Represents tap data
 */
public final class TapData {

    public final long time;
    public final float x;
    public final float y;


    /**
     * The constructor takes x, y and then time, while equals, hashCode and toString handle time
     * first.
     */
    public TapData(float x, float y, long time) {

        this.time = time;
        this.x = x;
        this.y = y;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TapData)) return false;

        TapData tapData = (TapData) o;

        if (time != tapData.time) return false;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==.
        // This matches Float.hashCode, so equal objects get equal hashes.
        if (Float.compare(x, tapData.x) != 0) return false;
        return Float.compare(y, tapData.y) == 0;
    }

    @Override
    public final int hashCode() {
        // time's hash is multiplied by 31, folded with x by HashCodes.mixFloat, and then y's hash
        // is added.
        int result = Long.hashCode(time) * 31;
        result = HashCodes.mixFloat(x, result, 31);
        return Float.hashCode(y) + result;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendLast(new StringBuilder("TapData(time=").append(time).append(", x=").append(x).append(", y="), y, ')');
    }
}

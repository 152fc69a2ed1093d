/*
 * Immutable value that pairs a float progress with an integer current position and an integer
 * duration. equals, hashCode and toString are all defined over the three fields.
 */
package unnamed;

public final class ProgressData {
    public final int currentPosition;
    public final float progress;
    public final int duration;

    /**
     * The parameter order is progress, position, duration, which differs from the field order.
     * Because position and duration are both ints, swapping them still compiles.
     */
    public ProgressData(float progress, int currentPosition, int duration) {
        this.currentPosition = currentPosition;
        this.progress = progress;
        this.duration = duration;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            boolean z = obj instanceof ProgressData;
            if (!z) {
                return false;
            }
            ProgressData progressData = (ProgressData) obj;
            if (this.currentPosition != progressData.currentPosition) {
                return false;
            }
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which a
            // plain == on floats would not do.
            if (Float.compare(this.progress, progressData.progress) != 0) {
                return false;
            }
            if (this.duration != progressData.duration) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Position times 31 is folded together with progress by FloatHashing.combineHash, and
        // duration is added last.
        int hashCode = Integer.hashCode(this.currentPosition) * 31;
        int combineHash = FloatHashing.combineHash(this.progress, hashCode, 31);
        return Integer.hashCode(this.duration) + combineHash;
    }

    @Override
    public String toString() {
        int i = this.currentPosition;
        float f = this.progress;
        StringBuilder stringBuilder = new StringBuilder("ProgressData(currentPosition=");
        stringBuilder.append(i).append(", progress=").append(f).append(", duration=");
        return StringHelpers.appendAndClose(stringBuilder, ")", this.duration);
    }
}

/*
 * Immutable pair of boolean feature switches with value equality: two instances are equal exactly
 * when both flags match, and equal instances hash alike.
 */
package unnamed;

public final class FeatureFlags2 {
    public final boolean isAudioRevampEnabled;
    public final boolean newRecommendedMeditations;

    public FeatureFlags2(boolean z, boolean z2) {
        this.isAudioRevampEnabled = z;
        this.newRecommendedMeditations = z2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeatureFlags2)) {
            return false;
        }
        FeatureFlags2 featureFlags2 = (FeatureFlags2) other;
        return this.isAudioRevampEnabled == featureFlags2.isAudioRevampEnabled && this.newRecommendedMeditations == featureFlags2.newRecommendedMeditations;
    }

    public final int hashCode() {
        // Uses the 31-multiplier scheme; with both flags true the result is 1231 * 31 + 1231 =
        // 39392.
        return Boolean.hashCode(this.newRecommendedMeditations) + (Boolean.hashCode(this.isAudioRevampEnabled) * 31);
    }

    /**
     * The label reads FeatureFlags, not the class name. StringUtils4.appendWithSuffix is given the
     * second flag and the closing ')'.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("FeatureFlags(isAudioRevampEnabled=");
        sb.append(this.isAudioRevampEnabled);
        sb.append(", newRecommendedMeditations=");
        return StringUtils4.appendWithSuffix(sb, this.newRecommendedMeditations, ')');
    }
}

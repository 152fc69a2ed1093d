/*
 * Immutable value pair of two feature flags; equals, hashCode and toString all use both fields.
 */
package unnamed;

public final class FeatureFlags {
    public final boolean showEveOnboarding;
    public final boolean isNewContinueLearning;

    public FeatureFlags(boolean showEveOnboarding, boolean isNewContinueLearning) {
        this.showEveOnboarding = showEveOnboarding;
        this.isNewContinueLearning = isNewContinueLearning;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FeatureFlags)) return false;
        FeatureFlags other = (FeatureFlags) obj;
        if (this.showEveOnboarding != other.showEveOnboarding) return false;
        if (this.isNewContinueLearning != other.isNewContinueLearning) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: with true and false, the hash is 1231 * 31 + 1237 = 39398, using
        // Boolean.hashCode values of 1231 for true and 1237 for false.
        int hash = Boolean.hashCode(this.showEveOnboarding);
        hash = hash * 31;
        hash += Boolean.hashCode(this.isNewContinueLearning);
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FeatureFlags(showEveOnboarding=");
        sb.append(this.showEveOnboarding);
        sb.append(", isNewContinueLearning=");
        sb.append(this.isNewContinueLearning);
        sb.append(")");
        // Gives, for example, "FeatureFlags(showEveOnboarding=true, isNewContinueLearning=false)".
        return sb.toString();
    }
}

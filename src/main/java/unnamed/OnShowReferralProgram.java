/*
 * Deeplink event carrying whether the referral program may be shown. equals, hashCode and toString
 * depend only on canShow, so two instances with the same flag are interchangeable.
 */
package unnamed;

public final class OnShowReferralProgram extends DeeplinkEvent {
    public final boolean canShow;

    public OnShowReferralProgram(boolean canShow) {
        this.canShow = canShow;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnShowReferralProgram)) {
            return false;
        }
        return this.canShow == ((OnShowReferralProgram) obj).canShow;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.canShow);
    }

    /**
     * For example, an instance built with true prints as OnShowReferralProgram(canShow=true).
     */
    public final String toString() {
        return "OnShowReferralProgram(canShow=" + this.canShow + ')';
    }
}

/*
 * Holds one immutable crash report record of twelve fields and gives it value semantics. toBuilder
 * copies every field into a mutable CrashlyticsReportBuilder so that a changed copy can be built
 * from it. equals, hashCode and toString each cover the same twelve fields in the same order.
 * sdkVersion, gmpAppId, installationUuid, buildVersion and displayVersion are dereferenced without
 * null checks in equals and hashCode, so they must be non-null. The remaining object fields may be
 * null.
 */
package unnamed;

public final class CrashlyticsReport extends CrashlyticsReportBase {
    public final CrashlyticsAppExitInfo appExitInfo;
    public final String appQualitySessionId;
    public final String buildVersion;
    public final String displayVersion;
    public final String firebaseAuthenticationToken;
    public final String firebaseInstallationId;
    public final String gmpAppId;
    public final String installationUuid;
    public final CrashlyticsNdkPayload ndkPayload;
    /**
     * Compared and hashed as a plain int; no range is checked here.
     */
    public final int platform;
    public final String sdkVersion;
    public final CrashlyticsSession session;

    /**
     * Stores each reference as given, without copying or validating it. A null in one of the
     * required string fields is only noticed later, as a NullPointerException when equals or
     * hashCode runs.
     */
    public CrashlyticsReport(String sdkVersion, String gmpAppId, int platform, String installationUuid, String firebaseInstallationId, String firebaseAuthenticationToken, String appQualitySessionId, String buildVersion, String displayVersion, CrashlyticsSession session, CrashlyticsNdkPayload ndkPayload, CrashlyticsAppExitInfo appExitInfo) {
        this.sdkVersion = sdkVersion;
        this.gmpAppId = gmpAppId;
        this.platform = platform;
        this.installationUuid = installationUuid;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
        this.appQualitySessionId = appQualitySessionId;
        this.buildVersion = buildVersion;
        this.displayVersion = displayVersion;
        this.session = session;
        this.ndkPayload = ndkPayload;
        this.appExitInfo = appExitInfo;
    }

    /**
     * Returns a builder pre-filled from this report. The caller changes what it needs and builds a
     * new report, and this one stays untouched.
     */
    public final CrashlyticsReportBuilder toBuilder() {
        CrashlyticsReportBuilder builder = new CrashlyticsReportBuilder();
        builder.sdkVersion = this.sdkVersion;
        builder.gmpAppId = this.gmpAppId;
        builder.platform = this.platform;
        builder.installationUuid = this.installationUuid;
        builder.firebaseInstallationId = this.firebaseInstallationId;
        builder.firebaseAuthenticationToken = this.firebaseAuthenticationToken;
        builder.appQualitySessionId = this.appQualitySessionId;
        builder.buildVersion = this.buildVersion;
        builder.displayVersion = this.displayVersion;
        builder.session = this.session;
        builder.ndkPayload = this.ndkPayload;
        builder.appExitInfo = this.appExitInfo;
        // setMask is the only builder field written here that has no counterpart among this
        // report's fields.
        builder.setMask = 1;
        return builder;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CrashlyticsReportBase) {
            CrashlyticsReport crashlyticsReport = (CrashlyticsReport) ((CrashlyticsReportBase) obj);
            // The required fields are compared directly first. Any mismatch skips the rest and
            // ends at return false.
            if (this.sdkVersion.equals(crashlyticsReport.sdkVersion) && this.gmpAppId.equals(crashlyticsReport.gmpAppId) && this.platform == crashlyticsReport.platform && this.installationUuid.equals(crashlyticsReport.installationUuid)) {
                String installationId = this.firebaseInstallationId;
                // Each nullable field counts as equal when both sides are null or when equals
                // holds, so a null never matches a non-null value.
                if (installationId == null ? crashlyticsReport.firebaseInstallationId == null : installationId.equals(crashlyticsReport.firebaseInstallationId)) {
                    String authToken = this.firebaseAuthenticationToken;
                    if (authToken == null ? crashlyticsReport.firebaseAuthenticationToken == null : authToken.equals(crashlyticsReport.firebaseAuthenticationToken)) {
                        String sessionId = this.appQualitySessionId;
                        if ((sessionId == null ? crashlyticsReport.appQualitySessionId == null : sessionId.equals(crashlyticsReport.appQualitySessionId)) && this.buildVersion.equals(crashlyticsReport.buildVersion) && this.displayVersion.equals(crashlyticsReport.displayVersion)) {
                            CrashlyticsSession session = this.session;
                            if (session == null ? crashlyticsReport.session == null : session.equals(crashlyticsReport.session)) {
                                CrashlyticsNdkPayload ndkPayload = this.ndkPayload;
                                if (ndkPayload == null ? crashlyticsReport.ndkPayload == null : ndkPayload.equals(crashlyticsReport.ndkPayload)) {
                                    CrashlyticsAppExitInfo appExitInfo = this.appExitInfo;
                                    CrashlyticsAppExitInfo otherAppExitInfo = crashlyticsReport.appExitInfo;
                                    if (appExitInfo == null ? otherAppExitInfo == null : appExitInfo.equals(otherAppExitInfo)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the fields in declaration order as (h ^ field) * 1000003, starting from
        // sdkVersion.hashCode() ^ 1000003. Int overflow wraps. Example: if sdkVersion hashes to 0,
        // h starts at 1000003 and then becomes 1000003 * 1000003 = 1000006000009, which wraps to
        // -721379959 before gmpAppId is mixed in.
        int hash = (((((((this.sdkVersion.hashCode() ^ 1000003) * 1000003) ^ this.gmpAppId.hashCode()) * 1000003) ^ this.platform) * 1000003) ^ this.installationUuid.hashCode()) * 1000003;
        String installationId = this.firebaseInstallationId;
        // A null field contributes 0, which matches equals treating two nulls as equal, so equal
        // reports hash alike.
        int withInstallationId = (hash ^ (installationId == null ? 0 : installationId.hashCode())) * 1000003;
        String authToken = this.firebaseAuthenticationToken;
        int withAuthToken = (withInstallationId ^ (authToken == null ? 0 : authToken.hashCode())) * 1000003;
        String sessionId = this.appQualitySessionId;
        int withVersions = (((((withAuthToken ^ (sessionId == null ? 0 : sessionId.hashCode())) * 1000003) ^ this.buildVersion.hashCode()) * 1000003) ^ this.displayVersion.hashCode()) * 1000003;
        CrashlyticsSession session = this.session;
        int withSession = (withVersions ^ (session == null ? 0 : session.hashCode())) * 1000003;
        CrashlyticsNdkPayload ndkPayload = this.ndkPayload;
        int withNdkPayload = (withSession ^ (ndkPayload == null ? 0 : ndkPayload.hashCode())) * 1000003;
        CrashlyticsAppExitInfo appExitInfo = this.appExitInfo;
        // The last field is XORed in without a trailing multiply, and that value is the result.
        return withNdkPayload ^ (appExitInfo != null ? appExitInfo.hashCode() : 0);
    }

    public final String toString() {
        // Prints every field, firebaseAuthenticationToken included, so logging this string writes
        // out the token value as well.
        return "CrashlyticsReport{sdkVersion=" + this.sdkVersion + ", gmpAppId=" + this.gmpAppId + ", platform=" + this.platform + ", installationUuid=" + this.installationUuid + ", firebaseInstallationId=" + this.firebaseInstallationId + ", firebaseAuthenticationToken=" + this.firebaseAuthenticationToken + ", appQualitySessionId=" + this.appQualitySessionId + ", buildVersion=" + this.buildVersion + ", displayVersion=" + this.displayVersion + ", session=" + this.session + ", ndkPayload=" + this.ndkPayload + ", appExitInfo=" + this.appExitInfo + "}";
    }
}

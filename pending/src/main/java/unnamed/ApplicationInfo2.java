/*
 * Immutable value holder for six application description strings, with equals, hashCode and
 * toString over all six. The string form also prints an organization entry that is fixed to null.
 */
package unnamed;

public final class ApplicationInfo2 extends vw3 {
    public final String identifier;
    public final String version;
    public final String displayVersion;
    public final String installationUuid;
    public final String developmentPlatform;
    public final String developmentPlatformVersion;

    public ApplicationInfo2(String str, String str2, String str3, String str4, String str5, String str6) {
        this.identifier = str;
        this.version = str2;
        this.displayVersion = str3;
        this.installationUuid = str4;
        this.developmentPlatform = str5;
        this.developmentPlatformVersion = str6;
    }

    @Override
    public final boolean equals(Object obj) {
        String str2;
        String str3;
        String str4;
        String str5;
        if (obj == this) {
            return true;
        }
        if (obj instanceof vw3) {
            ApplicationInfo2 applicationInfo = (ApplicationInfo2)((vw3)obj);
            // identifier and version are compared by calling equals on this object's fields, so
            // both must be non-null. The other four fields are compared null-safely, and two nulls
            // count as a match.
            if (this.identifier.equals(applicationInfo.identifier) && this.version.equals(applicationInfo.version) && ((str5 = this.displayVersion) == null ? applicationInfo.displayVersion == null : str5.equals(applicationInfo.displayVersion)) && ((str4 = this.installationUuid) == null ? applicationInfo.installationUuid == null : str4.equals(applicationInfo.installationUuid)) && ((str3 = this.developmentPlatform) == null ? applicationInfo.developmentPlatform == null : str3.equals(applicationInfo.developmentPlatform)) && ((str2 = this.developmentPlatformVersion) == null ? applicationInfo.developmentPlatformVersion == null : str2.equals(applicationInfo.developmentPlatformVersion))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same six fields as equals, so equal objects get equal hashes. Each step XORs in
        // a field hash (0 for null) and multiplies by 1000003. For example, with both hashes 0
        // this line gives (0 ^ 1000003) * 1000003 * 1000003, wrapped to int.
        int hashCode = ((this.identifier.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode()) * 1000003;
        // organization is always null, so its slot only folds a further 1000003 factor into this multiplier
        hashCode = (hashCode ^ (this.displayVersion == null ? 0 : this.displayVersion.hashCode())) * -721379959;
        // The remaining nullable fields are folded in the same way, and the last one is XORed in
        // with no multiplication after it.
        hashCode = (hashCode ^ (this.installationUuid == null ? 0 : this.installationUuid.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.developmentPlatform == null ? 0 : this.developmentPlatform.hashCode())) * 1000003;
        return hashCode ^ (this.developmentPlatformVersion == null ? 0 : this.developmentPlatformVersion.hashCode());
    }

    @Override
    public final String toString() {
        // The fields are printed in constructor order, with the fixed organization=null entry
        // placed between displayVersion and installationUuid. Null strings print as "null".
        StringBuilder sb2 = new StringBuilder("Application{identifier=");
        sb2.append(this.identifier);
        sb2.append(", version=");
        sb2.append(this.version);
        sb2.append(", displayVersion=");
        sb2.append(this.displayVersion);
        sb2.append(", organization=null, installationUuid=");
        sb2.append(this.installationUuid);
        sb2.append(", developmentPlatform=");
        sb2.append(this.developmentPlatform);
        sb2.append(", developmentPlatformVersion=");
        return StringUtils4.appendAndBuild(sb2, this.developmentPlatformVersion, "}");
    }
}

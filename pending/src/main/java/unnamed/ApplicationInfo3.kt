package unnamed

import android.os.Build

// Device model, session SDK version and OS version are not stored;
// they are read when hashing or printing.
data class ApplicationInfo(
    val appId: String,
    val logEnvironment: LogEnvironment,
    val androidAppInfo: AndroidApplicationInfo
) {
    /**
     * The device model, the fixed SDK version string and the OS release feed the hash even though
     * they are not properties. The generated equals compares only the three constructor fields.
     */
    override fun hashCode(): Int {
        var result = appId.hashCode()
        result = 31 * result + Build.MODEL.hashCode()
        result = 31 * result + "2.1.2".hashCode()
        result = 31 * result + Build.VERSION.RELEASE.hashCode()
        result = 31 * result + logEnvironment.hashCode()
        result = 31 * result + androidAppInfo.hashCode()
        return result
    }

    override fun toString(): String =
        "ApplicationInfo(appId=" + appId + ", deviceModel=" + Build.MODEL + ", sessionSdkVersion=2.1.2, osVersion=" +
            Build.VERSION.RELEASE + ", logEnvironment=" + logEnvironment + ", androidAppInfo=" + androidAppInfo + ")"
}

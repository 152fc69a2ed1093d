/*
 * Holds four nullable update fields; toString prints them under the label Settings rather than
 * VersionSettings.
 */
package unnamed

data class VersionSettings(
    val latestVersion: String?,
    val lastStableVersion: String?,
    val forceUpdateType: String?,
    val updateMessage: String?
) {
    override fun toString(): String =
        "Settings(latestVersion=$latestVersion, lastStableVersion=$lastStableVersion, " +
            "forceUpdateType=$forceUpdateType, updateMessage=$updateMessage)"
}

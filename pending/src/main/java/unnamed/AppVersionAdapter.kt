/*
 * Converts the version settings of the app-version configuration query to and from a stream of
 * named fields. Writing emits the four fields by name in a fixed order. Reading loops, taking the
 * index that reader.l0 gives for each incoming name, and builds the settings when that index is
 * none of the four.
 */
package unnamed

object AppVersionAdapter : fh<GetAppVersionConfigurationQuery.VersionSettings> {
    /**
     * Positions in this list are the indexes tested in b: 0 is latestVersion and 3 is
     * updateMessage. Reordering the list without reordering the branches would put values into the
     * wrong fields.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("latestVersion", "lastStableVersion", "forceUpdateType", "updateMessage")

    override fun a(writer: tla, customScalarAdapters: n94, value: GetAppVersionConfigurationQuery.VersionSettings) {
        writer.Z("latestVersion")
        mh.h.a(writer, customScalarAdapters, value.latestVersion)
        writer.Z("lastStableVersion")
        mh.h.a(writer, customScalarAdapters, value.lastStableVersion)
        writer.Z("forceUpdateType")
        mh.h.a(writer, customScalarAdapters, value.forceUpdateType)
        writer.Z("updateMessage")
        mh.h.a(writer, customScalarAdapters, value.updateMessage)
    }

    override fun b(reader: oka, customScalarAdapters: n94): GetAppVersionConfigurationQuery.VersionSettings {
        // A field whose name never appears stays null. A name seen twice keeps its last value.
        var latestVersion: String? = null
        var lastStableVersion: String? = null
        var forceUpdateType: String? = null
        var updateMessage: String? = null
        while (true) {
            val selectName = reader.l0(RESPONSE_NAMES)
            if (selectName == 0) {
                latestVersion = mh.h.b(reader, customScalarAdapters) as String?
            } else if (selectName == 1) {
                lastStableVersion = mh.h.b(reader, customScalarAdapters) as String?
            } else if (selectName == 2) {
                forceUpdateType = mh.h.b(reader, customScalarAdapters) as String?
            } else {
                // Any index other than 0 to 3 ends the loop, and the settings are built from what
                // was read so far. For example, if only latestVersion was read, the other three
                // properties are null.
                if (selectName != 3) {
                    break
                }
                updateMessage = mh.h.b(reader, customScalarAdapters) as String?
            }
        }
        return GetAppVersionConfigurationQuery.VersionSettings(latestVersion, lastStableVersion, forceUpdateType, updateMessage)
    }
}

/*
 * Converts PushNotificationCategoryConfigData to and from the reader and writer types using its
 * one field in responseFields. Both directions delegate the value to
 * PushNotificationCategoryConfigObjectAdapter, wrapped by mh.c(..., true) and then mh.b.
 */
package unnamed

internal object PushNotificationCategoryConfigAdapter : fh<PushNotificationCategoryConfigData> {
    val responseFields = listOf("pushNotificationCategoryConfig")

    override fun b(reader: oka, customScalarAdapters: n94): PushNotificationCategoryConfigData = reader.run {
        var pushNotificationCategoryConfig: PushNotificationCategoryConfig? = null
        // Loops until l0 returns anything other than 0. The last matched value wins, and the field
        // stays null if it never appears.
        while (true) {
            when (l0(responseFields)) {
                0 -> pushNotificationCategoryConfig = mh.b(mh.c(PushNotificationCategoryConfigObjectAdapter, true)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        PushNotificationCategoryConfigData(
            pushNotificationCategoryConfig = pushNotificationCategoryConfig
        )
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: PushNotificationCategoryConfigData) {
        writer.Z("pushNotificationCategoryConfig")
        // Emits the field name even when pushNotificationCategoryConfig is null, and passes the
        // value unchanged to the same wrapper chain that reading uses.
        mh.b(mh.c(PushNotificationCategoryConfigObjectAdapter, true)).a(writer, customScalarAdapters, value.pushNotificationCategoryConfig)
    }
}

/*
 * Writes and reads the pinPost and chatAccess booleans of ChatSettingsData as named fields,
 * passing both values through mh.f.
 */
package unnamed

public object ChatSettingsAdapter : fh<ChatSettingsData> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("pinPost", "chatAccess")

    override fun a(writer: tla, customScalarAdapters: n94, value: ChatSettingsData) {
        writer.Z("pinPost")
        val adapter = mh.f
        AdapterWriter.notifyAndSend(value.pinPost, adapter, writer, customScalarAdapters, "chatAccess")
        adapter.a(writer, customScalarAdapters, value.chatAccess)
    }

    override fun b(reader: oka, customScalarAdapters: n94): ChatSettingsData {
        var pinPost: Boolean? = null
        var chatAccess: Boolean? = null
        while (true) {
            // The value l0 returns for RESPONSE_NAMES picks the branch: 0 reads pinPost, 1 reads
            // chatAccess, and any other value ends the loop. If either field was never read, the
            // !! in the return throws.
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> pinPost = mh.f.b(reader, customScalarAdapters) as Boolean?
                1 -> chatAccess = mh.f.b(reader, customScalarAdapters) as Boolean?
                else -> return ChatSettingsData(pinPost!!, chatAccess!!)
            }
        }
    }
}

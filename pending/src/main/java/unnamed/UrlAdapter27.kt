/*
 * Reads and writes QuestAsset's only field, url, through mh.h. On read, any index from reader.l0
 * other than 0 ends the loop, and a missing url stays null.
 */
package unnamed

internal object UrlAdapter27 : fh<QuestAsset> {

    private val responseNames = listOf("url")

    override fun a(writer: tla, customScalarAdapters: n94, value: QuestAsset) {
        writer.Z("url")
        mh.h.a(writer, customScalarAdapters, value.url)
    }

    override fun b(reader: oka, customScalarAdapters: n94): QuestAsset {
        var url: String? = null
        while (true) {
            when (reader.l0(responseNames)) {
                0 -> url = mh.h.b(reader, customScalarAdapters)
                else -> break
            }
        }

        return QuestAsset(
            url = url
        )
    }
}

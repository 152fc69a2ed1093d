/*
 * Writes and reads an AuthorAvatarDto as a single "url" field through mh.h. Reading loops while
 * reader.l0 returns 0, so a repeated field keeps its last value, and an absent one leaves url
 * null.
 */
package unnamed

object UrlAdapter25 : fh<AuthorAvatarDto> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: AuthorAvatarDto
    ) {
        writer.Z("url")
        mh.h.a(writer, customScalarAdapters, value.url)
    }

    override fun b(
        reader: oka,
        customScalarAdapters: n94
    ): AuthorAvatarDto {
        var url: String? = null
        while (reader.l0(RESPONSE_NAMES) == 0) {
            url = mh.h.b(reader, customScalarAdapters) as String?
        }
        return AuthorAvatarDto(url)
    }
}

/*
 * Maps PremiumSource to and from a GraphQL object with one link field, using the shared string
 * scalar adapter for both reading and writing.
 */
package unnamed

object LinkFieldAdapter : GraphQlAdapter<PremiumSource> {
    val RESPONSE_NAMES = listOf("link")

    override fun fromJson(reader: GraphQlReader, customScalarAdapters: ScalarAdapterRegistry): PremiumSource {
        var link: String? = null
        while (true) {
            // Any selectName result other than 0 ends the loop, so link stays null if the field
            // never appears.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> link = ScalarAdapters.stringAdapter.fromJson(reader, customScalarAdapters) as String?
                else -> break
            }
        }
        return PremiumSource(
            link = link
        )
    }

    override fun toJson(writer: GraphQlWriter, customScalarAdapters: ScalarAdapterRegistry, value: PremiumSource) {
        writer.name("link")
        ScalarAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.link)
    }
}

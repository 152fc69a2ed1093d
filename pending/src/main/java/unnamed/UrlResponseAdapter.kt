package unnamed

object UrlResponseAdapter : Adapter<WordmarkAsset> {

    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WordmarkAsset {
        var url: String? = null
        // If "url" appears more than once, the last value read is kept.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            url = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // A missing "url" leaves url null, so this throws rather than building a WordmarkAsset.
        return WordmarkAsset(url!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WordmarkAsset) {
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}

/*
 * Converts ChannelWithSeries to and from JSON using the two fields "id" and "series". read fills
 * two locals by the index that selectName returns and builds the model once the loop ends. write
 * emits both names in the same order as RESPONSE_NAMES. Both directions use the same nested
 * adapter chain for the series list, so its elements are handled identically either way.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

/**
 * Reads "id" and "series" until selectName returns an index outside RESPONSE_NAMES.
 */
object IdSeriesResponseAdapter : ResponseAdapter<ChannelWithSeries> {
    /**
     * In read, index 0 fills channelId and index 1 fills series, so the order of this list has to
     * match those when branches.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = CollectionFactory.listOfValues("id", "series")

    override fun read(reader: JsonReader2, customScalarAdapters: ScalarAdapterRegistry): ChannelWithSeries {
        var channelId: String? = null
        var series: List<*>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> channelId = BuiltInAdapters.stringAdapter.read(reader, customScalarAdapters)
                1 -> series = BuiltInAdapters.nullable(BuiltInAdapters.list(BuiltInAdapters.nullable(BuiltInAdapters.optional(SeriesAdapter.repository, false)))).read(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing "id" throws NullPointerException here. "series" may be absent or null, and its
        // entries may be null too.
        return ChannelWithSeries(
            channelId = channelId!!,
            series = series
        )
    }

    /**
     * "series" is always written, and a null list is passed to the nullable adapter rather than
     * the field being left out.
     */
    override fun write(writer: JsonWriter2, customScalarAdapters: ScalarAdapterRegistry, value: ChannelWithSeries) {
        writer.writeName("id")
        BuiltInAdapters.stringAdapter.write(writer, customScalarAdapters, value.channelId)
        writer.writeName("series")
        BuiltInAdapters.nullable(BuiltInAdapters.list(BuiltInAdapters.nullable(BuiltInAdapters.optional(SeriesAdapter.repository, false)))).write(writer, customScalarAdapters, value.series)
    }
}

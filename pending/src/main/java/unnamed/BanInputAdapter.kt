/*
 * Converts BanInput to and from JSON with Apollo adapters. The id is read and written through the
 * custom scalar adapter looked up for Uuids.uuid4, and banned goes through the boolean adapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object BanInputAdapter : Adapter<BanInput> {
    /**
     * The index order matters: selectName returns 0 for id and 1 for banned, which matches the
     * when branches below.
     */
    private val RESPONSE_FIELDS: List<String> = listOf("id", "banned")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): BanInput {
        var id: String? = null
        var banned: Boolean? = null

        while (true) {
            // Any other selectName result ends the loop.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> id = customScalarAdapters.adapterFor<String>(Uuids.uuid4).fromJson(reader, customScalarAdapters)
                1 -> banned = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The !! throws a NullPointerException when either field never appeared in the input.
        return BanInput(
            id = id!!,
            banned = banned!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: BanInput,
    ) {
        // Only name/value pairs are written; no object begin or end is emitted here.
        writer.name("id")
        customScalarAdapters.adapterFor<String>(Uuids.uuid4).toJson(writer, customScalarAdapters, value.id)
        writer.name("banned")
        Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.banned)
    }
}

/*
 * Maps a ReactionCount between Apollo JSON and its typed form, with a required integer count and a
 * reaction enum carried as its raw string value.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object ReactionCountAdapter: Adapter<ReactionCount> {
    val RESPONSE_FIELDS = ListFactory.listOf("count", "reaction")

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: ReactionCount) {
        writer.name("count")
        // The name reaction goes into invokeAndBind here in place of a separate writer.name call,
        // and the next call writes the reaction's rawValue.
        invokeAndBind(value.count, CommonAdapters.intAdapter, writer, customScalarAdapters, "reaction")
        writer.value(value.reaction.rawValue)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ReactionCount {
        var count: Int? = null
        var reaction: ReactionType2? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> count = CommonAdapters.intAdapter.read(reader, customScalarAdapters)
                1 -> {
                    val s = ComposeNodeHelper.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // The raw string read from JSON becomes a ReactionType2 through the companion
                    // lookup.
                    reaction = ReactionType2.Companion.lookup(s)
                }
                else -> break
            }
        }
        // Both fields are required: if count or reaction was never read, the !! throws
        // NullPointerException and no partial object is built.
        return ReactionCount(count!!, reaction!!)
    }
}

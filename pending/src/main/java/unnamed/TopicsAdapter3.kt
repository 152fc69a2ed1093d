/*
 * Converts a JSON object with one required topics field to and from Network2, using the same
 * connection adapter both ways.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Adapter as Adapter2

object TopicsAdapter3 : Adapter2<Network2> {

    val TOPICS_NAMES = listOf(
        "topics",
    )

    override fun read(reader: JsonReader2, customScalarAdapters: n94): Network2 {
        var topics: ConnectionFields? = null

        while (true) {
            // Only index 0 is handled; any other index ends the loop.
            when (reader.l0(TOPICS_NAMES)) {
                0 -> topics = mh.c(ConnectionAdapter12, false).read(reader, customScalarAdapters)
                else -> break
            }
        }

        return Network2 (
            topics = topics!!,
        )
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: n94, data: Network2) {
        writer.Z("topics")
        mh.c(ConnectionAdapter12, false).write(writer, customScalarAdapters, data.topics)
    }
}

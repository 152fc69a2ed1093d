/*
 * Converts a Topic between JSON and its object form, and all four of its fields are required.
 * fromJson gathers id, title, topic type and posts count in any order, then throws
 * NullPointerException through !! if any of them is absent. The id goes through the adapter that
 * customScalarAdapters registers for Uuids.uuid4, and the topic type is matched by its raw string.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

@Suppress("UNCHECKED_CAST") object TopicAdapter3 : Adapter<Topic> {
    /**
     * The branch indices in fromJson follow the order of this list.
     */
    val RESPONSE_NAMES = listOf("id", "title", "topicType", "postsCount");

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Topic {
        var id: String? = null;
        var title: String? = null;
        var topicType: TopicType? = null;
        var postsCount: Int? = null;
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = customScalarAdapters.responseAdapterFor<String>(Uuids.uuid4)
                    .fromJson(reader, customScalarAdapters) as String?
                1 -> title =
                    Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String?
                2 -> {
                    // nextString()!! throws when topicType is JSON null, even though an
                    // unrecognised string is tolerated.
                    val rawValue = reader.nextString()!!
                    // Unrecognised raw values map to UNKNOWN__.
                    topicType = TopicType.values().firstOrNull { it.rawValue == rawValue }
                        ?: TopicType.UNKNOWN__
                }
                3 -> postsCount =
                    Adapters.IntAdapter.fromJson(reader, customScalarAdapters) as Int?
                else -> break@loop;
            }
        };
        return Topic(
            id = id!!,
            title = title!!,
            topicType = topicType!!,
            postsCount = postsCount!!
        );
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: Topic,
    ) {
        writer.name("id");
        customScalarAdapters.responseAdapterFor<String>(Uuids.uuid4)
            .toJson(writer, customScalarAdapters, value.id);
        writer.name("title");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title);
        writer.name("topicType");
        // The enum's raw string is written directly, so a value read as UNKNOWN__ is written back
        // with that constant's own raw value, not the string that was originally received.
        writer.value(value.topicType.rawValue);
        writer.name("postsCount");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.postsCount);
    }
}

/*
 * Converts TopicPostsResponse to and from Apollo JSON that has a single field, topic. Writing
 * emits the topic name and passes the value to HasPinnedPostFeedAdapter, wrapped by optional and
 * then by nullable. Reading uses the same wrapped adapter and stops at the first name that
 * selectName does not match to topic.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Adapter as Adapter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

object TopicPostsResponseAdapter : Adapter2<TopicPostsResponse> {
    @JvmField
    val fieldNames = ListUtils2.singletonListOf("topic")

    override fun toJson(writer: JsonWriter2, customScalarAdapters: ScalarAdapterRegistry, value: TopicPostsResponse) {
        writer.name("topic")
        AdapterCombinators.nullable(AdapterCombinators.optional(HasPinnedPostFeedAdapter, false)).toJson(writer, customScalarAdapters, value.topic)
    }

    override fun fromJson(reader: JsonReader3, customScalarAdapters: ScalarAdapterRegistry): TopicPostsResponse {
        var _topic: TopicPostsResponse.Topic? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // If topic appears twice, the later value overwrites the earlier one.
                0 -> _topic = AdapterCombinators.nullable(AdapterCombinators.optional(HasPinnedPostFeedAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // When the topic field is absent, the response is built with a null topic.
        return TopicPostsResponse(
                _topic
        )
    }
}

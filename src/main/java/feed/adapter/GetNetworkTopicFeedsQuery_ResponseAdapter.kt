/*
 * Converts the JSON response of the network topic feeds query into Kotlin objects and back, with
 * one adapter per nesting level. Data reads the nullable topic, Topic reads the required feed, and
 * Feed reads __typename and then rewinds so the shared feed fragment adapter can read the same
 * object. Topic always wraps Feed with obj(true) so the feed object is buffered and that rewind
 * can replay it.
 */
package feed.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import feed.GetNetworkTopicFeedsQuery
import fragment.FeedFragmentGQLImpl_ResponseAdapter

object GetNetworkTopicFeedsQuery_ResponseAdapter {
    // Query
    object Data : Adapter<GetNetworkTopicFeedsQuery.Data> {
        /**
         * selectName returns the position of a key in this list, so index 0 means the topic field
         * and the when below dispatches on it.
         */
        val RESPONSE_NAMES: List<String> = listOf("topic")

        override fun fromJson(
            reader: JsonReader, 
            customScalarAdapters: CustomScalarAdapters,
        ): GetNetworkTopicFeedsQuery.Data {
            var _topic: GetNetworkTopicFeedsQuery.Topic? = null

            // Keys are read until selectName returns anything but 0, which ends the object; if no
            // topic key was seen, topic stays null.
            while (true){
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() lets a JSON null topic become a null Kotlin value instead of
                    // failing to parse.
                    0 -> _topic = Topic.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetNetworkTopicFeedsQuery.Data(
                topic = _topic,
            )
        }

        override fun toJson(
            writer: JsonWriter, 
            customScalarAdapters: CustomScalarAdapters,
            value: GetNetworkTopicFeedsQuery.Data,
        ) {
            writer.name("topic")
            Topic.obj().nullable().toJson(writer, customScalarAdapters, value.topic)

        }
    }

    object Topic : Adapter<GetNetworkTopicFeedsQuery.Topic> {
        val RESPONSE_NAMES: List<String> = listOf("feed")

        override fun fromJson(
            reader: JsonReader, 
            customScalarAdapters: CustomScalarAdapters,
        ): GetNetworkTopicFeedsQuery.Topic {
            var _feed: GetNetworkTopicFeedsQuery.Feed? = null

            while (true){
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the feed object so that Feed.fromJson can rewind it and
                    // read it a second time.
                    0 -> _feed = Feed.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If the feed key never appeared, _feed is still null and the !! throws a
            // NullPointerException.
            return GetNetworkTopicFeedsQuery.Topic(
                feed = _feed!!,
            )
        }

        override fun toJson(
            writer: JsonWriter, 
            customScalarAdapters: CustomScalarAdapters,
            value: GetNetworkTopicFeedsQuery.Topic,
        ) {
            writer.name("feed")
            Feed.obj(true).toJson(writer, customScalarAdapters, value.feed)

        }
    }

    object Feed : Adapter<GetNetworkTopicFeedsQuery.Feed> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader, 
            customScalarAdapters: CustomScalarAdapters,
        ): GetNetworkTopicFeedsQuery.Feed {
            var __typename: String? = null

            while (true){
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinding to the start of the buffered object lets the fragment adapter see every
            // field again, including ones the loop above skipped.
            reader.rewind()
            val fragments = Fragments.fromJson(reader, customScalarAdapters)

            // __typename is required here; a response without it makes the !! throw.
            return GetNetworkTopicFeedsQuery.Feed(
                __typename = __typename!!,
                fragments = fragments,
            )
        }

        override fun toJson(
            writer: JsonWriter, 
            customScalarAdapters: CustomScalarAdapters,
            value: GetNetworkTopicFeedsQuery.Feed,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment's fields go into the same JSON object right after __typename, with no
            // nested key of their own.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Reads and writes the feed's fragment fields at the feed object's own level through the
         * shared feed fragment adapter.
         */
        private object Fragments : Adapter<GetNetworkTopicFeedsQuery.Feed.Fragments> {
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
            ): GetNetworkTopicFeedsQuery.Feed.Fragments {
                return GetNetworkTopicFeedsQuery.Feed.Fragments(
                    feedFragmentGQL = FeedFragmentGQLImpl_ResponseAdapter.FeedFragmentGQL.fromJson(reader, customScalarAdapters),
                )
            }

            override fun toJson(
                writer: JsonWriter, 
                customScalarAdapters: CustomScalarAdapters,
                value: GetNetworkTopicFeedsQuery.Feed.Fragments,
            ) {
                FeedFragmentGQLImpl_ResponseAdapter.FeedFragmentGQL.toJson(writer, customScalarAdapters, value.feedFragmentGQL)
            }
        }
    }
}

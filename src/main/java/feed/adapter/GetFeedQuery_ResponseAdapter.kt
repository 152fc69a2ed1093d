/*
 * Converts the response of GetFeedQuery between JSON and its Kotlin data classes, with one adapter
 * object per level of the selection. Data reads the top-level fields and passes "feed" to Feed and
 * "unseenNotificationsCount" to UnseenNotificationsCount. Feed reads its __typename, then rewinds
 * the same object so Fragments can hand it to the feed fragment adapter. Each fromJson throws on a
 * missing required field, and each toJson writes its fields back in a fixed order.
 */
package feed.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import feed.GetFeedQuery
import fragment.FeedFragmentGQLImpl_ResponseAdapter

/**
 * @see feed.GetFeedQuery.Data
 */
object GetFeedQuery_ResponseAdapter {

  object Data : Adapter<GetFeedQuery.Data> {
    /**
     * Order matters here: selectName returns a position in this list, and the when branches key on
     * it (0 for feed, 1 for unseenNotificationsCount).
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "feed",
      "unseenNotificationsCount",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedQuery.Data {
      var feed: GetFeedQuery.Feed? = null
      var unseenNotificationsCount: GetFeedQuery.UnseenNotificationsCount? = null
      // Each pass consumes one field value, so fields may arrive in any order; any result other
      // than a listed index ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the feed object so that Feed.fromJson can rewind it and read it a
          // second time for its fragment.
          0 -> feed = Feed.obj(true).fromJson(reader, customScalarAdapters)
          1 -> unseenNotificationsCount = UnseenNotificationsCount.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // feed!! throws when the response has no feed, so {"unseenNotificationsCount":{"count":3}}
      // fails here, while a missing unseenNotificationsCount just stays null.
      return GetFeedQuery.Data(
        feed = feed!!,
        unseenNotificationsCount = unseenNotificationsCount
      )
    }

    /**
     * Writes only the fields; opening and closing the enclosing object is left to the caller, and
     * each name call must come directly before its value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedQuery.Data) {
      writer.name("feed")
      Feed.obj(true).toJson(writer, customScalarAdapters, value.feed)
      writer.name("unseenNotificationsCount")
      UnseenNotificationsCount.obj(false).nullable().toJson(writer, customScalarAdapters, value.unseenNotificationsCount)
    }
  }

  /**
   * @see feed.GetFeedQuery.Feed
   */
  object Feed : Adapter<GetFeedQuery.Feed> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedQuery.Feed {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the buffered object, so the fragment adapter sees every
      // field, __typename included.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return GetFeedQuery.Feed(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedQuery.Feed) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object, after __typename.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * @see feed.GetFeedQuery.Feed.Fragments
     */
    private object Fragments : Adapter<GetFeedQuery.Feed.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedQuery.Feed.Fragments {
        val feedFragmentGQL = FeedFragmentGQLImpl_ResponseAdapter.FeedFragmentGQL.fromJson(reader, customScalarAdapters)
        return GetFeedQuery.Feed.Fragments(
          feedFragmentGQL = feedFragmentGQL
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedQuery.Feed.Fragments) {
        FeedFragmentGQLImpl_ResponseAdapter.FeedFragmentGQL.toJson(writer, customScalarAdapters, value.feedFragmentGQL)
      }
    }
  }

  /**
   * @see feed.GetFeedQuery.UnseenNotificationsCount
   */
  object UnseenNotificationsCount : Adapter<GetFeedQuery.UnseenNotificationsCount> {
    val RESPONSE_NAMES: List<String> = listOf(
      "count",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedQuery.UnseenNotificationsCount {
      var count: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // count!! throws when the object lacks count, so {} fails while {"count":0} gives 0.
      return GetFeedQuery.UnseenNotificationsCount(
        count = count!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedQuery.UnseenNotificationsCount) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }
}

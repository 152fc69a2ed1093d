/*
 * Converts the JSON response of GetNetworkFeedsQuery to and from its Kotlin model, with one
 * adapter object per level of the selection. Data reads the top-level fields, then hands the feed
 * object to Feed and the counter object to UnseenNotificationsCount. Feed reads only __typename
 * itself, then rewinds the reader to the start of the object so the FeedFragmentGQL fragment
 * adapter can read every field of that same object. That rewind is why Data wraps Feed with
 * obj(true), which buffers the object first. Writing mirrors reading: each toJson emits names in
 * RESPONSE_NAMES order into an object opened by its caller's obj wrapper.
 */
package feed.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import feed.GetNetworkFeedsQuery
import fragment.FeedFragmentGQLImpl_ResponseAdapter

@StabilityInferred(parameters = 0)
object GetNetworkFeedsQuery_ResponseAdapter {


  @StabilityInferred(parameters = 0)
  object Data : Adapter<GetNetworkFeedsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNetworkFeedsQuery.Data {
      var _feed: GetNetworkFeedsQuery.Feed? = null
      var _unseenNotificationsCount: GetNetworkFeedsQuery.UnseenNotificationsCount? = null
      // Reads fields in whatever order they arrive and stores each by its index in RESPONSE_NAMES;
      // the loop ends as soon as selectName returns an index not handled here.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _feed = Feed.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _unseenNotificationsCount = UnseenNotificationsCount.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // feed is required, so a response without it fails here with NullPointerException, while a
      // missing or null unseenNotificationsCount simply stays null.
      return GetNetworkFeedsQuery.Data(
        feed = _feed!!,
        unseenNotificationsCount = _unseenNotificationsCount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNetworkFeedsQuery.Data) {
      writer.name("feed")
      Feed.obj(true).toJson(writer, customScalarAdapters, value.feed)
      writer.name("unseenNotificationsCount")
      UnseenNotificationsCount.obj().nullable().toJson(writer, customScalarAdapters, value.unseenNotificationsCount)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "feed",
      "unseenNotificationsCount"
    )
  }

  @StabilityInferred(parameters = 0)
  object Feed : Adapter<GetNetworkFeedsQuery.Feed> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNetworkFeedsQuery.Feed {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets the fragment adapter parse the object from its beginning, including
      // __typename again, and depends on the buffering requested by Feed.obj(true) in Data.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return GetNetworkFeedsQuery.Feed(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNetworkFeedsQuery.Feed) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same JSON object right after __typename, not under
      // a nested name.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Wraps the single FeedFragmentGQL fragment, whose adapter reads and writes the feed object's
     * fields directly.
     */
    private object Fragments : Adapter<GetNetworkFeedsQuery.Feed.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNetworkFeedsQuery.Feed.Fragments {
        val feedFragmentGQL = FeedFragmentGQLImpl_ResponseAdapter.FeedFragmentGQL.fromJson(reader, customScalarAdapters)
        return GetNetworkFeedsQuery.Feed.Fragments(
          feedFragmentGQL = feedFragmentGQL
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNetworkFeedsQuery.Feed.Fragments) {
        FeedFragmentGQLImpl_ResponseAdapter.FeedFragmentGQL.toJson(writer, customScalarAdapters, value.feedFragmentGQL)
      }
    }
  }

  @StabilityInferred(parameters = 0)
  object UnseenNotificationsCount : Adapter<GetNetworkFeedsQuery.UnseenNotificationsCount> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNetworkFeedsQuery.UnseenNotificationsCount {
      var _count: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // count is a required Int, so a null or missing count throws here.
      return GetNetworkFeedsQuery.UnseenNotificationsCount(
        count = _count!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNetworkFeedsQuery.UnseenNotificationsCount) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "count"
    )
  }
}

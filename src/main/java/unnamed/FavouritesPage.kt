package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import fragment.PageInfoFragmentGQL
import fragment.PageInfoFragmentGQLImpl_ResponseAdapter

/**
 * The favourites connection FavouritesQuery reads: the total count, one edge per item and the
 * cursor after the last edge.
 */
data class FavouritesPage(
  val totalCount: Int,
  val edges: List<FavouritesEdge?>,
  val pageInfo: PageInfoFragmentGQL,
)

data class FavouritesEdge(
  val node: Node,
) {
  data class Node(
    val item: FavouriteItemResponse,
  )
}

/**
 * One favourited item, as FavouritesQuery and FavouriteMutation select it.
 */
data class FavouriteItemResponse(
  val gid: String,
  val slug: String,
  val type: FavouriteType,
  val title: String,
  val subtitle: String?,
  val availability: AvailabilityState,
  val owner: Owner,
  val tags: List<Tag?>,
  val publishedAt: PublishedAt?,
  val resource: Resource?,
) {
  data class Owner(val id: String)

  data class Tag(val name: String?)

  data class PublishedAt(val date: Date?, val timestamp: Timestamp?) {
    data class Date(val dateValue: Double?)

    data class Timestamp(val timestampValue: Double?)
  }

  data class Resource(val value: ResourceValue?)
}

data class ResourceValue(
  val id: String,
  val score: Double,
  val label: String,
)

/**
 * The result of FavouriteMutation: success, the favourited media for a media input and the
 * favourited lesson for a lesson input.
 */
data class FavouriteMutationData(
  val success: Boolean?,
  val favourite: Favourite?,
  val payload: Payload?,
) {
  data class Favourite(val media: Media?) {
    data class Media(val id: String)
  }

  data class Payload(val lesson: FavouriteItemResponse)
}

object FavouritesPageAdapter : Adapter<FavouritesPage> {
  val RESPONSE_NAMES: List<String> = listOf("totalCount", "edges", "pageInfo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavouritesPage {
    var totalCount: Int? = null
    var edges: List<FavouritesEdge?>? = null
    var pageInfo: PageInfoFragmentGQL? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> edges = FavouritesEdgeAdapter.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
        2 -> pageInfo = PageInfoFragmentGQLImpl_ResponseAdapter.PageInfoFragmentGQL.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return FavouritesPage(totalCount!!, edges!!, pageInfo!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavouritesPage) {
    writer.name("totalCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    writer.name("edges")
    FavouritesEdgeAdapter.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.edges)
    writer.name("pageInfo")
    PageInfoFragmentGQLImpl_ResponseAdapter.PageInfoFragmentGQL.obj(false).toJson(writer, customScalarAdapters, value.pageInfo)
  }
}

object FavouritesEdgeAdapter : Adapter<FavouritesEdge> {
  val RESPONSE_NAMES: List<String> = listOf("node")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavouritesEdge {
    var node: FavouritesEdge.Node? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      node = NodeAdapter.obj(false).fromJson(reader, customScalarAdapters)
    }
    return FavouritesEdge(node!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavouritesEdge) {
    writer.name("node")
    NodeAdapter.obj(false).toJson(writer, customScalarAdapters, value.node)
  }

  object NodeAdapter : Adapter<FavouritesEdge.Node> {
    val RESPONSE_NAMES: List<String> = listOf("item")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavouritesEdge.Node {
      var item: FavouriteItemResponse? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        item = FavouriteItemResponseAdapter.obj(false).fromJson(reader, customScalarAdapters)
      }
      return FavouritesEdge.Node(item!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavouritesEdge.Node) {
      writer.name("item")
      FavouriteItemResponseAdapter.obj(false).toJson(writer, customScalarAdapters, value.item)
    }
  }
}

object FavouriteItemResponseAdapter : Adapter<FavouriteItemResponse> {
  val RESPONSE_NAMES: List<String> =
    listOf("gid", "slug", "type", "title", "subtitle", "availability", "owner", "tags", "publishedAt", "resource")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavouriteItemResponse {
    var gid: String? = null
    var slug: String? = null
    var type: FavouriteType? = null
    var title: String? = null
    var subtitle: String? = null
    var availability: AvailabilityState? = null
    var owner: FavouriteItemResponse.Owner? = null
    var tags: List<FavouriteItemResponse.Tag?>? = null
    var publishedAt: FavouriteItemResponse.PublishedAt? = null
    var resource: FavouriteItemResponse.Resource? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> gid = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> type = FavouriteType.safeValueOf(reader.nextString()!!)
        3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> availability = AvailabilityState.safeValueOf(reader.nextString()!!)
        6 -> owner = OwnerAdapter.obj(false).fromJson(reader, customScalarAdapters)
        7 -> tags = TagAdapter.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
        8 -> publishedAt = PublishedAtAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        9 -> resource = ResourceAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return FavouriteItemResponse(gid!!, slug!!, type!!, title!!, subtitle, availability!!, owner!!, tags!!, publishedAt, resource)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavouriteItemResponse) {
    writer.name("gid")
    StringAdapter.toJson(writer, customScalarAdapters, value.gid)
    writer.name("slug")
    StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    writer.name("type")
    writer.value(value.type.rawValue)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("subtitle")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
    writer.name("availability")
    writer.value(value.availability.rawValue)
    writer.name("owner")
    OwnerAdapter.obj(false).toJson(writer, customScalarAdapters, value.owner)
    writer.name("tags")
    TagAdapter.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.tags)
    writer.name("publishedAt")
    PublishedAtAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.publishedAt)
    writer.name("resource")
    ResourceAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.resource)
  }

  object OwnerAdapter : Adapter<FavouriteItemResponse.Owner> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavouriteItemResponse.Owner {
      var id: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        id = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      return FavouriteItemResponse.Owner(id!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavouriteItemResponse.Owner) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object TagAdapter : Adapter<FavouriteItemResponse.Tag> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavouriteItemResponse.Tag {
      var name: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
      }
      return FavouriteItemResponse.Tag(name)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavouriteItemResponse.Tag) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object PublishedAtAdapter : Adapter<FavouriteItemResponse.PublishedAt> {
    val RESPONSE_NAMES: List<String> = listOf("date", "timestamp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavouriteItemResponse.PublishedAt {
      var date: FavouriteItemResponse.PublishedAt.Date? = null
      var timestamp: FavouriteItemResponse.PublishedAt.Timestamp? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> date = DateAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          1 -> timestamp = TimestampAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FavouriteItemResponse.PublishedAt(date, timestamp)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavouriteItemResponse.PublishedAt) {
      writer.name("date")
      DateAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.date)
      writer.name("timestamp")
      TimestampAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.timestamp)
    }
  }

  object DateAdapter : Adapter<FavouriteItemResponse.PublishedAt.Date> {
    val RESPONSE_NAMES: List<String> = listOf("dateValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavouriteItemResponse.PublishedAt.Date {
      var dateValue: Double? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        dateValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
      }
      return FavouriteItemResponse.PublishedAt.Date(dateValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavouriteItemResponse.PublishedAt.Date) {
      writer.name("dateValue")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.dateValue)
    }
  }

  object TimestampAdapter : Adapter<FavouriteItemResponse.PublishedAt.Timestamp> {
    val RESPONSE_NAMES: List<String> = listOf("timestampValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavouriteItemResponse.PublishedAt.Timestamp {
      var timestampValue: Double? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        timestampValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
      }
      return FavouriteItemResponse.PublishedAt.Timestamp(timestampValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavouriteItemResponse.PublishedAt.Timestamp) {
      writer.name("timestampValue")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.timestampValue)
    }
  }

  object ResourceAdapter : Adapter<FavouriteItemResponse.Resource> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavouriteItemResponse.Resource {
      var value: ResourceValue? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        value = ResourceValueAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
      }
      return FavouriteItemResponse.Resource(value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavouriteItemResponse.Resource) {
      writer.name("value")
      ResourceValueAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.value)
    }
  }
}

object ResourceValueAdapter : Adapter<ResourceValue> {
  val RESPONSE_NAMES: List<String> = listOf("id", "score", "label")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResourceValue {
    var id: String? = null
    var score: Double? = null
    var label: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> score = DoubleAdapter.fromJson(reader, customScalarAdapters)
        2 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ResourceValue(id!!, score!!, label!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResourceValue) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("score")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.score)
    writer.name("label")
    StringAdapter.toJson(writer, customScalarAdapters, value.label)
  }
}

object FavouriteMutationDataAdapter : Adapter<FavouriteMutationData> {
  val RESPONSE_NAMES: List<String> = listOf("success", "favourite", "payload")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavouriteMutationData {
    var success: Boolean? = null
    var favourite: FavouriteMutationData.Favourite? = null
    var payload: FavouriteMutationData.Payload? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> favourite = FavouriteAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        2 -> payload = PayloadAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return FavouriteMutationData(success, favourite, payload)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavouriteMutationData) {
    writer.name("success")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    writer.name("favourite")
    FavouriteAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.favourite)
    writer.name("payload")
    PayloadAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.payload)
  }

  object FavouriteAdapter : Adapter<FavouriteMutationData.Favourite> {
    val RESPONSE_NAMES: List<String> = listOf("media")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavouriteMutationData.Favourite {
      var media: FavouriteMutationData.Favourite.Media? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        media = MediaAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
      }
      return FavouriteMutationData.Favourite(media)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavouriteMutationData.Favourite) {
      writer.name("media")
      MediaAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.media)
    }
  }

  object MediaAdapter : Adapter<FavouriteMutationData.Favourite.Media> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavouriteMutationData.Favourite.Media {
      var id: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        id = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      return FavouriteMutationData.Favourite.Media(id!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavouriteMutationData.Favourite.Media) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object PayloadAdapter : Adapter<FavouriteMutationData.Payload> {
    val RESPONSE_NAMES: List<String> = listOf("lesson")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavouriteMutationData.Payload {
      var lesson: FavouriteItemResponse? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        lesson = FavouriteItemResponseAdapter.obj(false).fromJson(reader, customScalarAdapters)
      }
      return FavouriteMutationData.Payload(lesson!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavouriteMutationData.Payload) {
      writer.name("lesson")
      FavouriteItemResponseAdapter.obj(false).toJson(writer, customScalarAdapters, value.lesson)
    }
  }
}

package event

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Events matching a keyword in the global search, a page at a time (document and id of the pending
 * obfuscated twin). The response is read as plain JSON into [Data].
 */
public data class GetSearchEventsPaginatedQuery(
  public val limit: Optional<Int?> = Optional.Absent,
  public val cursor: Optional<String?> = Optional.Absent,
  public val searchKeyword: Optional<String?> = Optional.Absent,
) : Query<GetSearchEventsPaginatedQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    if (limit is Optional.Present) writer.name("limit").apply { limit.value?.let { value(it) } ?: nullValue() }
    if (cursor is Optional.Present) writer.name("cursor").apply { cursor.value?.let { value(it) } ?: nullValue() }
    if (searchKeyword is Optional.Present) writer.name("searchKeyword").apply { searchKeyword.value?.let { value(it) } ?: nullValue() }
  }

  public override fun adapter(): Adapter<Data> = DataAdapter

  public override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

  public data class Data(
    public val count: Int,
    public val events: List<Event>,
    public val endCursor: String?,
    public val hasNextPage: Boolean,
  ) : Query.Data

  public data class Event(
    public val id: String,
    public val title: String?,
    public val startDate: String?,
    public val currentUserStatus: String?,
    public val imageUrl: String?,
    public val endDate: String? = null,
    public val timezoneId: String? = null,
  )

  private object DataAdapter : Adapter<Data> {
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      val root = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>
      val events = (root["globalSearch"] as? Map<String, Any?>)?.get("events") as? Map<String, Any?>
      val nodes = (events?.get("edges") as? List<Map<String, Any?>>).orEmpty()
        .mapNotNull { it["node"] as? Map<String, Any?> }
      val pageInfo = events?.get("pageInfo") as? Map<String, Any?>
      return Data(
        count = (events?.get("count") as? Number)?.toInt() ?: 0,
        events = nodes.map { node ->
          Event(
            id = node["id"].toString(),
            title = node["title"] as? String,
            startDate = node["startDate"] as? String,
            currentUserStatus = node["currentUserStatus"] as? String,
            imageUrl = (node["images"] as? List<Map<String, Any?>>)?.firstOrNull()?.get("url") as? String,
            endDate = node["endDate"] as? String,
            timezoneId = node["timezoneId"] as? String,
          )
        },
        endCursor = pageInfo?.get("endCursor") as? String,
        hasNextPage = pageInfo?.get("hasNextPage") as? Boolean ?: false,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      throw UnsupportedOperationException("response data is read only")
    }
  }

  public companion object {
    public const val OPERATION_ID: String = "9fa622d9ef63d429124ed953bb28aa4377730ea2b0bb726142c7eb1de319b0d9"

    public val OPERATION_DOCUMENT: String
      get() = "query GetSearchEventsPaginated(\$limit: Int, \$cursor: String, \$searchKeyword: String) { globalSearch(search: \$searchKeyword) { events(first: \$limit, after: \$cursor) { count edges { node { title isFeature conferenceLink insertedAt timezoneId endDate id startDate currentUserStatus isNew images { id width height url } eventLocation { lat long locationName locationId locationAddress } } } pageInfo { __typename ...pageInfoFragmentGQL } } } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }"

    public const val OPERATION_NAME: String = "GetSearchEventsPaginated"
  }
}

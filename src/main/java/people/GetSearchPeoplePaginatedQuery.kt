package people

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * People matching a keyword, a page at a time. Written from its caller (the community search); the
 * tree holds only the count form of this search (searchPeople(first, search) { count }), so the
 * paging arguments and node fields follow the other people lists (nearMe, friends).
 */
public data class GetSearchPeoplePaginatedQuery(
  public val limit: Optional<Int?> = Optional.Absent,
  public val cursor: Optional<String?> = Optional.Absent,
  public val searchKeyword: Optional<String?> = Optional.Absent,
) : Query<GetSearchPeoplePaginatedQuery.Data> {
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
    public val people: List<Person>,
    public val endCursor: String?,
    public val hasNextPage: Boolean,
  ) : Query.Data

  public data class Person(
    public val id: String,
    public val auth0UserId: String,
    public val firstName: String?,
    public val lastName: String?,
    public val avatar: String?,
    public val primaryStatus: String?,
    public val profession: String?,
  )

  private object DataAdapter : Adapter<Data> {
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      val root = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>
      val people = root["searchPeople"] as? Map<String, Any?>
      val nodes = (people?.get("edges") as? List<Map<String, Any?>>).orEmpty()
        .mapNotNull { it["node"] as? Map<String, Any?> }
      val pageInfo = people?.get("pageInfo") as? Map<String, Any?>
      return Data(
        count = (people?.get("count") as? Number)?.toInt() ?: 0,
        people = nodes.map { node ->
          Person(
            id = node["id"].toString(),
            auth0UserId = node["auth0UserId"].toString(),
            firstName = node["firstName"] as? String,
            lastName = node["lastName"] as? String,
            avatar = node["avatar"] as? String,
            primaryStatus = node["primaryStatus"] as? String,
            profession = node["profession"] as? String,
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
    public const val OPERATION_ID: String = "GetSearchPeoplePaginated"

    public val OPERATION_DOCUMENT: String
      get() = "query GetSearchPeoplePaginated(\$limit: Int, \$cursor: String, \$searchKeyword: String) { searchPeople(first: \$limit, after: \$cursor, search: \$searchKeyword) { count pageInfo { endCursor hasNextPage } edges { node { id auth0UserId firstName lastName avatar primaryStatus profession } } } }"

    public const val OPERATION_NAME: String = "GetSearchPeoplePaginated"
  }
}

package graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import queries.ChannelByLanguageQuery
import queries.toMedia
import queries.toMediaJsonList
import type.Query as QueryType
import types.MediaType

/**
 * The member's most recently played media of a type, newest first, at most first of them.
 */
public data class RecentMediaQuery(
  public val first: Optional<Int?> = Optional.Absent,
  public val type: MediaType,
) : Query<RecentMediaQuery.Data> {
  public override fun id(): String = OPERATION_NAME

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    if (first is Optional.Present) first.value?.let { writer.name("first").value(it) }
    writer.name("type").value(type.rawValue)
  }

  public override fun adapter(): Adapter<Data> = object : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data =
      Data(((AnyAdapter.fromJson(reader, customScalarAdapters) as Map<*, *>)["recentMedia"] as Map<*, *>?)
        ?.let { RecentMedia(it["items"].toMediaJsonList().map { item -> item.toMedia() }) })

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      throw UnsupportedOperationException("RecentMediaQuery.Data is read only")
    }
  }

  public override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = QueryType.type).build()

  public data class Data(
    public val recentMedia: RecentMedia?,
  ) : Query.Data

  public data class RecentMedia(
    public val items: List<ChannelByLanguageQuery.Media?>?,
  )

  public companion object {
    public val OPERATION_DOCUMENT: String
      get() = "query RecentMedia(\$first: Int, \$type: MediaType!) { recentMedia(first: \$first, type: \$type) { items { id title description subtype totalDuration coverAsset { url } mediaAsset { url } } } }"

    public const val OPERATION_NAME: String = "RecentMedia"
  }
}

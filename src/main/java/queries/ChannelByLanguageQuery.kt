package queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.MeditationSectionType
import type.Query as QueryType

/**
 * The published series of the channel for a language and section type, each with its media.
 */
public data class ChannelByLanguageQuery(
  public val language: String,
  public val meditationSectionType: MeditationSectionType,
) : Query<ChannelByLanguageQuery.Data> {
  public override fun id(): String = OPERATION_NAME

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("language").value(language)
    writer.name("type").value(meditationSectionType.rawValue)
  }

  public override fun adapter(): Adapter<Data> = object : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data =
      Data((AnyAdapter.fromJson(reader, customScalarAdapters) as Map<*, *>)["series"].toMediaJsonList()
        .map { series ->
          Series(series["id"] as String, series["title"] as String?, series["description"] as String?,
            series["media"].toMediaJsonList().map { it.toMedia() })
        })

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      throw UnsupportedOperationException("ChannelByLanguageQuery.Data is read only")
    }
  }

  public override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = QueryType.type).build()

  public data class Data(
    public val series: List<Series?>?,
  ) : Query.Data

  public data class Series(
    public val id: String,
    public val title: String?,
    public val description: String?,
    public val media: List<Media?>?,
  )

  public data class Media(
    public val id: String,
    public val title: String?,
    public val description: String?,
    public val subtype: String?,
    public val totalDuration: Double?,
    public val coverUrl: String?,
    public val mediaUrl: String?,
  )

  public companion object {
    public val OPERATION_DOCUMENT: String
      get() = "query ChannelByLanguage(\$language: String!, \$type: MeditationSectionType!) { series: channelSeriesByLanguage(language: \$language, type: \$type) { id title description media { id title description subtype totalDuration coverAsset { url } mediaAsset { url } } } }"

    public const val OPERATION_NAME: String = "ChannelByLanguage"
  }
}

internal fun Any?.toMediaJsonList(): List<Map<*, *>> = (this as List<*>?).orEmpty().filterIsInstance<Map<*, *>>()

internal fun Map<*, *>.toMedia(): ChannelByLanguageQuery.Media = ChannelByLanguageQuery.Media(
  this["id"].toString(), this["title"] as String?, this["description"] as String?, this["subtype"] as String?,
  (this["totalDuration"] as Number?)?.toDouble(), (this["coverAsset"] as Map<*, *>?)?.get("url") as String?,
  (this["mediaAsset"] as Map<*, *>?)?.get("url") as String?
)

package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class PathwayQuery(
  val id: String,
) : Query<PathwayQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
  }

  override fun adapter(): Adapter<Data> = PathwayQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

  data class Data(val pathway: PathwayFields?) : Query.Data

  companion object {
    const val OPERATION_ID: String = "10feacd961eb66256a075e61dbd69eb914d2b43ccd884a6710258ba929455184"

    val OPERATION_DOCUMENT: String =
        "query Pathway(${'$'}id: ID!) { pathway(id: ${'$'}id) { id slug name description bundle coverAsset { url } wordmarkAsset { url } textlessCoverAsset { url } programs { coverAsset { url } } } }"

    const val OPERATION_NAME: String = "Pathway"
  }
}

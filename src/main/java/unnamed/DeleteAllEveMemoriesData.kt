package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeleteAllEveMemoriesData(
  val deleteAllEveMemories: SuccessfulField,
) : Mutation.Data

object DeleteAllEveMemoriesDataAdapter : Adapter<DeleteAllEveMemoriesData> {
  val RESPONSE_NAMES: List<String> = listOf("deleteAllEveMemories")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteAllEveMemoriesData {
    var deleteAllEveMemories: SuccessfulField? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      deleteAllEveMemories = SuccessfulFieldAdapter2.obj(false).fromJson(reader, customScalarAdapters)
    }
    return DeleteAllEveMemoriesData(deleteAllEveMemories!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteAllEveMemoriesData) {
    writer.name("deleteAllEveMemories")
    SuccessfulFieldAdapter2.obj(false).toJson(writer, customScalarAdapters, value.deleteAllEveMemories)
  }
}

package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeleteThreadData(
  val deleteEveThread: SuccessfulField,
) : Mutation.Data

object DeleteThreadDataAdapter : Adapter<DeleteThreadData> {
  val RESPONSE_NAMES: List<String> = listOf("deleteEveThread")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteThreadData {
    var deleteEveThread: SuccessfulField? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      deleteEveThread = SuccessfulFieldAdapter2.obj(false).fromJson(reader, customScalarAdapters)
    }
    return DeleteThreadData(deleteEveThread!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteThreadData) {
    writer.name("deleteEveThread")
    SuccessfulFieldAdapter2.obj(false).toJson(writer, customScalarAdapters, value.deleteEveThread)
  }
}

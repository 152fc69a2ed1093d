package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class RenameThreadByIdData(
  val updateEveThread: SuccessfulField,
) : Mutation.Data

object RenameThreadByIdDataAdapter : Adapter<RenameThreadByIdData> {
  val RESPONSE_NAMES: List<String> = listOf("updateEveThread")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RenameThreadByIdData {
    var updateEveThread: SuccessfulField? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      updateEveThread = SuccessfulFieldAdapter2.obj(false).fromJson(reader, customScalarAdapters)
    }
    return RenameThreadByIdData(updateEveThread!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RenameThreadByIdData) {
    writer.name("updateEveThread")
    SuccessfulFieldAdapter2.obj(false).toJson(writer, customScalarAdapters, value.updateEveThread)
  }
}

package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeleteEveMemorySegmentData(
  val deleteEveMemorySegment: SuccessfulField,
) : Mutation.Data

object DeleteEveMemorySegmentDataAdapter : Adapter<DeleteEveMemorySegmentData> {
  val RESPONSE_NAMES: List<String> = listOf("deleteEveMemorySegment")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteEveMemorySegmentData {
    var deleteEveMemorySegment: SuccessfulField? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      deleteEveMemorySegment = SuccessfulFieldAdapter2.obj(false).fromJson(reader, customScalarAdapters)
    }
    return DeleteEveMemorySegmentData(deleteEveMemorySegment!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteEveMemorySegmentData) {
    writer.name("deleteEveMemorySegment")
    SuccessfulFieldAdapter2.obj(false).toJson(writer, customScalarAdapters, value.deleteEveMemorySegment)
  }
}

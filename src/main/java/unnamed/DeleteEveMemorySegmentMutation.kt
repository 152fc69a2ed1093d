package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeleteEveMemorySegmentMutation(
  val id: String,
) : Mutation<DeleteEveMemorySegmentData> {
  override fun adapter(): Adapter<DeleteEveMemorySegmentData> = DeleteEveMemorySegmentDataAdapter.obj(false)

  override fun document(): String = "mutation DeleteEveMemorySegment(\$id: ID!) { deleteEveMemorySegment(id: \$id) { successful } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Mutation.type).build()

  override fun id(): String = "78059d4a65ca9ee2bdf49e02a16689d5adee8e458b328519ab6b326e465156b1"

  override fun name(): String = "DeleteEveMemorySegment"
}

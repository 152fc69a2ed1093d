package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeleteThreadMutation(
  val id: String,
) : Mutation<DeleteThreadData> {
  override fun adapter(): Adapter<DeleteThreadData> = DeleteThreadDataAdapter.obj(false)

  override fun document(): String = "mutation DeleteThread(\$id: ID!) { deleteEveThread(threadId: \$id) { successful } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Mutation.type).build()

  override fun id(): String = "7dbf537923b3b205021b4348715ec787bee477fb2fdf7c92866aab863a3e102f"

  override fun name(): String = "DeleteThread"
}

package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeleteEveLearningAssistantThreadByIdMutation(
  val threadId: String,
) : Mutation<DeleteEveLearningAssistantThreadByIdMutation.Data> {
  override fun adapter(): Adapter<Data> = DataAdapter.obj(false)

  override fun document(): String = "mutation DeleteEveLearningAssistantThreadById(\$threadId: ID!) { deleteThread: deleteEveLearningAssistantThreadById(threadId: \$threadId) { successful } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("threadId")
    StringAdapter.toJson(writer, customScalarAdapters, threadId)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Mutation.type).build()

  override fun id(): String = "03edf826b9c426da057b9dede53ecefe78467146fcd11f039e556db8ed28231a"

  override fun name(): String = "DeleteEveLearningAssistantThreadById"

  data class Data(
    val deleteThread: SuccessfulField,
  ) : Mutation.Data

  object DataAdapter : Adapter<Data> {
    val RESPONSE_NAMES: List<String> = listOf("deleteThread")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var deleteThread: SuccessfulField? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        deleteThread = SuccessfulFieldAdapter2.obj(false).fromJson(reader, customScalarAdapters)
      }
      return Data(deleteThread!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("deleteThread")
      SuccessfulFieldAdapter2.obj(false).toJson(writer, customScalarAdapters, value.deleteThread)
    }
  }
}

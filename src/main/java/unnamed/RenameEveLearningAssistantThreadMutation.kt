package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class RenameEveLearningAssistantThreadMutation(
  val threadId: String,
  val title: String,
) : Mutation<RenameEveLearningAssistantThreadMutation.Data> {
  override fun adapter(): Adapter<Data> = DataAdapter.obj(false)

  override fun document(): String = "mutation RenameEveLearningAssistantThread(\$threadId: ID!, \$title: String!) { renameThread: updateEveLearningAssistantThread(input: { threadId: \$threadId, title: \$title }) { successful } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("threadId")
    StringAdapter.toJson(writer, customScalarAdapters, threadId)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, title)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Mutation.type).build()

  override fun id(): String = "808a4a777d55e2e0ce11ce2511289423cccc514a240d80f960585abbdd5d23dd"

  override fun name(): String = "RenameEveLearningAssistantThread"

  data class Data(
    val renameThread: SuccessfulField,
  ) : Mutation.Data

  object DataAdapter : Adapter<Data> {
    val RESPONSE_NAMES: List<String> = listOf("renameThread")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var renameThread: SuccessfulField? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        renameThread = SuccessfulFieldAdapter2.obj(false).fromJson(reader, customScalarAdapters)
      }
      return Data(renameThread!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("renameThread")
      SuccessfulFieldAdapter2.obj(false).toJson(writer, customScalarAdapters, value.renameThread)
    }
  }
}

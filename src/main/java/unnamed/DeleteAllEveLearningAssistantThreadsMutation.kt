package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeleteAllEveLearningAssistantThreadsMutation(
  val questId: String,
) : Mutation<DeleteAllEveLearningAssistantThreadsMutation.Data> {
  override fun adapter(): Adapter<Data> = DataAdapter.obj(false)

  override fun document(): String = "mutation DeleteAllEveLearningAssistantThreads(\$questId: ID!) { deleteAllThreads: deleteAllEveLearningAssistantThreads(questId: \$questId) { successful } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("questId")
    StringAdapter.toJson(writer, customScalarAdapters, questId)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Mutation.type).build()

  override fun id(): String = "0d3ba056ba0453fc9e6e839124e9203aae0e1cae394c14110493df1e606c3d1d"

  override fun name(): String = "DeleteAllEveLearningAssistantThreads"

  data class Data(
    val deleteAllThreads: SuccessfulField,
  ) : Mutation.Data

  object DataAdapter : Adapter<Data> {
    val RESPONSE_NAMES: List<String> = listOf("deleteAllThreads")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var deleteAllThreads: SuccessfulField? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        deleteAllThreads = SuccessfulFieldAdapter2.obj(false).fromJson(reader, customScalarAdapters)
      }
      return Data(deleteAllThreads!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("deleteAllThreads")
      SuccessfulFieldAdapter2.obj(false).toJson(writer, customScalarAdapters, value.deleteAllThreads)
    }
  }
}

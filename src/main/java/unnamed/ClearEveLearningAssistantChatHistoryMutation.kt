package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ClearEveLearningAssistantChatHistoryMutation(
  val programId: Int,
) : Mutation<ClearEveLearningAssistantChatHistoryMutation.Data> {
  override fun adapter(): Adapter<Data> = DataAdapter.obj(false)

  override fun document(): String = "mutation ClearEveLearningAssistantChatHistory(\$programId: Int!) { clearChatHistory: clearEveLearningAssistantChatHistory(programId: \$programId) { success: successful } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("programId")
    IntAdapter.toJson(writer, customScalarAdapters, programId)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Mutation.type).build()

  override fun id(): String = "de1c99bbe949c362bb5f1c5e84dde8b48fe36a30281afb8779e13a1d61cb71a4"

  override fun name(): String = "ClearEveLearningAssistantChatHistory"

  data class Data(
    val clearChatHistory: LearningAssistantSuccessFlag,
  ) : Mutation.Data

  object DataAdapter : Adapter<Data> {
    val RESPONSE_NAMES: List<String> = listOf("clearChatHistory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var clearChatHistory: LearningAssistantSuccessFlag? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        clearChatHistory = LearningAssistantSuccessFlagAdapter.obj(false).fromJson(reader, customScalarAdapters)
      }
      return Data(clearChatHistory!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("clearChatHistory")
      LearningAssistantSuccessFlagAdapter.obj(false).toJson(writer, customScalarAdapters, value.clearChatHistory)
    }
  }
}

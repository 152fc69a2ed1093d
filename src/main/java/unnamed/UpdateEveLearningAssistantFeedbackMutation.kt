package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

data class UpdateEveLearningAssistantFeedbackMutation(
  val id: String,
  val feedbackScore: EveFeedbackScore,
  val feedbackReasons: List<String>?,
) : Mutation<UpdateEveLearningAssistantFeedbackMutation.Data> {
  override fun adapter(): Adapter<Data> = DataAdapter.obj(false)

  override fun document(): String = "mutation UpdateEveLearningAssistantFeedback(\$id: ID!, \$feedbackScore: EveMessageFeedbackScoreEnum!, \$feedbackReasons: [String!]) { submitFeedback: updateEveLearningAssistantMessageFeedbackScore(input: { id: \$id, feedbackScore: \$feedbackScore, feedbackReasons: \$feedbackReasons }) { success: successful } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
    writer.name("feedbackScore")
    writer.value(feedbackScore.rawValue)
    writer.name("feedbackReasons")
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters, feedbackReasons)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Mutation.type).build()

  override fun id(): String = "34e88745e993a950a074e32d8cd414525b41c814b205f5d6d6940aa3bc4b1df2"

  override fun name(): String = "UpdateEveLearningAssistantFeedback"

  data class Data(
    val submitFeedback: LearningAssistantSuccessFlag,
  ) : Mutation.Data

  object DataAdapter : Adapter<Data> {
    val RESPONSE_NAMES: List<String> = listOf("submitFeedback")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var submitFeedback: LearningAssistantSuccessFlag? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        submitFeedback = LearningAssistantSuccessFlagAdapter.obj(false).fromJson(reader, customScalarAdapters)
      }
      return Data(submitFeedback!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("submitFeedback")
      LearningAssistantSuccessFlagAdapter.obj(false).toJson(writer, customScalarAdapters, value.submitFeedback)
    }
  }
}

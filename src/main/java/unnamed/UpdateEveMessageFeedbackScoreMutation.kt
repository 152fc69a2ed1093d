/*
 * A GraphQL mutation that sets a feedback score, and optionally feedback reasons, on the message
 * with the given id. The response returns a success flag and any messages, each with code, field,
 * message and template. The Apollo runtime uses document, name, id and serializeVariables to build
 * the request, and adapter to parse the response into UpdateEveMessageFeedbackScoreData.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonWriter

class UpdateEveMessageFeedbackScoreMutation(
  val feedbackReasons: Optional<List<String>?>,
  val feedbackScore: EveFeedbackScore,
  val id: String,
) : Mutation<UpdateEveMessageFeedbackScoreData> {
  override fun adapter(): Adapter<UpdateEveMessageFeedbackScoreData> = UpdateEveMessageFeedbackScoreDataAdapter.obj(false)
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Mutation.type).build()
  /**
   * The variable names in this document must match the JSON keys written by serializeVariables:
   * id, feedbackScore and feedbackReasons.
   */
  override fun document(): String =
    "mutation UpdateEveMessageFeedbackScore(\$id: ID!, \$feedbackScore: EveMessageFeedbackScoreEnum!, \$feedbackReasons: [String!]) { updateEveMessageFeedbackScore(input: { id: \$id feedbackScore: \$feedbackScore feedbackReasons: \$feedbackReasons } ) { successful messages { code field message template } } }"
  override fun name(): String = "UpdateEveMessageFeedbackScore"
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
    writer.name("feedbackScore")
    // The score enum is written as its rawValue, not through an adapter.
    writer.value(feedbackScore.rawValue)
    // feedbackReasons is written only when it is Present. Absent omits the key entirely, while
    // Present(null) writes an explicit null through the nullable adapter.
    if (feedbackReasons is Optional.Present) {
      writer.name("feedbackReasons")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, feedbackReasons)
    }
  }
  /**
   * Two mutations are equal when all three variables match, and hashCode combines the same three
   * values.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other == null || this::class != other::class) {
      return false
    }
    return id == (other as UpdateEveMessageFeedbackScoreMutation).id
        && feedbackScore == other.feedbackScore
        && feedbackReasons == other.feedbackReasons
  }
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + feedbackScore.hashCode()
    result = 31 * result + feedbackReasons.hashCode()
    return result
  }
  /**
   * Returns a fixed identifier string for this operation.
   */
  override fun id(): String = "9286882a53f8c83f702fefb3bf981f6bbaf377cdede48149d1d0bc2148ed92f7"
  override fun toString(): String = "UpdateEveMessageFeedbackScoreMutation(id=$id, feedbackScore=$feedbackScore, feedbackReasons=$feedbackReasons)"
}

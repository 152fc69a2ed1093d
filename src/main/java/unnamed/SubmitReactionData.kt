package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** The answer of SubmitReactionMutation. */
data class SubmitReactionData(
  val submitReaction: SubmitReaction?,
) : Mutation.Data

/** A reaction's result: the resource's summary for the viewer. */
data class ReactionResult(
  val resourceId: String,
  val viewerReacted: Boolean,
  val totalCount: Int,
)

/** The reaction kinds a viewer sends; REMOVE_REACTION clears the viewer's reaction. */
enum class ReactionKind {
  LIKE,
  REMOVE_REACTION,
}

object ReactionResultAdapter : Adapter<ReactionResult> {
  val RESPONSE_NAMES: List<String> = listOf("resourceId", "viewerReacted", "totalCount")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReactionResult {
    var resourceId: String? = null
    var viewerReacted: Boolean? = null
    var totalCount: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> resourceId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> viewerReacted = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ReactionResult(resourceId = resourceId!!, viewerReacted = viewerReacted!!, totalCount = totalCount!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReactionResult) {
    writer.name("resourceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.resourceId)
    writer.name("viewerReacted")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.viewerReacted)
    writer.name("totalCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
  }
}

/** Writes SubmitReactionInput as an input object; the kind as its name. */
object SubmitReactionInputAdapter : Adapter<SubmitReactionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitReactionInput =
    throw UnsupportedOperationException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitReactionInput) {
    writer.name("reaction")
    writer.value(value.reaction.name)
    writer.name("resourceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.resourceId)
  }
}

/*
 * Describes one GraphQL mutation that creates an activity target from one input object and reads
 * back the created record. The client sends name(), document() and the variables written by
 * serializeVariables, keyed by the fixed id() string, and parses the reply into Data with
 * adapter(). In Data, createActivityTarget may be null. When it is present, successful and
 * messages report the outcome, and result, itself nullable, holds the new target's fields.
 * Equality and hashing depend only on input, so two instances built from equal inputs are
 * interchangeable as keys.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation

class CreateActivityTargetMutation(
  public val input: ActivityTargetInput,
) : Mutation<CreateActivityTargetMutation.Data> {
  public override fun id(): String =
      "67c3f22f44a5e85c04c2a20d084f1c66f300a4f0f5d4ab5730b5d6e9ef13979d"

  public override fun name(): String = "createActivityTarget"

  public override fun document(): String =
      "mutation createActivityTarget(${'$'}input: CreateActivityTargetInput!) { createActivityTarget(input: ${'$'}input) { result { id contentType targetType periodType targetValue } successful messages { message code } } }"

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // Writes the only variable, input, whose value is the whole input object emitted as a nested
    // JSON object by the object adapter.
    writer.name("input")
    Adapters.obj(ContentTypeInputAdapter.contentTypeInput, false).toJson(writer,
        customScalarAdapters, input)
  }

  public override fun adapter(): Adapter<Data> =
      Adapters.obj(CreateActivityTargetMutation_ResponseAdapter, false)

  override fun equals(o: Any?): Boolean {
    if (o === this) return true
    if (o !is CreateActivityTargetMutation) return false

    if (input != o.input) return false
    return true
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "CreateActivityTargetMutation(input=$input)"

  public data class Data(
    public val createActivityTarget: CreateActivityTarget?,
  ) : Operation.Data {
    public data class CreateActivityTarget(
      public val successful: Boolean,
      public val result: Result?,
      public val messages: List<Message>,
    ) {
      public data class Result(
        public val id: String,
        public val contentType: String?,
        public val targetType: String?,
        public val periodType: String?,
        public val targetValue: Int,
      )

      public data class Message(
        public val message: String?,
        public val code: String,
      )
    }
  }
}

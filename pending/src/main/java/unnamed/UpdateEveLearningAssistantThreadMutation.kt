/*
 * Describes one GraphQL mutation: id, document and name return the companion constants, and
 * serializeVariables writes the input variable. adapter() supplies the parser that turns the
 * response into Data. Data and its nested classes mirror the selection set in OPERATION_DOCUMENT
 * field for field.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation

public data class UpdateEveLearningAssistantThreadMutation(
  public val input: ThreadInput,
) : Mutation<UpdateEveLearningAssistantThreadMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes only the name and value of input; opening and closing the variables object is left to
   * the caller.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    ScalarAdapters.ThreadInputAdapter.obj()
        .toJson(writer, customScalarAdapters, input)
  }

  public override fun adapter(): Adapter<Data> = UpdateEveLearningAssistantThreadMutation_ResponseAdapter.Data.obj()

  public data class Data(
    public val updateEveLearningAssistantThread: UpdateEveLearningAssistantThread,
  ) : Operation.Data {
    public data class UpdateEveLearningAssistantThread(
      public val successful: Boolean,
      public val messages: List<Message?>,
      public val result: Result?,
    ) {
      public data class Message(
        public val field: String,
        public val message: String,
        public val code: String,
      )

      public data class Result(
        public val id: String,
        public val threadId: String?,
        public val title: String?,
        public val lastEngagementAt: Any?,
        public val insertedAt: Any,
      )
    }
  }

  public companion object {
    public const val OPERATION_ID: String =
        "e92963bb0e08da317553f1132ebc10c409630a2dcc1afc14f1e3366d3d99b12e"

    public val OPERATION_NAME: String = "UpdateEveLearningAssistantThread"

    /**
     * ${'$'} puts a literal dollar sign into the string, giving $input in the document.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation UpdateEveLearningAssistantThread(${'$'}input: UpdateEveLearningAssistantThreadInput!) { updateEveLearningAssistantThread(input: ${'$'}input) { successful messages { field message code } result { id threadId title lastEngagementAt insertedAt } } }"
  }
}

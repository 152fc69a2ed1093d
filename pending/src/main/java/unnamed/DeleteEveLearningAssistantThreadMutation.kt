/*
 * Describes a GraphQL mutation that deletes the learning-assistant thread for one quest, pairing
 * the fixed query text with the writing of its variables. The query declares questId as a required
 * ID and environment with a STAGING default. When no environment value is present, the variable is
 * left out, so GraphQL applies that default. equals and hashCode both use the same two fields, so
 * two mutations for the same quest and environment compare equal.
 */
package unnamed

public class DeleteEveLearningAssistantThreadMutation(
  public val environment: OptionalValue,
  public val questId: String,
) : GraphqlMutation {
  public override fun adapter(): ResponseObjectAdapter =
      GraphqlAdapters.obj(DeleteEveLearningAssistantThreadDataAdapter, false)

  public override fun document(): String =
      "mutation DeleteEveLearningAssistantThread(${'$'}questId: ID!, ${'$'}environment: EveEnvironmentEnum = STAGING ) { deleteEveLearningAssistantThread(input: { questId: ${'$'}questId } , environment: ${'$'}environment) { successful messages { message } } }"

  public override fun serializeVariables(
    writer: GraphqlJsonWriter,
    customScalarAdapters: ScalarAdapterRegistry,
  ) {
    // questId is always written because the query declares it as a non-null ID.
    writer.name("questId")
    GraphqlAdapters.stringAdapter.toJson(writer, customScalarAdapters, questId)
    val environment = this.environment
    // The environment is only written when a value was supplied.
    if (environment is PresentValue) {
      writer.name("environment")
      GraphqlAdapters.present(GraphqlAdapters.nullable(EnumAdapters.eveEnvironmentEnum))
          .toJson(writer, customScalarAdapters, environment)
    }
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is DeleteEveLearningAssistantThreadMutation) {
      return false
    }
    if (questId != other.questId) {
      return false
    }
    if (environment != other.environment) {
      return false
    }
    return true
  }

  /**
   * The hash is the environment's hash plus 31 times questId's hash, covering the same fields
   * equals compares.
   */
  public override fun hashCode(): Int = environment.hashCode() + questId.hashCode() * 31

  public override fun id(): String =
      "76b5f470b3de43201f5c54502b7f54fa2e3c925047fe40cad5fba21aa88ad21d"

  public override fun name(): String = "DeleteEveLearningAssistantThread"

  public override fun toString(): String =
      "DeleteEveLearningAssistantThreadMutation(questId=$questId, environment=$environment)"
}

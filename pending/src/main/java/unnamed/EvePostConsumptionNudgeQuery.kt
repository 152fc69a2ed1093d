package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Query

public data class EvePostConsumptionNudgeQuery(
  public val flow: EvePostConsumptionFlowEnum,
  public val questId: OptionalInput<String?>,
  public val lessonId: OptionalInput<String?>,
  public val meditationId: OptionalInput<String?>,
  public val newUser: OptionalInput<Boolean?>,
) : GraphQLQuery<EvePostConsumptionNudgeQuery.Data> {
  public override fun document(): String =
      "query EvePostConsumptionNudge(\$flow: EvePostConsumptionFlowEnum!, \$questId: ID, \$lessonId: ID, \$meditationId: ID, \$newUser: Boolean) { evePostConsumptionNudge(flow: \$flow, questId: \$questId, lessonId: \$lessonId, meditationId: \$meditationId, newUser: \$newUser) { description } }"

  public override fun name(): String = "EvePostConsumptionNudge"

  /**
   * Fixed identifier paired with document(); keep the two in step when the query text changes.
   */
  public override fun id(): String = "d7df04c62bd6e5d6672ab0314f150b968c2c359162c64f664ad7c443e1d965ef"

  public override fun adapter(): ResponseAdapter<EvePostConsumptionNudgeQuery.Data> =
      Adapters.obj(EvePostConsumptionNudgeAdapter, false)

  /**
   * flow is required and always written.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    writer.name("flow")
    writer.value(flow.rawValue)
    // Absent inputs are left out entirely, while a Present null is written as explicit JSON null,
    // so the two reach the server differently.
    if(questId is Present) {
      writer.name("questId")
      Adapters.present(Adapters.nullableStringAdapter).toJson(writer, customScalarAdapters,
          questId)
    }
    if(lessonId is Present) {
      writer.name("lessonId")
      Adapters.present(Adapters.nullableStringAdapter).toJson(writer, customScalarAdapters,
          lessonId)
    }
    if(meditationId is Present) {
      writer.name("meditationId")
      Adapters.present(Adapters.nullableStringAdapter).toJson(writer, customScalarAdapters,
          meditationId)
    }
    if(newUser is Present) {
      writer.name("newUser")
      Adapters.present(Adapters.nullableBooleanAdapter).toJson(writer, customScalarAdapters,
          newUser)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EvePostConsumptionNudgeQuery) return false
    // Compares the wrappers themselves, so Absent and Present(null) are not equal.
    return this.flow == other.flow && this.questId == other.questId && this.lessonId == other.lessonId
         && this.meditationId == other.meditationId && this.newUser == other.newUser
  }

  /**
   * Combines the same five fields equals() checks, with the usual 31 multiplier.
   */
  override fun hashCode(): Int {
    var i = flow.hashCode()
    i = 31 * i + questId.hashCode()
    i = 31 * i + lessonId.hashCode()
    i = 31 * i + meditationId.hashCode()
    i = 31 * i + newUser.hashCode()
    return i
  }

  /**
   * The field is nullable, so a missing nudge still parses.
   */
  public data class Data(
    public val evePostConsumptionNudge: EvePostConsumptionNudge?,
  ) : Query.Data

  public data class EvePostConsumptionNudge(
    public val description: String,
  )
}

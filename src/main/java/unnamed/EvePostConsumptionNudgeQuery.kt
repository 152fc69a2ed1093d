/*
 * Defines an Apollo GraphQL query that fetches a nudge description. It takes a required flow and
 * optional quest, lesson and meditation IDs plus an optional newUser flag. document holds the
 * operation text and name its operation name. adapter turns the response into Data.
 * serializeVariables writes the arguments as JSON variables. equals and hashCode cover all five
 * constructor properties.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Query

public data class EvePostConsumptionNudgeQuery(
  public val flow: EvePostConsumptionFlowEnum,
  public val questId: Optional<String?>,
  public val lessonId: Optional<String?>,
  public val meditationId: Optional<String?>,
  public val newUser: Optional<Boolean?>,
) : Query<EvePostConsumptionNudgeQuery.Data> {
  /**
   * Each variable name here must match a name written by serializeVariables. Only flow is declared
   * non-null.
   */
  public override fun document(): String =
      "query EvePostConsumptionNudge(\$flow: EvePostConsumptionFlowEnum!, \$questId: ID, \$lessonId: ID, \$meditationId: ID, \$newUser: Boolean) { evePostConsumptionNudge(flow: \$flow, questId: \$questId, lessonId: \$lessonId, meditationId: \$meditationId, newUser: \$newUser) { description } }"

  public override fun name(): String = "EvePostConsumptionNudge"

  public override fun id(): String = "d7df04c62bd6e5d6672ab0314f150b968c2c359162c64f664ad7c443e1d965ef"

  /**
   * obj(false) wraps the data adapter as an unbuffered object adapter.
   */
  public override fun adapter(): Adapter<EvePostConsumptionNudgeQuery.Data> =
      EvePostConsumptionNudgeDataAdapter.obj(false)

  /**
   * Roots the compiled field tree at a field named data, typed as the schema's Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    writer.name("flow")
    // flow is always written, as its enum rawValue.
    writer.value(flow.rawValue)
    // Optional.Absent omits the variable entirely. Present(null) writes an explicit JSON null
    // through the nullable adapter, so questId = Optional.Present(null) emits "questId": null.
    if(questId is Optional.Present) {
      writer.name("questId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          questId)
    }
    if(lessonId is Optional.Present) {
      writer.name("lessonId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          lessonId)
    }
    if(meditationId is Optional.Present) {
      writer.name("meditationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          meditationId)
    }
    if(newUser is Optional.Present) {
      writer.name("newUser")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          newUser)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EvePostConsumptionNudgeQuery) return false
    return this.flow == other.flow && this.questId == other.questId && this.lessonId == other.lessonId
         && this.meditationId == other.meditationId && this.newUser == other.newUser
  }

  /**
   * Folds each property's hash with multiplier 31. With hashes f, q, l, m and n, the result is
   * (((f*31+q)*31+l)*31+m)*31+n, and Int overflow wraps silently.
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
   * evePostConsumptionNudge is nullable, so a null field in the response gives a null value here.
   */
  public data class Data(
    public val evePostConsumptionNudge: EvePostConsumptionNudge?,
  ) : Query.Data

  public data class EvePostConsumptionNudge(
    public val description: String,
  )
}

package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

/** Eve's goal-setting chat of the onboarding flow: one prompt, Eve's answer in the session. */
class EveOnboardingQuery(
  val prompt: String,
  val sessionId: Optional<String?>,
  val environment: EveEnvironmentEnum,
) : Query<EveOnboardingQuery.Data> {

  data class Data(val eveOnboarding: EveOnboarding?) : Query.Data

  data class EveOnboarding(
    val message: String,
    val sessionId: String,
    val goalSettingComplete: Boolean,
    val conversationComplete: Boolean,
    val recommendations: List<Recommendation?>?,
  )

  /** One of quest, lesson or meditation is set. */
  data class Recommendation(val quest: Content?, val lesson: Content?, val meditation: Content?)

  data class Content(val id: String)

  override fun id() = "EveOnboarding"

  override fun document() =
    "query EveOnboarding(\$prompt: String!, \$sessionId: String, \$environment: EveEnvironmentEnum) " +
      "{ eveOnboarding(prompt: \$prompt, sessionId: \$sessionId, environment: \$environment) { message sessionId " +
      "goalSettingComplete conversationComplete recommendations { quest { id } lesson { id } meditation { id } } } }"

  override fun name() = "EveOnboarding"

  override fun adapter(): Adapter<Data> = GsonDataAdapter(Data::class.java)

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("prompt").value(prompt)
    if (sessionId is Optional.Present) {
      writer.name("sessionId")
      sessionId.value?.let { writer.value(it) } ?: writer.nullValue()
    }
    writer.name("environment").value(environment.rawValue)
  }
}

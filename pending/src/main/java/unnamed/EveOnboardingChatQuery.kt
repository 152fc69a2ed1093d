/*
 * Describes one GraphQL query sent with a prompt, an optional session id and an environment. It
 * supplies what an Apollo client needs to run it: the query text, its name, a fixed id, the
 * variable serializer and the adapter that parses the reply through EveOnboardingAdapter. Equality
 * and hashing cover the three inputs.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

class EveOnboardingChatQuery(
  val prompt: String,
  val sessionId: AppUtils2<String?>,
  val environment: EveEnvironmentEnum,
) : Query2 {

  override fun adapter(): ResponseAdapter4 = Adapters.optional(EveOnboardingAdapter, false)

  /**
   * Returns a constant; nothing in this class derives it from the document text.
   */
  override fun id(): String = "e1ebdef67c505d2454126a43c18eb15ceeeedda669b4bfc00f933716bea56ee4"

  /**
   * The variable names $prompt, $sessionId and $environment must match the keys that
   * serializeVariables writes.
   */
  override fun document(): String = "query EveOnboardingChat(\$prompt: String!, \$sessionId: String, \$environment: EveEnvironmentEnum!) { eveOnboarding(prompt: \$prompt, sessionId: \$sessionId, environment: \$environment) { message sessionId conversationComplete goalSettingComplete recommendations { __typename ... on EveOnboardingPageRecommendation { page { id } } ... on EveOnboardingQuestRecommendation { quest { id } } ... on EveOnboardingResourceRecommendation { resource { id } } } } }"

  override fun name(): String = "EveOnboardingChat"

  override fun serializeVariables(jsonWriter: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
    jsonWriter.name("prompt")
    Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, prompt)
    // sessionId is written only when it is Present. An absent value leaves the key out entirely,
    // while a Present null sends an explicit JSON null.
    if (sessionId is Present<*>) {
      jsonWriter.name("sessionId")
      Adapters.present(Adapters.nullableStringAdapter).writePresent(jsonWriter, customScalarAdapters, sessionId)
    }
    jsonWriter.name("environment")
    // The enum is sent as its rawValue string, not its Kotlin name.
    jsonWriter.value(environment.rawValue)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EveOnboardingChatQuery) return false
    if (prompt != other.prompt) return false
    if (sessionId != other.sessionId) return false
    if (environment != other.environment) return false
    return true
  }

  override fun hashCode(): Int {
    var result = prompt.hashCode()
    result = 31 * result + sessionId.hashCode()
    result = 31 * result + environment.hashCode()
    return result
  }

  override fun toString(): String {
    return "EveOnboardingChatQuery(prompt=$prompt, sessionId=$sessionId, environment=$environment)"
  }
}

package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.google.gson.annotations.SerializedName

/** The goals the member set in Eve's onboarding, first [first] of them after the cursor. */
class OnboardingGoalQuery(
  val first: Int,
  val after: Optional<String?>,
) : Query<OnboardingGoalQuery.Data> {

  data class Data(@SerializedName("eveOnboardingGoals") val goals: OnboardingGoals?) : Query.Data

  data class OnboardingGoals(val edges: List<Edge?>)

  data class Edge(val node: Node)

  data class Node(val id: String, val name: String, val reason: String)

  override fun id() = "EveOnboardingGoals"

  override fun document() =
    "query EveOnboardingGoals(\$first: Int!, \$after: String) { eveOnboardingGoals(first: \$first, after: \$after) " +
      "{ edges { node { id name reason } } } }"

  override fun name() = "EveOnboardingGoals"

  override fun adapter(): Adapter<Data> = GsonDataAdapter(Data::class.java)

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("first").value(first)
    if (after is Optional.Present) {
      writer.name("after")
      after.value?.let { writer.value(it) } ?: writer.nullValue()
    }
  }
}

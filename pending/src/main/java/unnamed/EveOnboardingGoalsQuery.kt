/*
 * Holds the paging variables for one onboarding-goals GraphQL request. query() supplies the query
 * text and its PageInfo fragment. writeVariables serializes first and after, and adapter() parses
 * the response through EveOnboardingGoalsAdapter wrapped by Adapters.optional.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Query for the Eve onboarding goals.
 */
class EveOnboardingGoalsQuery(
  val first: Int,
  val after: OptionalInput<String>
) : GraphQLQuery {
  override fun name(): String = "EveOnboardingGoals"

  override fun id() = "efab66945eebe3b1ee2a3c54ad3a5cd37d8f5bb0df576755a8f692477a63d48a"

  override fun toString(): String = "EveOnboardingGoalsQuery(first=$first, after=$after)"

  /**
   * Equality and hashCode depend only on first and after, matching toString.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EveOnboardingGoalsQuery) return false

    if (first != other.first) return false
    if (after != other.after) return false
    return true
  }

  override fun hashCode(): Int {
    var result = first.hashCode()
    // Combines the two hashes with the usual multiplier of 31; for example, first=10 and an after
    // hash of h give 310 + h.
    result = 31 * result + after.hashCode()
    return result
  }

  override fun query(): String = "query EveOnboardingGoals(${'$'}first: Int\u0021, ${'$'}after: String) { eveOnboardingGoals(first: ${'$'}first, after: ${'$'}after) { edges { node { name id reason } } pageInfo { __typename ...PageInfoFragment } } }  fragment PageInfoFragment on PageInfo { endCursor startCursor hasNextPage hasPreviousPage }"

  override fun adapter(): QueryAdapter = Adapters.optional(EveOnboardingGoalsAdapter, false)

  override fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // first is written unconditionally, unlike after.
    writer.name("first")
    Adapters.longAdapter.toJson(writer, customScalarAdapters, first)
    // An absent after is left out of the variables entirely, rather than written as null.
    val after = after as? Present<String>; if (after != null) {
      writer.name("after")
      Adapters.nullableStringAdapter.toJson(writer,customScalarAdapters,after.value)
    }
  }
}

/*
 * Builds GraphQL query and mutation strings by string interpolation, chosen by an integer type
 * code.
 */
package com.obdavex.mva.onramp.data.api

object OnRampGraphQuery {

  const val GET_CATEGORIES = 0x0001
  const val SUBMIT_OUTCOMES = 0x0002

  const val STORE = "store"

  private const val GROWTH_AREAS = "growthAreas"
  private const val QUERY = "query"
  private const val MUTATION = "mutation"
  private const val CATEGORIES = "categories"
  private const val OUTCOMES = "outcomes"
  private const val ID = "id"
  private const val NAME = "name"
  private const val SUBMIT_ON_RAMP_QUIZ = "submitOnrampQuiz"
  private const val DISTINCT_ID = "distinctId"
  private const val OUTCOME_IDS = "outcomeIds"
  private const val TYPE = "type"

  private fun getCategories(type: String): String {
    // Asks for categories of the given type, each with its growth areas and their outcomes, by
    // name and id.
    return """$QUERY {$CATEGORIES (${TYPE}: "$type") {$NAME $ID $GROWTH_AREAS {$NAME $ID $OUTCOMES {$NAME $ID}}}}"""
  }

  private fun submitOutcomes(params: Pair<*, *>): String {
    // first is wrapped in quotes while second is inserted through toString, so listOf(1, 2)
    // becomes [1, 2].
    return "$MUTATION {$SUBMIT_ON_RAMP_QUIZ ($DISTINCT_ID: \"${params.first}\" $OUTCOME_IDS: ${params.second})}"
  }

  /**
   * data must be a String for GET_CATEGORIES and a Pair for SUBMIT_OUTCOMES, otherwise the cast
   * throws; unknown codes give "".
   */
  fun getGraphQuery(type: Int, data: Any?): String {
    return when (type) {
      GET_CATEGORIES -> {
        getCategories(data as String)
      }
      SUBMIT_OUTCOMES -> {
        submitOutcomes(data as Pair<*, *>)
      }
      else -> ""
    }
  }
}

/*
 * Carries the Apollo operation result for submitting the onramp quiz; the payload may be null.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

data class OnrampQuizSubmitData(
  val submitOnrampQuizWithDistinctId: SubmitOnrampQuizPayload?
) : Operation.Data {
  override fun toString(): String = "Data(submitOnrampQuizWithDistinctId=$submitOnrampQuizWithDistinctId)"
}

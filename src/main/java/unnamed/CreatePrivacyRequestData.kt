/*
 * A mutation result wrapping the created privacy request; toString prints it under the name Data.
 */
package unnamed

import com.apollographql.apollo3.api.Mutation

data class CreatePrivacyRequestData(
  val createPrivacyRequest: CreatePrivacyRequest
) : Mutation.Data {
  override fun toString(): String = "Data(createPrivacyRequest=$createPrivacyRequest)"
}

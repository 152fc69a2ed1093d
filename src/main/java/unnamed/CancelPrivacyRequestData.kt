/*
 * Apollo mutation data holding the single CancelPrivacyRequest payload.
 */
package unnamed

import com.apollographql.apollo3.api.Mutation

data class CancelPrivacyRequestData(
	val request: CancelPrivacyRequest
) : Mutation.Data

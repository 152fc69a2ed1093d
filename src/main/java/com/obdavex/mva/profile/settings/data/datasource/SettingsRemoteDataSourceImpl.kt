/*
 * Implements the privacy request data source over a GraphQL client, using one query for reads and
 * one mutation each for creating and cancelling. Each method sends the request, checks it for
 * failure, and unwraps the nested privacy request fragment from the response. Reads end up as null
 * when nothing is found. Writes stop instead of returning null: a missing result raises an error
 * carrying the first server message.
 */
package com.obdavex.mva.profile.settings.data.datasource

import com.obdavex.mva.core.extensions.throwExceptionIfNull
import unnamed.CancelPrivacyRequestMutation
import unnamed.CreatePrivacyRequestInput
import unnamed.CreatePrivacyRequestMutation
import unnamed.GetPrivacyRequestQuery
import unnamed.GraphQlClient
import unnamed.PrivacyRequestFragment
import unnamed.PrivacyRequestType
import unnamed.requireSuccess
import unnamed.throwIfFailure
import unnamed.toOptional

class SettingsRemoteDataSourceImpl(private val apollo: GraphQlClient) : SettingsRemoteDataSource {

  override suspend fun getPrivacyRequest(type: PrivacyRequestType): PrivacyRequestFragment? {
    // The errors list is checked only after requireSuccess returns. So a response with both data
    // and errors still fails.
    val response = apollo.executeQuery(GetPrivacyRequestQuery(type)).requireSuccess()

    // The first reported error aborts the request
    response.errors
        ?.firstOrNull()
        ?.let { throw IllegalStateException(it.message) }

    // Each safe call yields null when the server reports no request of this type.
    return response.data.privacyRequest?.privacyRequestFragment
  }

  override suspend fun createPrivacyRequest(
    comment: String,
    type: PrivacyRequestType
  ): PrivacyRequestFragment {
    // The mutation input wraps the comment with toOptional. A missing result is passed to
    // throwExceptionIfNull with the first server message, or an empty string when there are no
    // messages.
    return apollo.executeMutation(
      mutation = CreatePrivacyRequestMutation(CreatePrivacyRequestInput(comment.toOptional(), type)),
      null
    ).throwIfFailure()
        .createPrivacyRequest
        .let { data ->
          data.result?.privacyRequestFragment.throwExceptionIfNull(
            data.messages?.firstOrNull()?.message ?: ""
          )
        }
  }

  override suspend fun cancelPrivacyRequest(type: PrivacyRequestType): PrivacyRequestFragment {
    // Same unwrapping as create, but the payload sits under the request field.
    return apollo.executeMutation(
      mutation = CancelPrivacyRequestMutation(type),
      null
    ).throwIfFailure()
        .request
        .let { data ->
          data.result?.privacyRequestFragment.throwExceptionIfNull(
            data.messages?.firstOrNull()?.message ?: ""
          )
        }
  }
}

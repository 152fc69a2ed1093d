package unnamed

import com.apollographql.apollo3.api.Query

/**
 * Response data of GetPrivacyRequestQuery: the user's request of the asked type, null when there
 * is none.
 */
public data class GetPrivacyRequestData(
  public val privacyRequest: PrivacyRequest?,
) : Query.Data

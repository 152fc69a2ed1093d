package unnamed

import com.apollographql.apollo3.api.Query

/**
 * Response data of DelphiJwtQuery: the delphiJwt object, null when the server sends none.
 */
public data class DelphiJwtData(
  public val delphiJwt: DelphiJwt?,
) : Query.Data

public data class DelphiJwt(
  public val token: String?,
)

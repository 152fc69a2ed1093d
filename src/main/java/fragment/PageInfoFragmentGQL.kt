package fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }
 */
public data class PageInfoFragmentGQL(
  public val endCursor: String?,
  public val hasNextPage: Boolean,
) : Fragment.Data

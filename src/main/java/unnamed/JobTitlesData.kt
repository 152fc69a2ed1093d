package unnamed

import com.apollographql.apollo3.api.Query

/**
 * Response data of JobTitlesQuery: jobTitles { edges { node { id name } } }.
 */
public data class JobTitlesData(
  public val jobTitles: JobTitlesResponse?,
) : Query.Data

public data class JobTitlesResponse(
  public val edges: List<JobTitleEdge?>?,
)

public data class JobTitleEdge(
  public val node: JobTitleNode?,
)

public data class JobTitleNode(
  public val id: Int?,
  public val name: String?,
)

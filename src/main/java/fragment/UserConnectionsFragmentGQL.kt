package fragment

import com.apollographql.apollo3.api.Fragment

public data class UserConnectionsFragmentGQL(
  public val count: Int?,
  public val pageInfo: PageInfo,
  public val edges: List<Edge?>?,
) : Fragment.Data {
  public data class PageInfo(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val pageInfoFragmentGQL: PageInfoFragmentGQL,
    )
  }

  public data class Edge(
    public val cursor: String?,
    public val node: Node?,
  )

  public data class Node(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val userFragmentGQL: UserFragmentGQL,
    )
  }
}

package fragment

import com.apollographql.apollo3.api.Fragment

public data class PostCommentsGQL(
  public val edges: List<Edge?>?,
  public val pageInfo: PageInfo,
) : Fragment.Data {
  public data class Edge(
    public val cursor: String?,
    public val node: Node?,
  )

  public data class Node(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val postCommentGQL: PostCommentGQL,
    )
  }

  public data class PageInfo(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val pageInfoFragmentGQL: PageInfoFragmentGQL,
    )
  }
}

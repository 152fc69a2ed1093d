package fragment

import com.apollographql.apollo3.api.Fragment

public data class FeedFragmentGQL(
  public val pinnedPostsCount: Int?,
  public val edges: List<Edge?>?,
  public val pageInfo: PageInfo,
) : Fragment.Data {
  public data class Edge(
    public val node: Node?,
  )

  public data class Node(
    public val __typename: String,
    public val asAnnouncementList: AsAnnouncementList?,
    public val asPost: AsPost?,
    public val asEvent: AsEvent?,
  )

  public data class AsAnnouncementList(
    public val id: String,
  )

  public data class AsPost(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val postFragmentGQL: PostFragmentGQL,
    )
  }

  public data class AsEvent(
    public val id: String,
  )

  public data class PageInfo(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val pageInfoFragmentGQL: PageInfoFragmentGQL,
    )
  }
}

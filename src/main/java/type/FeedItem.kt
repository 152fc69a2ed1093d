package type

import com.apollographql.apollo3.api.UnionType

public class FeedItem {
  public companion object {
    public val type: UnionType = UnionType("FeedItem", AnnouncementList.type, Post.type, Event.type)
  }
}

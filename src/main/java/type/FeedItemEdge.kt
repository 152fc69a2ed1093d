package type

import com.apollographql.apollo3.api.ObjectType

public class FeedItemEdge {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "FeedItemEdge").build()
  }
}

package type

import com.apollographql.apollo3.api.ObjectType

public class FeedItemConnection {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "FeedItemConnection").build()
  }
}

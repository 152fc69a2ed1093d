package type

import com.apollographql.apollo3.api.ObjectType

public class SearchEventsUsersEdge {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "SearchEventsUsersEdge").build()
  }
}

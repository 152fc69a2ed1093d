package type

import com.apollographql.apollo3.api.ObjectType

public class SearchEventsUsersConnection {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "SearchEventsUsersConnection").build()
  }
}

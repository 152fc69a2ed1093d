package type

import com.apollographql.apollo3.api.ObjectType

public class SearchEventsUsers {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "SearchEventsUsers").build()
  }
}

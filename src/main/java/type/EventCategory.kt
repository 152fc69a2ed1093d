package type

import com.apollographql.apollo3.api.ObjectType

public class EventCategory {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "EventCategory").build()
  }
}

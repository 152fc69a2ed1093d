package type

import com.apollographql.apollo3.api.ObjectType

public class EventLocation {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "EventLocation").build()
  }
}

package type

import com.apollographql.apollo3.api.ObjectType

public class EventEdge {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "EventEdge").build()
  }
}

package type

import com.apollographql.apollo3.api.ObjectType

public class EventConnection {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "EventConnection").build()
  }
}

package type

import com.apollographql.apollo3.api.ObjectType

public class Event {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Event").build()
  }
}

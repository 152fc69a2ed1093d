package type

import com.apollographql.apollo3.api.ObjectType

public class EventPremium {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "EventPremium").build()
  }
}

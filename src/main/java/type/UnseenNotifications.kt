package type

import com.apollographql.apollo3.api.ObjectType

public class UnseenNotifications {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "UnseenNotifications").build()
  }
}

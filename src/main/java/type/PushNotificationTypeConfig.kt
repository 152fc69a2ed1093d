package type

import com.apollographql.apollo3.api.ObjectType

public class PushNotificationTypeConfig {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "PushNotificationTypeConfig").build()
  }
}

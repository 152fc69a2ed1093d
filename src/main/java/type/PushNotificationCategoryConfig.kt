package type

import com.apollographql.apollo3.api.ObjectType

public class PushNotificationCategoryConfig {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "PushNotificationCategoryConfig").build()
  }
}

package type

import com.apollographql.apollo3.api.ObjectType

public class UserLocation {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "UserLocation").build()
  }
}

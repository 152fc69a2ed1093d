package type

import com.apollographql.apollo3.api.ObjectType

public class NetworkPermissions {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "NetworkPermissions").build()
  }
}

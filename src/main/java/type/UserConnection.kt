package type

import com.apollographql.apollo3.api.ObjectType

public class UserConnection {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "UserConnection").build()
  }
}

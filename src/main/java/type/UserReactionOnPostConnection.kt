package type

import com.apollographql.apollo3.api.ObjectType

public class UserReactionOnPostConnection {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "UserReactionOnPostConnection").build()
  }
}

package type

import com.apollographql.apollo3.api.ObjectType

public class UserReactionOnPost {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "UserReactionOnPost").build()
  }
}

package type

import com.apollographql.apollo3.api.ObjectType

public class UserReactionOnPostEdge {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "UserReactionOnPostEdge").build()
  }
}

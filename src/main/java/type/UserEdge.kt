package type

import com.apollographql.apollo3.api.ObjectType

public class UserEdge {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "UserEdge").build()
  }
}

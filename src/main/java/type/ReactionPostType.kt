package type

import com.apollographql.apollo3.api.ObjectType

public class ReactionPostType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "ReactionPostType").build()
  }
}

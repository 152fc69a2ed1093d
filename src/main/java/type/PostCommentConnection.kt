package type

import com.apollographql.apollo3.api.ObjectType

public class PostCommentConnection {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "PostCommentConnection").build()
  }
}

package type

import com.apollographql.apollo3.api.ObjectType

public class PostCommentEdge {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "PostCommentEdge").build()
  }
}

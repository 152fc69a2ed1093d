package type

import com.apollographql.apollo3.api.ObjectType

public class PostCommentReplyEdge {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "PostCommentReplyEdge").build()
  }
}

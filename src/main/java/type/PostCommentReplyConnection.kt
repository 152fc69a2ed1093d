package type

import com.apollographql.apollo3.api.ObjectType

public class PostCommentReplyConnection {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "PostCommentReplyConnection").build()
  }
}

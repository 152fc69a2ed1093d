package type

import com.apollographql.apollo3.api.ObjectType

public class PostCommentReply {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "PostCommentReply").build()
  }
}

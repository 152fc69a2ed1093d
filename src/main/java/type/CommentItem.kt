package type

import com.apollographql.apollo3.api.UnionType

public class CommentItem {
  public companion object {
    public val type: UnionType = UnionType("CommentItem", PostComment.type, PostCommentReply.type)
  }
}

package type

import com.apollographql.apollo3.api.ObjectType

public class PostComment {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "PostComment").build()
  }
}

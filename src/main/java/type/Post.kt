package type

import com.apollographql.apollo3.api.ObjectType

public class Post {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Post").build()
  }
}

package type

import com.apollographql.apollo3.api.ObjectType

public class PostPin {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "PostPin").build()
  }
}

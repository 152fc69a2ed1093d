package type

import com.apollographql.apollo3.api.ObjectType

public class TopicConnection {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "TopicConnection").build()
  }
}

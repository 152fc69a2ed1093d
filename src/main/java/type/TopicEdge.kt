package type

import com.apollographql.apollo3.api.ObjectType

public class TopicEdge {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "TopicEdge").build()
  }
}

package type

import com.apollographql.apollo3.api.ObjectType

public class TopicLastAction {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "TopicLastAction").build()
  }
}

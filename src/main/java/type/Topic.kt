package type

import com.apollographql.apollo3.api.ObjectType

public class Topic {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Topic").build()
  }
}

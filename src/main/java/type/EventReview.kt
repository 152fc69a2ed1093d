package type

import com.apollographql.apollo3.api.ObjectType

public class EventReview {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "EventReview").build()
  }
}

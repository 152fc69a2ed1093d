package type

import com.apollographql.apollo3.api.ObjectType

public class AnnouncementEdge {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "AnnouncementEdge").build()
  }
}

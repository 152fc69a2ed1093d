package type

import com.apollographql.apollo3.api.ObjectType

public class AnnouncementList {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "AnnouncementList").build()
  }
}

package type

import com.apollographql.apollo3.api.ObjectType

public class AnnouncementConnection {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "AnnouncementConnection").build()
  }
}

package type

import com.apollographql.apollo3.api.ObjectType

public class Announcement {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Announcement").build()
  }
}

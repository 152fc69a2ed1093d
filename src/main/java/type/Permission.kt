package type

import com.apollographql.apollo3.api.ObjectType

public class Permission {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Permission").build()
  }
}

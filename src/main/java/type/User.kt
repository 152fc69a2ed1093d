package type

import com.apollographql.apollo3.api.ObjectType

public class User {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "User").build()
  }
}

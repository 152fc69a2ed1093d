package type

import com.apollographql.apollo3.api.ObjectType

public class Role {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Role").build()
  }
}

package type

import com.apollographql.apollo3.api.ObjectType

public class NetworkTypeObject {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "NetworkTypeObject").build()
  }
}

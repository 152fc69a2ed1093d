package type

import com.apollographql.apollo3.api.ObjectType

public class NetworkEdge {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "NetworkEdge").build()
  }
}

package type

import com.apollographql.apollo3.api.ObjectType

public class NetworkConnection {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "NetworkConnection").build()
  }
}

package type

import com.apollographql.apollo3.api.ObjectType

public class NetworkCommunity {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "NetworkCommunity").build()
  }
}

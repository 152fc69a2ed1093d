package type

import com.apollographql.apollo3.api.ObjectType

public class Network {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Network").build()
  }
}

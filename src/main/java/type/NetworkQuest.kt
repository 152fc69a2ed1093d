package type

import com.apollographql.apollo3.api.ObjectType

public class NetworkQuest {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "NetworkQuest").build()
  }
}

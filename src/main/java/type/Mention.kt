package type

import com.apollographql.apollo3.api.ObjectType

public class Mention {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Mention").build()
  }
}

package type

import com.apollographql.apollo3.api.ObjectType

public class Badge {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Badge").build()
  }
}

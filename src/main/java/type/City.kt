package type

import com.apollographql.apollo3.api.ObjectType

public class City {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "City").build()
  }
}

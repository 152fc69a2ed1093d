package type

import com.apollographql.apollo3.api.ObjectType

public class SpokenLanguage {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "SpokenLanguage").build()
  }
}

package type

import com.apollographql.apollo3.api.ObjectType

public class LinkPreview {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "LinkPreview").build()
  }
}

package type

import com.apollographql.apollo3.api.ObjectType

public class PageInfo {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "PageInfo").build()
  }
}

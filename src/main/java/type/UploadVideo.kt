package type

import com.apollographql.apollo3.api.ObjectType

public class UploadVideo {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "UploadVideo").build()
  }
}

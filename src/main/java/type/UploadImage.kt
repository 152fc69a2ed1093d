package type

import com.apollographql.apollo3.api.ObjectType

public class UploadImage {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "UploadImage").build()
  }
}
